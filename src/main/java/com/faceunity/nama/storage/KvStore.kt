/*
 * Wraps one MMKV store named beautyData behind typed getters and a single put that dispatches on
 * the value's runtime type.
 */
package com.faceunity.nama.storage

import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV

object KvStore {

    /**
     * The store is opened on first read or write, not when the object loads.
     * Multi-process mode lets other processes share the "beautyData" store.
     */
    private val kv: MMKV by lazy {
        // The init block has already run when this first executes, so MMKV is initialized before
        // the store is opened.
        MMKV.mmkvWithID("beautyData", MMKV.MULTI_PROCESS_MODE)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false) =
        kv.getBoolean(key, defaultValue)

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float = 0f) =
        kv.getFloat(key, defaultValue)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int = 0) =
        kv.getInt(key, defaultValue)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long = 0L) =
        kv.getLong(key, defaultValue)

    @JvmStatic
    fun getString(key: String, defaultValue: String? = null): String? =
        kv.getString(key, defaultValue)

    @JvmStatic
    fun put(key: String, anyValue: Any?) {
        // Only the five listed types are stored. Anything else, including null or a Double such as
        // 1.0, makes error() throw IllegalStateException, and nothing is written.
        when (anyValue) {
            is Boolean -> kv.putBoolean(key, anyValue)
            is Float -> kv.putFloat(key, anyValue)
            is Int -> kv.putInt(key, anyValue)
            is Long -> kv.putLong(key, anyValue)
            is String -> kv.putString(key, anyValue)
            else -> error("${anyValue?.javaClass?.simpleName} Not Supported By CniaoSpUtils")
        }
    }

    init {
        // Sets the MMKV root to the app's internal files directory.
        MMKV.initialize(PathUtils.getInternalAppFilesPath())
    }
}
