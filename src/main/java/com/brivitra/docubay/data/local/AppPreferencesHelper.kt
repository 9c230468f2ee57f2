package com.brivitra.docubay.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Key/value store of the new generation: session (LOGGED_IN, SESSION_ID, USER_ID, USER_SUBSCRIBE,
 * IS_CHILD, REGION) and cached JSON (USER_DATA, VERSION_DATA, HOME_CONTENT_DATA, ...). It uses the
 * app's default preference file, the one the middle generation's PrefManager uses too.
 */
@Singleton
class AppPreferencesHelper @Inject constructor(context: Context) {

    /**
     * The file is named after the package, the same one PrefManager uses, so keys share one
     * namespace and a clear here wipes both.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun writeBooleanToSharedPreference(key: String, value: Boolean?) {
        // Null and false both store false, and a missing key also reads false, so callers cannot
        // tell the three apart.
        preferences.edit().putBoolean(key, value == true).apply()
    }

    fun getBooleanFromSharedPreference(key: String): Boolean =
        preferences.getBoolean(key, false)

    fun writeStringToSharedPreference(key: String, value: String?) {
        // A null value removes the key, so the next read returns null.
        preferences.edit().putString(key, value).apply()
    }

    fun getStringFromSharedPreference(key: String): String? =
        preferences.getString(key, null)

    fun writeIntToSharedPreference(key: String, value: Int?) {
        // Null is stored as 0, the same value a missing key reads as.
        preferences.edit().putInt(key, value ?: 0).apply()
    }

    fun getIntFromSharedPreference(key: String): Int =
        preferences.getInt(key, 0)

    /**
     * Stores the object as JSON; null removes the key, so the next read returns null.
     */
    fun writeParcelableStringToSharedPreference(key: String, value: Any?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    /**
     * Null when the key is absent or holds JSON that does not fit the class.
     */
    fun <T> getParcelableStringFromSharedPreference(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            // Malformed or mismatched JSON reads as absent instead of throwing to the caller.
            null
        }
    }

    /**
     * Clears every stored value (logout, server-requested cache clear).
     */
    fun removeSharedPreference() {
        // Commits asynchronously; reads on this instance already see the cleared state.
        preferences.edit().clear().apply()
    }

    companion object {
        /**
         * Forwards to the instance method, with the same default of 0 for a missing key.
         */
        fun getIntFromSharedPreference(helper: AppPreferencesHelper, key: String): Int =
            helper.getIntFromSharedPreference(key)

        fun getStringFromSharedPreference(helper: AppPreferencesHelper, key: String): String? =
            helper.getStringFromSharedPreference(key)
    }
}
