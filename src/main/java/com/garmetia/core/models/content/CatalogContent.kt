package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Catalog content information
 *
 * Contains data for Artists, Playlists, Tracks, etc...
 */
data class CatalogContent (
        @SerializedName("ContentId") var contentId: String,
        @SerializedName(value = "ContentName", alternate = ["ActName"]) var contentName: String?,
        @SerializedName("ContentSubType") val contentSubType: String,
        @SerializedName("ContentType") var contentType: String = "",
        @SerializedName("Categories") val categories: MutableList<String>?,
        @SerializedName(value = "ImageUrls", alternate = ["IconicImageUrls"]) var imageUrls: MutableList<CatalogImageUrl>?,
        @SerializedName("LinkDetails") val linkDetails: List<LinkDetail>? = emptyList(),
        @SerializedName("ThemeData") val themeData: String? = "",
        @SerializedName("Duration") val duration: Double,
        @SerializedName(value = "TVRating", alternate = ["TvRating"]) val tvRating: String?,
        @SerializedName(value = "TVRatingId", alternate = ["TvRatingId"]) var tvRatingId: Int,
        @SerializedName("ContentMediaType") var contentMediaType: String?,
        @SerializedName("PlaylistId") var playlistId: String?,
        @SerializedName("TrackListVisible") var trackListVisible: Boolean? = true,
        @SerializedName("TrickPlayEnabled") var trickPlayEnabled: Boolean? = true,
        @SerializedName("ShuffleAvailable") var shuffleAvailable: Boolean? = true,
        @SerializedName("FactsAvailable") var factsAvailable: Boolean? = false,
        @SerializedName("DecorationRequired") var decorationRequired: Boolean? = false,
        @SerializedName("Genres") val genres: MutableList<CatalogGenre>?,
        @SerializedName("RecordLabel") val recordLabel: String?,
        @SerializedName("RecordProvider") val recordProvider: String?,
        @SerializedName("ReleaseYear") val releaseYear: Int,
        @SerializedName("ReleaseDate") val releaseDate: String?,
        @SerializedName("ReleaseId") val releaseId: String?,
        @SerializedName("PrimaryArtists") val primaryArtists: List<CatalogContent>?,
        @SerializedName("ContributingArtists") val contributingArtists: List<CatalogContent>?,
        @SerializedName(value = "ActId", alternate = ["ActID"]) val actId: Int,
        @SerializedName("ArtistId") val artistId: String?,
        @SerializedName(value = "ChannelId", alternate = ["ChannelID"]) val channelID: Int,
        @SerializedName("Description") var description: String?,
        @SerializedName("FeaturedArtists") val featuredArtists: String?,
        @SerializedName("HasRelated") val hasRelated: Boolean,
        @SerializedName("Cluster") var cluster: String? = "",
        @SerializedName("AllowLogoOverride") val allowLogoOverride: Boolean? = false,
        @SerializedName("ContainerId") val containerId: Int,
        @SerializedName("ContainerType") var containerType: String?,
        @SerializedName("IconUrl") val iconUrl: String? = "",
        @SerializedName("IsAutoPlay") val isAutoPlay: Boolean = false,
        @SerializedName("Line1") val line1: String? = "",
        @SerializedName("Line2") val line2: String? = "",
        @SerializedName("LogoUrl") val logoUrl: String? = "",
        @SerializedName("NextIndex") var nextIndex: Int? = null,
        @SerializedName("ProductId") val productId: Int? = 0,
        @SerializedName("RequiresProductId") var requiresProductId: Int? = null,
        @SerializedName("PublishVersion") var publishVersion: String? = null,
        @SerializedName("Items") var items: MutableList<CatalogContent>?,
        @SerializedName("FilterGroups") var filterGroups: List<FilterGroup>? = emptyList(),
        @SerializedName("AlbumContentId") val albumContentId: String?,
        @SerializedName(value = "CompWorkId", alternate = ["CompWorkID"]) val compWorkId: Int,
        @SerializedName(value = "ReleaseTrackId", alternate = ["ReleaseTrackID"]) val releaseTrackId: String?,
        @SerializedName("ShowId") val showId: String?,
        @SerializedName("ShowName") val showName: String?,
        @SerializedName("TrackNumber") var trackNumber: Int? = null,
        @SerializedName("VodAdContentId") val vodAdContentId: Int,
        @SerializedName("Editable") val editable: Boolean,
        @SerializedName("Name") var name: String?,
        @SerializedName("Type") val Type: String?,
        @SerializedName("MediaType") val mediaType: String?,
        @SerializedName("LandingImage") val landingImage: String?,
        @SerializedName("ImageUrl") var imageUrl: String?,
        @SerializedName("Ttla") val ttla: CatalogTtla?,
        @SerializedName("AlbumTitle") val albumTitle: String?,
        @SerializedName("AlbumReleaseYear") val albumReleaseYear: String?,
        @SerializedName("AlbumReleaseDate") val albumReleaseDate: String?,
        @SerializedName("LastSearched") var lastSearched: Calendar?,
        @SerializedName("LastModifiedDateTime") val lastModifiedDateTime: Date?,
        var occurence: Int = 0,
        @SerializedName("Deleted") val deleted: Boolean,
        var downloadState: Int? = 8,
        @SerializedName("RoyaltyThreshold") var royaltyThreshold: Int,
        var sourcePlaylistContentId: String? = "",
        var sourcePlaylistContentName: String? = "",
        var itemOrientation: String? = "",
        var contentGroup: ContentGroup? = null,
        @SerializedName("TotalResultCount") var totalResultCount: Int = 0,
        @SerializedName("ResultCount") var resultCount: Int = 0,
        @SerializedName("Index") var index: Int? = null,
        var origin: MediaStartRequestOrigin? = null,
        @Transient var relatedPlaylist: CatalogContent? = null,
        var playlistContentId: String? = "",
        var playlistName: String? = "",
        var playlistCreatorType: String? = "",
        var relatedProductType: ProductType? = null,
        var bannerImpressionUUID: String? = null) : Serializable {

        /** Captions file of the content, where the catalogue gives one (the old player controls read it). */
        @SerializedName("SidecarUrl") var sidecarUrl: String? = null

        /** Whether the item plays as part of a playlist or an album (the older screens set and read them). */
        @Transient var isPartOfPlaylist: Boolean = false
        @Transient var isPartOfAlbum: Boolean = false

        // Order matters. The album check comes first, so an album whose categories include the
        // Custom string still returns Album. Among categories, Custom wins over Mixtape when both
        // are present. Null categories, or a list with neither string, falls through to Curated.
        fun playlistType(): PlaylistType {
                if (contentType == ContentType.ALBUM.value) {
                        return PlaylistType.Album
                }
                // Determine the type with the categories array
                categories?.let { categories ->
                        if (categories.contains(PlaylistType.Custom.string)) {
                                return PlaylistType.Custom
                        } else if (categories.contains(PlaylistType.Mixtape.string)) {
                                return PlaylistType.Mixtape
                        }
                }
                // Anything else is treated as a curated playlist
                return PlaylistType.Curated
        }

        // This is derived on each call from playlistType(), separately from the stored
        // playlistCreatorType property, and the two can differ. Album, Mixtape and Curated all map
        // to "MC Created"; only Custom gives "User Created".
        fun playlistCreatorType(): String {
                return when (playlistType()) {
                        PlaylistType.Custom -> "User Created"
                        else -> "MC Created"
                }
        }

        /**
         * Returns the first genre name if there is one
         */
        val firstGenreName: String get() {
                // Returns "" in three cases: genres is null, genres is empty, or the first genre's
                // name is null. Later genres are never checked, so a null first name does not fall
                // back to the second entry.
                genres?.let {
                        if (it.isNotEmpty()) {
                                it[0].name?.let { name ->
                                        return name
                                }
                        }
                }
                return ""
        }

        /**
         * Returns the first primary artist if there is one
         */
        val primaryArtist: CatalogContent? get() {
                // Only the first entry is used. A null list and an empty list both give null, so
                // callers cannot tell the two apart.
                primaryArtists?.let { artists ->
                        if (artists.isNotEmpty()) {
                                return artists.first()
                        }
                }
                return null
        }

        /**
         * Checks if the content can be downloaded
         */
        fun supportsDownloading(): Boolean {
                // Exact, case-sensitive string match against a single subtype. Every other
                // subtype, including an empty string, reports false.
                return contentSubType == ContentSubType.AUDIO_TPAP.value
        }

        /**
         * Determines how this content can be played
         */
        @get:JvmName("getPlayableType")
        val type: PlayableType get() =
                when {
                        // Both checks use exact, case-sensitive strings. A null contentMediaType,
                        // or a value such as "Audio", falls through to NOT_PLAYABLE. Content types
                        // other than channel and track, such as playlists and albums, are never
                        // playable through this mapping.
                        contentType == ContentType.CHANNEL.value && contentMediaType == "audio" ->
                                PlayableType.AUDIO_CHANNEL
                        contentType == ContentType.CHANNEL.value && contentMediaType == "video" ->
                                PlayableType.VIDEO_CHANNEL
                        contentType == ContentType.TRACK.value && contentMediaType == "audio" ->
                                PlayableType.AUDIO_TRACK
                        contentType == ContentType.TRACK.value && contentMediaType == "video" ->
                                PlayableType.VIDEO_TRACK
                        else -> PlayableType.NOT_PLAYABLE
                }

        // Replaces the generated data class toString with four fields only. A null contentName
        // prints as "null". equals and hashCode are still generated from every constructor field,
        // so two items that print the same may still be unequal.
        override fun toString(): String {
                return "${contentId} ${contentType} ${contentSubType} ${contentName}"
        }

        companion object {
                /**
                 * This is one shared instance with many var fields. Assigning to it changes it for
                 * every user, so callers should copy() it first, as adHocPlaylist does.
                 * lastSearched and lastModifiedDateTime are set once, when the companion object is
                 * initialised, not each time the value is read. downloadState is 0 here, while the
                 * constructor default is 8.
                 */
                val EMPTY_CONTENT = CatalogContent(
                        contentId = "",
                        contentName = "",
                        contentSubType = "",
                        contentType = "",
                        categories = null,
                        imageUrls = null,
                        linkDetails = emptyList(),
                        themeData = "",
                        duration = 0.0,
                        tvRating = null,
                        tvRatingId = 0,
                        contentMediaType = null,
                        playlistId = null,
                        trackListVisible = true,
                        trickPlayEnabled = true,
                        shuffleAvailable = true,
                        factsAvailable = false,
                        decorationRequired = false,
                        genres = null,
                        recordLabel = "",
                        recordProvider = "",
                        releaseYear = 0,
                        releaseDate = "",
                        releaseId = null,
                        primaryArtists = emptyList(),
                        contributingArtists = emptyList(),
                        actId = 0,
                        artistId = "",
                        channelID = 0,
                        description = null,
                        featuredArtists = "",
                        hasRelated = false,
                        cluster = "",
                        allowLogoOverride = false,
                        containerId = 0,
                        containerType = "",
                        iconUrl = "",
                        isAutoPlay = false,
                        line1 = "",
                        line2 = "",
                        logoUrl = "",
                        nextIndex = null,
                        productId = 0,
                        requiresProductId = null,
                        publishVersion = null,
                        items = null,
                        filterGroups = emptyList(),
                        albumContentId = null,
                        compWorkId = 0,
                        releaseTrackId = null,
                        showId = null,
                        showName = null,
                        trackNumber = null,
                        vodAdContentId = 0,
                        editable = false,
                        name = null,
                        Type = null,
                        mediaType = null,
                        landingImage = null,
                        imageUrl = null,
                        ttla = null,
                        albumTitle = null,
                        albumReleaseYear = null,
                        albumReleaseDate = null,
                        lastSearched = Calendar.getInstance(),
                        lastModifiedDateTime = Date(),
                        occurence = 0,
                        deleted = false,
                        downloadState = 0,
                        royaltyThreshold = 0,
                        sourcePlaylistContentId = "",
                        sourcePlaylistContentName = "",
                        itemOrientation = "",
                        contentGroup = null,
                        totalResultCount = 0,
                        resultCount = 0,
                        index = null,
                        origin = null,
                        relatedPlaylist = null,
                        playlistContentId = "",
                        playlistName = "",
                        playlistCreatorType = "",
                        relatedProductType = null,
                        bannerImpressionUUID = null
                )

                /**
                 * Builds a playlist wrapper around loose tracks. The copy is shallow, but
                 * EMPTY_CONTENT holds null or empty lists in its list fields, so nothing mutable
                 * is shared with the result in practice. A null tracks argument leaves items null
                 * rather than an empty list.
                 */
                fun adHocPlaylist(tracks: List<CatalogContent>?): CatalogContent {
                        // Work on a copy so the shared empty instance stays untouched
                        return EMPTY_CONTENT.copy().apply {
                                // toMutableList creates a new list, so adding or removing items
                                // here never changes the caller's list, and changes to the
                                // caller's list never show up here.
                                items = tracks?.toMutableList()
                                contentType = ContentType.PLAYLIST.value
                        }
                }
        }
}
