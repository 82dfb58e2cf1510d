/*
 * Records where a media start request came from: the active doorway and the doorway, row and tile
 * of origin. Every field starts null and is filled in groups by the four setters, each overwriting
 * its whole group, nulls included, while the read-only properties return the stored values. As a
 * data class built on mutable constructor fields, its equality, hash code and copy follow whatever
 * the setters last wrote. Its fields are all nullable String or Int, so it can be Java-serialized.
 */
package com.garmetia.core.models

import com.garmetia.core.Coordinates
import java.io.Serializable

/**
 * Stores all origin information including:
 * Doorway, Row, and Tile
 */
data class MediaStartRequestOrigin(
    private var _activeDoorway : String? = null,
    private var _activeDoorwayID : String? = null,
    private var _activeDoorwayPublishVersion : String? = null,
    private var _rowOriginColumnCount : Int? = null,
    private var _doorwayOriginName : String? = null,
    private var _doorwayOriginID : String? = null,
    private var _doorwayOriginPublishVersion : String? = null,
    private var _rowOriginName : String? = null,
    private var _rowOriginID : String? = null,
    private var _rowOriginIndex : Int? = null,
    private var _rowOriginContainerType : String? = null,
    private var _tileOriginIndex : Int? = null,
    private var _tileOriginXIndex : Int? = null,
    private var _tileOriginYIndex : Int? = null,
) : Serializable
{
    // Overwrites all three active doorway fields together; a null argument clears that field
    // instead of keeping its old value.
    fun setActiveDoorway(updatedActiveDoorwayName: String?, updatedActiveDoorwayID: String?, updatedActiveDoorwayPublishVersion: String?) {
        this._activeDoorway = updatedActiveDoorwayName
        this._activeDoorwayID = updatedActiveDoorwayID
        this._activeDoorwayPublishVersion = updatedActiveDoorwayPublishVersion
    }

    // Kept apart from the active doorway fields, so setting one group never changes the other.
    fun setDoorwayOrigin(updatedDoorwayOrigin: String?, updatedDoorwayOriginID: String?, updatedDoorwayOriginPublishVersion: String?) {
        this._doorwayOriginName = updatedDoorwayOrigin
        this._doorwayOriginID = updatedDoorwayOriginID
        this._doorwayOriginPublishVersion = updatedDoorwayOriginPublishVersion
    }

    // Does not touch the row column count, which setTileOrigin stores instead.
    fun setRowOrigin(updatedRowOriginName: String?, updatedRowOriginID: String?, updatedRowOriginIndex: Int?, updatedRowOriginContainerType: String?) {
        this._rowOriginName = updatedRowOriginName
        this._rowOriginID = updatedRowOriginID
        this._rowOriginIndex = updatedRowOriginIndex
        this._rowOriginContainerType = updatedRowOriginContainerType
    }

    // A null coordinates clears both grid indexes at once: setTileOrigin(3, null, 5) leaves X and
    // Y null, with index 3 and column count 5.
    fun setTileOrigin(updatedTileOriginIndex: Int?, coordinates: Coordinates?, updatedRowOriginColumnCount : Int?) {
        this._tileOriginIndex = updatedTileOriginIndex
        this._tileOriginXIndex = coordinates?.x
        this._tileOriginYIndex = coordinates?.y
        this._rowOriginColumnCount = updatedRowOriginColumnCount
    }

    // These getters apply no defaults, so any group never set reads as null.
    val activeDoorway: String? get() = _activeDoorway

    val activeDoorwayID: String? get() = _activeDoorwayID

    val activeDoorwayPublishVersion: String? get() = _activeDoorwayPublishVersion

    val rowOriginColumnCount: Int? get() = _rowOriginColumnCount

    val doorwayOriginName: String? get() = _doorwayOriginName

    val doorwayOriginID: String? get() = _doorwayOriginID

    val doorwayOriginPublishVersion: String? get() = _doorwayOriginPublishVersion

    val rowOriginName: String? get() = _rowOriginName

    val rowOriginID: String? get() = _rowOriginID

    val rowOriginIndex: Int? get() = _rowOriginIndex

    val rowOriginContainerType: String? get() = _rowOriginContainerType

    val tileOriginIndex: Int? get() = _tileOriginIndex

    val tileOriginXIndex: Int? get() = _tileOriginXIndex

    val tileOriginYIndex: Int? get() = _tileOriginYIndex
}
