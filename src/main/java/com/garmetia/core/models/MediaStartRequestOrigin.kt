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
    // Each setter overwrites its whole group at once, and a null argument clears that field. Every
    // field is a constructor property, so setters change equals and hashCode.
    fun setActiveDoorway(updatedActiveDoorwayName: String?, updatedActiveDoorwayID: String?, updatedActiveDoorwayPublishVersion: String?) {
        this._activeDoorway = updatedActiveDoorwayName
        this._activeDoorwayID = updatedActiveDoorwayID
        this._activeDoorwayPublishVersion = updatedActiveDoorwayPublishVersion
    }

    fun setDoorwayOrigin(updatedDoorwayOrigin: String?, updatedDoorwayOriginID: String?, updatedDoorwayOriginPublishVersion: String?) {
        this._doorwayOriginName = updatedDoorwayOrigin
        this._doorwayOriginID = updatedDoorwayOriginID
        this._doorwayOriginPublishVersion = updatedDoorwayOriginPublishVersion
    }

    // Tile fields are left untouched here and stay as setTileOrigin last wrote them.
    fun setRowOrigin(updatedRowOriginName: String?, updatedRowOriginID: String?, updatedRowOriginIndex: Int?, updatedRowOriginContainerType: String?) {
        this._rowOriginName = updatedRowOriginName
        this._rowOriginID = updatedRowOriginID
        this._rowOriginIndex = updatedRowOriginIndex
        this._rowOriginContainerType = updatedRowOriginContainerType
    }

    // Also stores the row column count. A null coordinates clears both the X and Y indexes.
    fun setTileOrigin(updatedTileOriginIndex: Int?, coordinates: Coordinates?, updatedRowOriginColumnCount : Int?) {
        this._tileOriginIndex = updatedTileOriginIndex
        this._tileOriginXIndex = coordinates?.x
        this._tileOriginYIndex = coordinates?.y
        this._rowOriginColumnCount = updatedRowOriginColumnCount
    }

    // Getters return null for any field whose setter was never called or was given null.
    fun getActiveDoorway() : String? {
        return _activeDoorway
    }

    fun getActiveDoorwayID() : String? {
        return _activeDoorwayID
    }

    fun getActiveDoorwayPublishVersion() : String? {
        return _activeDoorwayPublishVersion
    }

    fun getRowOriginColumnCount() : Int? {
        return _rowOriginColumnCount
    }

    fun getDoorwayOriginName() : String? {
        return _doorwayOriginName
    }

    fun getDoorwayOriginID() : String? {
        return _doorwayOriginID
    }

    fun getDoorwayOriginPublishVersion() : String? {
        return _doorwayOriginPublishVersion
    }

    fun getRowOriginName() : String? {
        return _rowOriginName
    }

    fun getRowOriginID() : String? {
        return _rowOriginID
    }

    fun getRowOriginIndex() : Int? {
        return _rowOriginIndex
    }

    fun getRowOriginContainerType() : String? {
        return _rowOriginContainerType
    }

    fun getTileOriginIndex() : Int? {
        return _tileOriginIndex
    }

    fun getTileOriginXIndex() : Int? {
        return _tileOriginXIndex
    }

    fun getTileOriginYIndex() : Int? {
        return _tileOriginYIndex
    }
}
