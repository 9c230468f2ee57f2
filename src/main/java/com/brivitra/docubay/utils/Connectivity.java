/*
 * Two stateless helpers. getNetworkClass returns the TelephonyManager itself, not a class name.
 * getNetworkType turns a network-type constant from that service into a generation label.
 */
package com.brivitra.docubay.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Mobile network details for the analytics events: the telephony service, and a readable class
 * ("2G", "3G", "4G", "5G") of a TelephonyManager network type.
 */
public class Connectivity {

    /**
     * The result is a plain cast of getSystemService and can be null on a device without
     * telephony.
     */
    public static TelephonyManager getNetworkClass(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getNetworkType(int networkType) {
        // Several constants fall through to one label. Example: EDGE and GSM both give "2G", and
        // HSPAP gives "3G".
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            // IWLAN is grouped with LTE, so it is reported as "4G".
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // NETWORK_TYPE_UNKNOWN and any constant not listed above end up here.
            default:
                return "Unknown";
        }
    }
}
