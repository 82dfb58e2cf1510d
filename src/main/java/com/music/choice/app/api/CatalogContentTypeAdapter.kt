/*
 * Deserializes a CatalogContent response after pruning its JSON tree. The top-level Items array is
 * rebuilt from only those entries that pass filterValidCatalogContent, which checks each object's
 * type fields against the core enums and recurses into nested Items. The pruned tree is then
 * passed to a plain Gson instance for the actual mapping.
 */
package com.music.choice.app.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent

class CatalogContentTypeAdapter : TypeAdapter<CatalogContent>() {
    companion object {
        /**
         * Nesting limit for the recursive filter: top-level items are depth 0, so an object at
         * depth 11 or deeper is dropped along with its subtree.
         */
        const val MAX_DEPTH = 10
        const val ITEMS_KEY = "Items"
        const val CONTENT_TYPE_KEY = "ContentType"
        const val CONTENT_SUBTYPE_KEY = "ContentSubType"
        const val CONTAINER_TYPE_KEY = "ContainerType"
    }

    override fun write(out: JsonWriter, value: CatalogContent) {
    }

    override fun read(reader: JsonReader): CatalogContent {
        val jsonObject = JsonParser.parseReader(reader).asJsonObject
        // A missing or non-array Items gives null here, so the loop is skipped and Items is
        // replaced with an empty array below.
        val elementItemsArr = jsonObject.get(ITEMS_KEY)?.takeIf { it.isJsonArray }?.asJsonArray
        val validItemsArray = JsonArray()

        if (elementItemsArr?.isJsonArray == true){
             // Non-object elements such as strings or nulls are discarded.
             elementItemsArr.forEach { element ->
                 if (element.isJsonObject){
                     val contentItemObj = element?.asJsonObject
                     contentItemObj?.let { catalogContentObj ->
                         filterValidCatalogContent(catalogContentObj)?.let { validItem ->
                             validItemsArray.add(validItem)
                         }
                     }
                 }
             }
         }
        // Overwrites the original Items, so only valid items remain, in their original order.
        jsonObject.add(ITEMS_KEY, validItemsArray)
        // A fresh Gson has no adapter registered for CatalogContent, so this mapping does not
        // recurse back into read.
        val gson = Gson()

        return gson.fromJson(jsonObject, CatalogContent::class.java)
    }

    // Drops items with unknown types recursively; empty tiles are dropped as well
    private fun filterValidCatalogContent(catalogContent: JsonObject, depth:Int = 0): JsonObject?{
        if (depth > MAX_DEPTH) {
            return null
        }

        // An absent or JSON-null field reaches the lookup as null; the item is kept only if the
        // lookup returns non-null.
        val hasValidContentType =
            ContentType.fromString(catalogContent.get(CONTENT_TYPE_KEY)?.takeUnless { it.isJsonNull }?.asString) != null
        val hasValidContentSubType =
            ContentSubType.fromValue(catalogContent.get(CONTENT_SUBTYPE_KEY)?.takeUnless { it.isJsonNull }?.asString) != null
        // ContainerType is required only when ContentType equals the CONTAINER value; any other
        // type passes that check through the else branch.
        val hasContainerType = catalogContent.get(CONTENT_TYPE_KEY)?.takeUnless { it.isJsonNull }?.asString == ContentType.CONTAINER.value
        val hasValidContainerType =
            if (hasContainerType) ContainerTypes.fromValue(catalogContent.get(
                CONTAINER_TYPE_KEY
            )?.asString) != null else true

        if (!hasValidContentType || !hasValidContentSubType || !hasValidContainerType) {
            return null
        }

        // Objects without an Items array are returned unchanged. When Items is present, children
        // are filtered at depth + 1 and the array is replaced in place, which mutates the parsed
        // tree.
        if (catalogContent.has(ITEMS_KEY) && catalogContent.get(ITEMS_KEY).isJsonArray) {
            val itemsArray = catalogContent.getAsJsonArray(ITEMS_KEY)
            val validItemsArray = JsonArray()

            itemsArray.forEach { element ->
                if (element.isJsonObject) {
                    val jsonObject = element.asJsonObject
                    val processedItem = filterValidCatalogContent(jsonObject, depth + 1)

                    if (processedItem != null) {
                        validItemsArray.add(processedItem)
                    }
                }
            }
            // Example: a TILE whose three children all fail validation ends with an empty array
            // and is dropped, while a non-TILE container with the same children is kept with Items
            // set to []. A TILE with no Items key never reaches this check.
            if (validItemsArray.size() == 0
                && catalogContent.get(CONTENT_SUBTYPE_KEY)?.asString == ContentSubType.TILE.value
                )
                return null

            catalogContent.add(ITEMS_KEY, validItemsArray)
        }
        return catalogContent
    }

}
