/*
 * Represents a request's state as loading, success, error or network exception; the last three
 * each carry an optional api tag.
 */
package com.brivitra.docubay.data

sealed class NetworkState {
    data class Loading(val show: Boolean = true, val message: String = "") : NetworkState()
    data class Success(val serviceResult: Any?, val api: String = "", ) : NetworkState()
    data class Error(val error: String, val api: String = "") : NetworkState()
    data class NetworkException(val error: String, val api: String = "") : NetworkState()
}
