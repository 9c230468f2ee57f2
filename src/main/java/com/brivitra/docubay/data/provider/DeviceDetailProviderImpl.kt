package com.brivitra.docubay.data.provider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Reads the details from Build, Settings and the package manager each time they are asked for.
 */
class DeviceDetailProviderImpl(private val context: Context) : DeviceDetailProvider {

    /**
     * ANDROID_ID is an identifier that lint flags as hardware-linked; null is reported as empty.
     */
    @get:SuppressLint("HardwareIds")
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // The user-visible name when the system has one, else the device's code name
    override val deviceName: String
        get() = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotBlank() } ?: Build.DEVICE ?: ""

    override val model: String
        get() = Build.MODEL ?: ""

    override val brand: String
        get() = Build.BRAND ?: ""

    override val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    /**
     * The API level number, for example 34, not the release name.
     */
    override val osVersion: Int
        get() = Build.VERSION.SDK_INT

    override val appVersionName: String
        get() = try {
            // Failure yields an empty string, so a device report is always built.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * versionCode is deprecated in favour of longVersionCode; the Int field matches the interface,
     * and failure gives 0.
     */
    @Suppress("DEPRECATION")
    override val appVersionCode: Int
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
}
