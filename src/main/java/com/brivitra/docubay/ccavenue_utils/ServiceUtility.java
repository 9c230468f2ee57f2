package com.brivitra.docubay.ccavenue_utils;

/**
 * Small helpers of the CCAvenue payment flow: a null-safe value and the "key=value&" pieces of
 * the parameters that are encrypted and posted.
 */
public class ServiceUtility {

    public static Object chkNull(Object value) {
        return value == null ? "" : value;
    }

    public static String addToPostParams(String paramKey, String paramValue) {
        // A null value drops the pair entirely, while an empty one still gives "key=&". For
        // example, ("amount", "10") gives "amount=10&".
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }
}
