/*
 * Gson deserializer for ArrayList targets that reads the element type from the declared list type
 * and deserializes each array entry through the context. Entries that come back null are skipped.
 * Any input that is not a JSON array, including JSON null or an object, gives an empty list rather
 * than null.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * JSON 배열의 각 요소를 역직렬화해 리스트로 반환, null 인 요소는 건너뜀. 배열이 아니면 빈 리스트 반환.
 */
class EmptyStringToNullDeserializer<T> : JsonDeserializer<ArrayList<T>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ArrayList<T> {
        if (json is JsonArray) {
            val size = json.size()
            if ( size == 0 ) {
                return arrayListOf()
            } else {
                val results = ArrayList<T>(size)
                for (index in 0 until size) {
                    val it = json[index]
                    // Example: a declared type of ArrayList<Foo> resolves to Foo here.
                    val type = `$Gson$Types`.getCollectionElementType(typeOfT, ArrayList::class.java)
                    // With a null context every entry is skipped, and the result is an empty list.
                    val deserialize = context?.deserialize<T>(it, type)
                    deserialize?.let { results.add(it) }
                }

                return results
            }
        }
        return arrayListOf()
    }
}
