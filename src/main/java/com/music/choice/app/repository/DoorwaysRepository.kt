/*
 * Declares how catalog doorways, their containers and tab icon images are loaded, with title and
 * current-room state exposed as mutable state flows that both implementers and callers can write.
 */
package com.music.choice.app.repository

import android.graphics.drawable.BitmapDrawable
import com.music.choice.app.model.AccessData
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.MCAccount
import kotlinx.coroutines.flow.MutableStateFlow

interface DoorwaysRepository {

    val activeDoorway: CatalogContent?

    val titleSF: MutableStateFlow<String>

    /**
     * Holds a nullable value, so collectors must handle the case where there is no current room.
     */
    val currentRoomSF: MutableStateFlow<CatalogContent?>

    val topLevelDoorway: CatalogContent?

    /** Returns the raw bytes of the image at [url]. */
    suspend fun getDrawableByteArray(url: String): ByteArray?

    suspend fun getTopLevelDoorways(account: MCAccount?): CatalogContent?

    suspend fun getContainerData(
        contentId: String,
        startIndex: Int,
        maxResult: Int
    ): CatalogContent?

    suspend fun getTabDrawablesFromStoredDoorways(): List<BitmapDrawable>

    /**
     * Entries are nullable, unlike the stored-doorway variant, so each URL's result must be
     * null-checked.
     */
    suspend fun refreshDoorwayTabIconsWithUrls(urls: List<String>): List<BitmapDrawable?>

    suspend fun getStoredDoorways(): CatalogContent?

    fun sendDoorwayAccessedEvent(
        doorway: CatalogContent?,
        accessData: AccessData,
        accessPoint: String
    )
}
