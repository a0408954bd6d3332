/*
 * Gson factory that supplies NullToStringAdapter for String fields only and returns null for every
 * other type, so Gson keeps looking for another adapter for those types.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class NullToEmptyStringAdapterFactory<T> : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<in T> = type.rawType
        return if (rawType != String::class.java) {
            null
        } else NullToStringAdapter() as TypeAdapter<T>
    }
}
