/*
 * Keeps one ordered list of row layout records for each device type and orientation, with each
 * index standing for a row position. Null entries fill gaps for positions not yet set. The holder
 * can be seeded from a map or from JSON, then updated one row at a time. Lookups by row id return
 * an index or the original column count, and logRowInfo dumps everything as pretty JSON.
 */
package com.garmetia.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class RowInfoHolder() {

    companion object {
        fun fromJson(
            json: String
        ): RowInfoHolder {
            // A TypeToken keeps the generic map type at runtime, so Gson can turn the JSON keys
            // into enum constants and the values into lists.
            val mapType = object : TypeToken<Map<DeviceTypeAndOrientation, MutableList<RowLayoutInfo?>>>() {}.type
            return RowInfoHolder(Gson().fromJson<Map<DeviceTypeAndOrientation, MutableList<RowLayoutInfo?>>>(json, mapType))
        }
    }

    private val rowInfoMap: MutableMap<DeviceTypeAndOrientation, MutableList<RowLayoutInfo?>> = mutableMapOf()

    constructor(
        initialData: Map<DeviceTypeAndOrientation, MutableList<RowLayoutInfo?>>
    ) : this() {
        rowInfoMap.putAll(initialData)
    }

    fun getRowInfo(orientation: DeviceTypeAndOrientation): List<RowLayoutInfo?> {
        return rowInfoMap.get(orientation) ?: emptyList()
    }

    fun updateRowInfo(
        orientation: DeviceTypeAndOrientation,
        updatedRowLayoutInfo: RowLayoutInfo,
        position: Int
    ) {
        val layoutInfo = rowInfoMap.get(orientation) ?: mutableListOf<RowLayoutInfo?>().also {
            rowInfoMap[orientation] = it
        }

        // Pads the list with nulls so that position becomes a valid index; for example, size 2 and
        // position 4 add three nulls, giving size 5.
        if (position >= layoutInfo.size) {
            for (i in layoutInfo.size..position) {
                layoutInfo.add(null)
            }
        }

        // A record whose rowId is already present replaces that entry wherever it sits, and
        // position is ignored. Otherwise, an occupied slot gets an insert that shifts later rows
        // down, and an empty slot is simply filled.
        var existingPosition = if (updatedRowLayoutInfo.rowId == null) -1 else layoutInfo.indexOfFirst { it?.rowId == updatedRowLayoutInfo.rowId }
        if (existingPosition != -1) {
            layoutInfo[existingPosition] = updatedRowLayoutInfo
        } else if (layoutInfo[position] != null){
            layoutInfo.add(position, updatedRowLayoutInfo)
        } else {
            layoutInfo[position] = updatedRowLayoutInfo
        }

        rowInfoMap[orientation] = layoutInfo
    }

    fun findRowIndex(rowId: String, orientation: DeviceTypeAndOrientation): Int? {
        val layoutInfo = rowInfoMap.get(orientation) ?: return null

        // Returns -1, not null, when the orientation has a list but the id is not in it.
        return layoutInfo.indexOfFirst { it?.rowId == rowId }
    }

    fun getColumnCount(rowId: String, orientation: DeviceTypeAndOrientation): Int? {
        val position = findRowIndex(rowId, orientation) ?: return null

        // getOrNull turns the -1 from findRowIndex into a null result.
        return rowInfoMap[orientation]?.getOrNull(position)?.rowOriginColumnCount
    }

    fun logRowInfo(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()

        return gson.toJson(rowInfoMap)
    }
}
