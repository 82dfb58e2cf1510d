package com.garmetia.core.constants

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a FailureCode from its numeric code. A code that no entry has gives null.
 */
class FailureCodeDeserializer : JsonDeserializer<FailureCode?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FailureCode? = FailureCode.entries.firstOrNull { it.code == json.asInt }
}
