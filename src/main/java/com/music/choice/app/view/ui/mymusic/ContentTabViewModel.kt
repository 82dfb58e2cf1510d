/*
 * Backs one tab of the My Music screen. setupArguments stores the tab's type, subtype, content id,
 * favorites-only flag and media type. initializeFavoritesLiveData uses those stored values to pick
 * which repository favorites query feeds favoritesLiveData, so the two must run in that order
 * before anything reads favoritesLiveData. The remaining methods turn a type and subtype into row
 * and empty-state labels, expose playlist and karaoke queries, and filter and sort catalog content
 * using the stored type and the video-on-demand feature flag.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MyMusicRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Favorite
import com.garmetia.core.room.entities.UserPlaylist

import javax.inject.Inject

class ContentTabViewModel @Inject constructor(
    application : Application,
    private val doorwaysRepository: DoorwaysRepository,
    private val myMusicRepository: MyMusicRepository,
    private val playlistRepository: PlaylistRepository,
    private val featureManager: FeatureManager) : AndroidViewModel(application)
{

    private var _isFavsOnly = false
    /**
     * Reading this before initializeFavoritesLiveData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favoritesLiveData: LiveData<List<Favorite>>
    /**
     * These stay empty strings until setupArguments runs, and an empty subtype makes
     * initializeFavoritesLiveData query by type alone.
     */
    private var _type: String = ""
    private var _contentId = ""
    private var _subType = ""
    private var _contentMediaType = ""

    val activeDoorway: CatalogContent? get() {
        return doorwaysRepository.activeDoorway
    }

    val type: String get() {
        return _type
    }

    val isFavsOnly: Boolean get() {
        return _isFavsOnly
    }

    val contentId: String get() {
        return _contentId
    }

    val subType: String get() {
        return _subType
    }

    val contentMediaType: String get() {
        return _contentMediaType
    }

    private fun getFavoritesContentByTypeSubType(contentType: String, contentSubType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentTypeSubType(contentType, contentSubType)
    }

    private fun getFavoritesContentByType(contentType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentType(contentType)
    }

    fun getFavoritesContentBySubType(contentType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentSubType(contentType)
    }

    private fun getVideoFavorites(): LiveData<List<Favorite>> {
        return myMusicRepository.getVideoFavorites()
    }

    /**
     * The feature flag is checked on every read, so filterContent sees the flag's state at the
     * moment it is called.
     */
    val vodAllowed: Boolean
        get() = featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)

    fun allCustomPlaylist(): LiveData<List<UserPlaylist>> {
        return playlistRepository.getAllUserPlaylistsLocal()
    }

    /**
     * Each read calls the repository again, so an observer should keep and observe the instance it
     * first got.
     */
    val karaokeVideos: LiveData<List<Favorite>> get() {
        return myMusicRepository.getFavoritesByContentTypeSubType(ContentType.TRACK.value, ContentSubType.KARAOKE.value)
    }

    val favoriteKaraokePlaylists: LiveData<List<Favorite>> get() {
        return myMusicRepository.getFavoritesByContentTypeSubType(ContentType.PLAYLIST.value, ContentSubType.KARAOKE.value)
    }

    fun getAllUserPlaylists(): SingleLiveEvent<Boolean> {
        return playlistRepository.getAllUserPlaylists()
    }

    /**
     * filterContent and initializeFavoritesLiveData read these fields, so this must be called
     * first; calling it again does not rebuild favoritesLiveData.
     */
    fun setupArguments(type: String, favsOnly: Boolean, contentId: String, subType: String, contentMediaType: String) {
        _type = type
        _isFavsOnly = favsOnly
        _contentId = contentId
        _subType = subType
        _contentMediaType = contentMediaType
    }

    /**
     * Labels are taken from the arguments, not the stored fields. For example, a TRACK type with
     * subtype KARAOKE gives karaoke_title, and a TRACK with the default empty subtype gives the
     * generic videos string. Any type that matches none of the branches, channels included, gets
     * the channels string.
     */
    fun getRowName(type: String, subtype: String = "", context: Context): String {
        if (type == ContentType.PLAYLIST.value) {
            return context.getString(R.string.playlists_tab)
        } else if (type == ContentType.ARTIST.value) {
            return context.getString(R.string.artists_tab)
        } else if (type == ContentType.ALBUM.value) {
            return context.getString(R.string.albums_tab)
        } else if (type == ContentType.TRACK.value) {
            return when (subtype) {
                ContentSubType.AUDIO_TPAP.value -> {
                    context.getString(R.string.songs_tab)
                }
                ContentSubType.KARAOKE.value -> {
                    context.getString(R.string.karaoke_title)
                }
                ContentSubType.RELAX.value -> {
                    context.getString(R.string.relax_title)
                }
                ContentSubType.HOLIDAY_VIDEO.value -> {
                    context.getString(R.string.holiday_title)
                }
                ContentSubType.LOFI_VIDEO.value -> {
                    context.getString(R.string.lofi_title)
                }
                else -> context.getString(R.string.videos)
            }
        } else return context.getString(R.string.channels)
    }

    /**
     * Unlike getRowName, an unmatched type falls through to the playlists string, and for tracks
     * contentMediaType decides audio versus video. A track whose media type is not exactly "video"
     * gets songs_tab whatever its subtype. A LOFI video subtype gets the generic videos string
     * here.
     */
    fun getEmptyString(type: String, subType: String = "", contentMediaType: String, context: Context): String {
        if (type == ContentType.ARTIST.value) {
            return context.getString(R.string.artists_tab)
        } else if (type == ContentType.CHANNEL.value) {
            return context.getString(R.string.channels)
        } else if (type == ContentType.ALBUM.value) {
            return context.getString(R.string.albums_tab)
        } else if (type == ContentType.TRACK.value) {
            return if (contentMediaType == "video") {
                when {
                    subType == ContentSubType.KARAOKE.value -> context.getString(R.string.karaoke_title)
                    subType == ContentSubType.RELAX.value -> context.getString(R.string.relax_title)
                    subType == ContentSubType.HOLIDAY_VIDEO.value -> context.getString(R.string.holiday_title)
                    else -> context.getString(R.string.videos)
                }
            } else {
                context.getString(R.string.songs_tab)
            }
        } else {
            return context.getString(R.string.playlists_tab)
        }
    }

    fun initializeFavoritesLiveData() {
        // Relax and holiday favorites are looked up by subtype alone, other subtypes together with the type
        favoritesLiveData = if (subType == ContentSubType.UCLVIDEO.value) {
            getVideoFavorites()
        } else if (subType == ContentSubType.RELAX.value || subType == ContentSubType.HOLIDAY_VIDEO.value) {
            getFavoritesContentBySubType(subType)
        } else {
            // For example, type PLAYLIST with subtype KARAOKE queries by both values, while type
            // ARTIST with no subtype queries by type only.
            if (subType.isNotEmpty()) {
                getFavoritesContentByTypeSubType(type, subType)
            } else {
                getFavoritesContentByType(type)
            }
        }
    }

    fun filterContent(content: List<CatalogContent>): List<CatalogContent> {
        // The parameter is shadowed by a var so the filter can replace it before sorting.
        var content = content
        // Without video on demand only audio channels are kept
        if (!vodAllowed && type == ContentType.CHANNEL.value) {
            content = content.filter { it.contentSubType == ContentSubType.UCLAUDIO.value }
        }
        // Sorting happens whether or not filtering ran. For example, channels named B (video) and
        // A (audio) with video on demand off yield only A, and with it on they yield A then B.
        return content.sortedBy { it.contentName }
    }
}
