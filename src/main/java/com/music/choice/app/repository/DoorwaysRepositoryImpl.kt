/*
 * Fetches doorway navigation content from network services, caches the top-level doorways as rows
 * in a local DAO, and serves them back with their tab icons when the request fails.
 * getTopLevelDoorways writes each doorway as a DoorwayTab keyed by its position, with an empty
 * icon. refreshDoorwayTabIconsWithUrls later downloads icons and writes them into those rows by
 * the same position. getStoredDoorways rebuilds a CatalogContent from the rows and fills an
 * in-memory byte-array list, which getTabDrawablesFromStoredDoorways decodes, so it must run first
 * for that call to return anything.
 */
package com.music.choice.app.repository

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.model.AccessData
import com.music.choice.app.model.DoorwayAccessData
import com.garmetia.core.api.MediaServices
import com.garmetia.core.api.NavigationServices
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.DoorwayTabDao
import com.garmetia.core.room.entities.DoorwayTab
import com.garmetia.core.room.entities.MCAccount
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import timber.log.Timber

class DoorwaysRepositoryImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val navigationServices: NavigationServices,
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    private val doorwayTabDao: DoorwayTabDao,
    private val ioDispatcher: CoroutineContext
) : DoorwaysRepository {

    /**
     * Filled only by getStoredDoorways, in the same sorted order as the items it returns, so
     * drawable i belongs to stored doorway i.
     */
    private val byteArrayDrawables = mutableListOf<ByteArray?>()

    private var _activeDoorway: CatalogContent? = null
    override var topLevelDoorway: CatalogContent? = null
    /**
     * Every assignment, including null, is also passed to analyticsTracker.setActiveDoorway so
     * analytics follows the current doorway.
     */
    override var activeDoorway: CatalogContent?
        get() {
            return _activeDoorway
        }
        set(value) {
            _activeDoorway = value
            analyticsTracker.setActiveDoorway(value)
        }

    override val titleSF = MutableStateFlow("")
    override val currentRoomSF = MutableStateFlow<CatalogContent?>(null)

    /**
     * Optional string fields are added only when non-null and non-blank, and index fields only
     * when non-null. The doorway ID and publish version are read only when accessData is a
     * DoorwayAccessData.
     */
    override fun sendDoorwayAccessedEvent(doorway: CatalogContent?, accessData: AccessData, accessPoint: String) {
        val options = JSONObject()
        options.put(
            "Doorway Name",
            accessData.doorwayName,
        )

        (accessData as? DoorwayAccessData)?.doorwayId?.let {
            options.put(
                "Doorway ID",
                it,
            )
        }

        (accessData as? DoorwayAccessData)?.doorwayPublishVersion
            ?.takeIf { it.isNotBlank() }
            ?.let { options.put("Doorway Publish Version", it) }

        accessData.doorwayOriginId?.takeIf { it.isNotBlank() }?.let {
            options.put("Doorway Origin ID", it)
        }

        accessData.doorwayOriginName?.takeIf { it.isNotBlank() }?.let {
            options.put("Doorway Origin Name", it)
        }

        accessData.doorwayOriginPublishVersion
            ?.takeIf { it.isNotBlank() }
            ?.let { options.put("Doorway Origin Publish Version", it) }

        accessData.rowOriginId?.takeIf { it.isNotBlank() }?.let {
            options.put("Row Origin ID", it)
        }

        accessData.rowOriginName?.takeIf { it.isNotBlank() }?.let {
            options.put("Row Origin Name", it)
        }

        accessData.rowOriginIndex?.let { options.put("Row Origin Index", it) }
        accessData.tileOriginIndex?.let { options.put("Tile Origin Index", it) }
        accessData.rowOriginContainerType?.let {
            options.put("Row Origin Container Type", it)
        }
        accessData.tileOriginXIndex?.let { options.put("Tile Origin X Index", it) }
        accessData.tileOriginYIndex?.let { options.put("Tile Origin Y Index", it) }
        options.put("Access Point", accessPoint)

        analyticsTracker.track("Doorway Accessed", options)

        // The event is tracked regardless, but the active doorway changes only for the DOORWAY
        // sub-type. A null doorway returns here and keeps the previous active doorway.
        if (doorway?.contentSubType != ContentSubType.DOORWAY.value) return

        activeDoorway = doorway
    }

    /**
     * Any status other than 200 falls back to the cached tabs. If nothing is cached, that result
     * is an empty content with an empty items list.
     */
    override suspend fun getTopLevelDoorways(account: MCAccount?): CatalogContent? = withContext(ioDispatcher) {
        val response = navigationServices.getDoorways()
        if (response.code() != 200) {
            Timber.e("request http code %s", response.code())
            topLevelDoorway = getStoredDoorways()
            topLevelDoorway
        } else {
            // with a body, replace the cached doorway tabs with the new doorways
            if (response.body() == null) {
                topLevelDoorway = response.body()
                response.body()
            } else {
                // The whole cache is cleared before inserting so that rows from a longer earlier
                // list do not remain. When the body has null items, the cache stays empty and the
                // body is returned as is.
                doorwayTabDao.clearDoorwayCache()

                response.body()?.items?.let { doorways ->
                    doorways.forEachIndexed { index, doorway ->
                        val newDoorwayTab = DoorwayTab(
                            index.toString(),
                            doorway = doorway,
                            drawable = ByteArray(0) // we'll add these later
                        )
                        // Rows are keyed "0", "1", "2" and so on. Their drawable stays empty until
                        // refreshDoorwayTabIconsWithUrls writes an icon for the same index.
                        this@DoorwaysRepositoryImpl.storeDoorwayTab(newDoorwayTab)
                    }
                } ?: run {
                    topLevelDoorway = response.body()
                    return@withContext response.body()
                }

                topLevelDoorway = response.body()
                response.body()
            }
        }
    }

    override suspend fun getContainerData(
        contentId: String,
        startIndex: Int,
        maxResult: Int,
    ): CatalogContent? =
        withContext(ioDispatcher) {
            // The ratings ID is sent with the request when a max rating is set; otherwise null is
            // passed.
            val maxRatings = ratingsRepository.maxRating
            val responseContainer = mediaServices.getContentByContentIDAndContentType(
                contentId,
                ContentType.CONTAINER.value,
                true,
                startIndex,
                maxResult,
                maxRatings?.ratingID
            ).await()
            // Any non-200 status yields null, the same result a caller sees for a missing body.
            return@withContext if (responseContainer.code() == 200) {
                responseContainer.body()
            } else {
                null
            }
        }

    private suspend fun storeDoorwayTab(doorwayTab: DoorwayTab) {
        doorwayTabDao.insert(doorwayTab)
    }

    override suspend fun getStoredDoorways(): CatalogContent? = withContext(ioDispatcher) {
        // Sorting by the numeric value puts "10" after "9", where string order would put it before
        // "2". Indexes that are not numbers map to null and sort first.
        val doorwayTabs = doorwayTabDao
            .getDoorwayTabs()
            .sortedBy { it.index.toIntOrNull() }

        // Works on a copy, so assigning items leaves EMPTY_CONTENT itself unchanged.
        val storedDoorway = CatalogContent.EMPTY_CONTENT.copy()
        // Cleared on each call so the list mirrors only the latest read of the cache.
        byteArrayDrawables.clear()

        storedDoorway.items = mutableListOf<CatalogContent>()
        doorwayTabs.forEach { doorwayTab ->
            storedDoorway.items?.add(doorwayTab.doorway)
            byteArrayDrawables.add(doorwayTab.drawable)
        }

        storedDoorway
    }

    override suspend fun getTabDrawablesFromStoredDoorways(): List<BitmapDrawable> = withContext(ioDispatcher) {
        // Takes a snapshot so decoding runs over a fixed list even if getStoredDoorways clears the
        // shared list meanwhile.
        val drawablesCopy = byteArrayDrawables.toList()
        if (drawablesCopy.isEmpty()) {
            return@withContext mutableListOf<BitmapDrawable>()
        }

        return@withContext synchronized(drawablesCopy) {
            drawablesCopy.map {
                // Tabs still holding the empty array from caching cannot be decoded, so
                // decodeByteArray gives null and the BitmapDrawable has no bitmap.
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it?.size ?: 0)
                BitmapDrawable(Resources.getSystem(), bitmap)
            }
        }

    }

    /**
     * Downloads doorway icons from the URLs and stores the images as byte arrays
     * on the stored doorway tabs; entries whose download failed are null.
     */
    override suspend fun refreshDoorwayTabIconsWithUrls(urls: List<String>): List<BitmapDrawable?> = withContext(ioDispatcher) {
        val drawables = mutableListOf<BitmapDrawable?>()

        // URL i updates the row stored with index i, so the list must follow the same order as the
        // cached doorways. The result holds one entry per URL, in order.
        urls.forEachIndexed { index, doorwayUrl ->
            // try to get the drawable byte array
            val doorwayByteArrayOpt = getDrawableByteArray(doorwayUrl)
            if (doorwayByteArrayOpt != null) {
                // update the doorway tab
                doorwayTabDao.updateDrawable(doorwayByteArrayOpt, index)
                // add the drawable to the list
                val bitmap = BitmapFactory.decodeByteArray(doorwayByteArrayOpt, 0, doorwayByteArrayOpt.size)
                // The bytes are stored in the DAO even when they fail to decode; in that case this
                // entry is null.
                drawables.add(bitmap?.let { BitmapDrawable(Resources.getSystem(), it) })

            } else {
                drawables.add(null)
            }
        }

        return@withContext drawables
    }

    override suspend fun getDrawableByteArray(url: String): ByteArray? = withContext(ioDispatcher) {
        // An empty URL returns null without opening a connection.
        if (url.isEmpty()) return@withContext null
        try {
            val connection = (URL(url.replace(".svg", "@2x.png")).openConnection() as HttpURLConnection)
            connection.connect()
            // Reads the whole response body into memory. For error statuses, HttpURLConnection
            // throws when the input stream is opened, and the catch below handles it.
            return@withContext connection.inputStream.use { input ->
                ByteArrayOutputStream().use { output ->
                    input.copyTo(output)
                    output.toByteArray()
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure, including a malformed URL, is only logged, so the function falls
            // through to null.
            Timber.d("Error getting drawable from url: $e")
        }

        null
    }

}
