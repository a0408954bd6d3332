/*
 * Gson adapter for String values that reads a JSON null as an empty string but writes a null
 * String as JSON null, so reading and then writing turns null into "".
 */
package com.brilalin.bizplay.collabo.comm.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class NullToStringAdapter : TypeAdapter<String>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed before returning, or the reader would stay on it and
            // the next read would fail.
            reader.nextNull()
            return ""
        }
        // nextString also returns a JSON number as its text, so 42 becomes "42"; a boolean, object
        // or array throws.
        return reader.nextString()
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }
}
