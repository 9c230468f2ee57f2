package com.brivitra.docubay.data.provider

/**
 * This device's details as the requests report them (device_name, model, brand, manufacture,
 * os_version, app version). Provided as a singleton by AppModule.
 */
interface DeviceDetailProvider {
    /**
     * Every String here is non-null; the implementation reports an unknown value as empty.
     */
    val deviceId: String
    val deviceName: String
    val model: String
    val brand: String
    val manufacturer: String
    val osVersion: Int
    val appVersionName: String
    val appVersionCode: Int
}
