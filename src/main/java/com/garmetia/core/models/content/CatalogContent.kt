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
        @SerializedName("ContentId") var ContentId: String,
        @SerializedName(value = "ContentName", alternate = ["ActName"]) var ContentName: String?,
        @SerializedName("ContentSubType") val contentSubType: String,
        @SerializedName("ContentType") var contentType: String = "",
        @SerializedName("Categories") val Categories: MutableList<String>?,
        @SerializedName(value = "ImageUrls", alternate = ["IconicImageUrls"]) var ImageUrls: MutableList<CatalogImageUrl>?,
        @SerializedName("LinkDetails") val LinkDetails: List<LinkDetail>? = emptyList(),
        @SerializedName("ThemeData") val ThemeData: String? = "",
        @SerializedName("Duration") val Duration: Double,
        @SerializedName(value = "TVRating", alternate = ["TvRating"]) val TVRating: String?,
        @SerializedName(value = "TVRatingId", alternate = ["TvRatingId"]) var TVRatingId: Int,
        @SerializedName("ContentMediaType") var ContentMediaType: String?,
        @SerializedName("PlaylistId") var PlaylistId: String?,
        @SerializedName("TrackListVisible") var TrackListVisible: Boolean? = true,
        @SerializedName("TrickPlayEnabled") var TrickPlayEnabled: Boolean? = true,
        @SerializedName("ShuffleAvailable") var ShuffleAvailable: Boolean? = true,
        @SerializedName("FactsAvailable") var FactsAvailable: Boolean? = false,
        @SerializedName("DecorationRequired") var DecorationRequired: Boolean? = false,
        @SerializedName("Genres") val Genres: MutableList<CatalogGenre>?,
        @SerializedName("RecordLabel") val RecordLabel: String?,
        @SerializedName("RecordProvider") val RecordProvider: String?,
        @SerializedName("ReleaseYear") val ReleaseYear: Int,
        @SerializedName("ReleaseDate") val ReleaseDate: String?,
        @SerializedName("ReleaseId") val ReleaseId: String?,
        @SerializedName("PrimaryArtists") val PrimaryArtists: List<CatalogContent>?,
        @SerializedName("ContributingArtists") val ContributingArtists: List<CatalogContent>?,
        @SerializedName(value = "ActId", alternate = ["ActID"]) val ActId: Int,
        @SerializedName("ArtistId") val ArtistId: String?,
        @SerializedName(value = "ChannelId", alternate = ["ChannelID"]) val ChannelID: Int,
        @SerializedName("Description") var Description: String?,
        @SerializedName("FeaturedArtists") val FeaturedArtists: String?,
        @SerializedName("HasRelated") val HasRelated: Boolean,
        @SerializedName("Cluster") var Cluster: String? = "",
        @SerializedName("AllowLogoOverride") val AllowLogoOverride: Boolean? = false,
        @SerializedName("ContainerId") val ContainerId: Int,
        @SerializedName("ContainerType") var ContainerType: String?,
        @SerializedName("IconUrl") val IconUrl: String? = "",
        @SerializedName("IsAutoPlay") val IsAutoPlay: Boolean = false,
        @SerializedName("Line1") val Line1: String? = "",
        @SerializedName("Line2") val Line2: String? = "",
        @SerializedName("LogoUrl") val LogoUrl: String? = "",
        @SerializedName("NextIndex") var NextIndex: Int? = null,
        @SerializedName("ProductId") val ProductId: Int? = 0,
        @SerializedName("RequiresProductId") var RequiresProductId: Int? = null,
        @SerializedName("PublishVersion") var PublishVersion: String? = null,
        @SerializedName("Items") var Items: MutableList<CatalogContent>?,
        @SerializedName("FilterGroups") var FilterGroups: List<FilterGroup>? = emptyList(),
        @SerializedName("AlbumContentId") val AlbumContentId: String?,
        @SerializedName(value = "CompWorkId", alternate = ["CompWorkID"]) val CompWorkId: Int,
        @SerializedName(value = "ReleaseTrackId", alternate = ["ReleaseTrackID"]) val ReleaseTrackId: String?,
        @SerializedName("ShowId") val ShowId: String?,
        @SerializedName("ShowName") val ShowName: String?,
        @SerializedName("TrackNumber") var TrackNumber: Int? = null,
        @SerializedName("VodAdContentId") val VodAdContentId: Int,
        @SerializedName("Editable") val Editable: Boolean,
        @SerializedName("Name") var Name: String?,
        @SerializedName("Type") val Type: String?,
        @SerializedName("MediaType") val MediaType: String?,
        @SerializedName("LandingImage") val LandingImage: String?,
        @SerializedName("ImageUrl") var ImageUrl: String?,
        @SerializedName("Ttla") val Ttla: CatalogTtla?,
        @SerializedName("AlbumTitle") val AlbumTitle: String?,
        @SerializedName("AlbumReleaseYear") val AlbumReleaseYear: String?,
        @SerializedName("AlbumReleaseDate") val AlbumReleaseDate: String?,
        var LastSearched: Calendar?,
        @SerializedName("LastModifiedDateTime") val LastModifiedDateTime: Date?,
        var occurence: Int = 0,
        @SerializedName("Deleted") val Deleted: Boolean,
        var downloadState: Int? = 8,
        @SerializedName("RoyaltyThreshold") var RoyaltyThreshold: Int,
        var sourcePlaylistContentId: String? = "",
        var sourcePlaylistContentName: String? = "",
        var itemOrientation: String? = "",
        var contentGroup: ContentGroup? = null,
        var TotalResultCount: Int = 0,
        var ResultCount: Int = 0,
        var Index: Int? = null,
        var origin: MediaStartRequestOrigin? = null,
        @Transient var relatedPlaylist: CatalogContent? = null,
        var playlistContentId: String? = "",
        var playlistName: String? = "",
        var playlistCreatorType: String? = "",
        var relatedProductType: ProductType? = null,
        var bannerImpressionUUID: String? = null) : Serializable {

        // Order matters. The album check comes first, so an album whose Categories include the
        // Custom string still returns Album. Among categories, Custom wins over Mixtape when both
        // are present. Null Categories, or a list with neither string, falls through to Curated.
        fun playlistType(): PlaylistType {
                if (contentType == ContentType.ALBUM.value) {
                        return PlaylistType.Album
                }
                // Determine the type with the Categories array
                Categories?.let { categories ->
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
        fun getFirstGenreName(): String {
                // Returns "" in three cases: Genres is null, Genres is empty, or the first genre's
                // name is null. Later genres are never checked, so a null first name does not fall
                // back to the second entry.
                Genres?.let {
                        if (it.isNotEmpty()) {
                                it[0].getName()?.let { name ->
                                        return name
                                }
                        }
                }
                return ""
        }

        /**
         * Returns the first primary artist if there is one
         */
        fun getPrimaryArtist(): CatalogContent? {
                // Only the first entry is used. A null list and an empty list both give null, so
                // callers cannot tell the two apart.
                PrimaryArtists?.let { artists ->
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
        fun playableType(): PlayableType =
                when {
                        // Both checks use exact, case-sensitive strings. A null ContentMediaType,
                        // or a value such as "Audio", falls through to NOT_PLAYABLE. Content types
                        // other than channel and track, such as playlists and albums, are never
                        // playable through this mapping.
                        contentType == ContentType.CHANNEL.value && ContentMediaType == "audio" ->
                                PlayableType.AUDIO_CHANNEL
                        contentType == ContentType.CHANNEL.value && ContentMediaType == "video" ->
                                PlayableType.VIDEO_CHANNEL
                        contentType == ContentType.TRACK.value && ContentMediaType == "audio" ->
                                PlayableType.AUDIO_TRACK
                        contentType == ContentType.TRACK.value && ContentMediaType == "video" ->
                                PlayableType.VIDEO_TRACK
                        else -> PlayableType.NOT_PLAYABLE
                }

        // Replaces the generated data class toString with four fields only. A null ContentName
        // prints as "null". equals and hashCode are still generated from every constructor field,
        // so two items that print the same may still be unequal.
        override fun toString(): String {
                return "${ContentId} ${contentType} ${contentSubType} ${ContentName}"
        }

        companion object {
                /**
                 * This is one shared instance with many var fields. Assigning to it changes it for
                 * every user, so callers should copy() it first, as adHocPlaylist does.
                 * LastSearched and LastModifiedDateTime are set once, when the companion object is
                 * initialised, not each time the value is read. downloadState is 0 here, while the
                 * constructor default is 8.
                 */
                val EMPTY_CONTENT = CatalogContent(
                        ContentId = "",
                        ContentName = "",
                        contentSubType = "",
                        contentType = "",
                        Categories = null,
                        ImageUrls = null,
                        LinkDetails = emptyList(),
                        ThemeData = "",
                        Duration = 0.0,
                        TVRating = null,
                        TVRatingId = 0,
                        ContentMediaType = null,
                        PlaylistId = null,
                        TrackListVisible = true,
                        TrickPlayEnabled = true,
                        ShuffleAvailable = true,
                        FactsAvailable = false,
                        DecorationRequired = false,
                        Genres = null,
                        RecordLabel = "",
                        RecordProvider = "",
                        ReleaseYear = 0,
                        ReleaseDate = "",
                        ReleaseId = null,
                        PrimaryArtists = emptyList(),
                        ContributingArtists = emptyList(),
                        ActId = 0,
                        ArtistId = "",
                        ChannelID = 0,
                        Description = null,
                        FeaturedArtists = "",
                        HasRelated = false,
                        Cluster = "",
                        AllowLogoOverride = false,
                        ContainerId = 0,
                        ContainerType = "",
                        IconUrl = "",
                        IsAutoPlay = false,
                        Line1 = "",
                        Line2 = "",
                        LogoUrl = "",
                        NextIndex = null,
                        ProductId = 0,
                        RequiresProductId = null,
                        PublishVersion = null,
                        Items = null,
                        FilterGroups = emptyList(),
                        AlbumContentId = null,
                        CompWorkId = 0,
                        ReleaseTrackId = null,
                        ShowId = null,
                        ShowName = null,
                        TrackNumber = null,
                        VodAdContentId = 0,
                        Editable = false,
                        Name = null,
                        Type = null,
                        MediaType = null,
                        LandingImage = null,
                        ImageUrl = null,
                        Ttla = null,
                        AlbumTitle = null,
                        AlbumReleaseYear = null,
                        AlbumReleaseDate = null,
                        LastSearched = Calendar.getInstance(),
                        LastModifiedDateTime = Date(),
                        occurence = 0,
                        Deleted = false,
                        downloadState = 0,
                        RoyaltyThreshold = 0,
                        sourcePlaylistContentId = "",
                        sourcePlaylistContentName = "",
                        itemOrientation = "",
                        contentGroup = null,
                        TotalResultCount = 0,
                        ResultCount = 0,
                        Index = null,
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
                 * is shared with the result in practice. A null tracks argument leaves Items null
                 * rather than an empty list.
                 */
                fun adHocPlaylist(tracks: List<CatalogContent>?): CatalogContent {
                        // Work on a copy so the shared empty instance stays untouched
                        return EMPTY_CONTENT.copy().apply {
                                // toMutableList creates a new list, so adding or removing items
                                // here never changes the caller's list, and changes to the
                                // caller's list never show up here.
                                Items = tracks?.toMutableList()
                                contentType = ContentType.PLAYLIST.value
                        }
                }
        }
}
