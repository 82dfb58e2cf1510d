/*
 * Models one catalog item as mapped by Gson, with one broad set of fields shared by every kind of
 * item. The @SerializedName alternates let a single property be filled from differing JSON keys,
 * such as ActName into ContentName, IconicImageUrls into ImageUrls, or ChannelID into ChannelId.
 * Items holds nested CatalogContent, so one item can carry a tree of child items. The class and
 * the model types it holds are Serializable, so a whole item can go through Java serialization.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * One shared top-level CatalogTtla whose four constructor arguments are all empty strings; every
 * reference to it gets the same instance.
 */
val EMPTY_CATALOG_TTLA: CatalogTtla = CatalogTtla("","","","")

/**
 * The var fields, such as ContentName, ImageUrls, Items, TvRatingId, LastSearched, downloadState
 * and the trailing fields from SidecarUrl on, can be changed after the object is built, while the
 * vals cannot. Only the trailing fields with defaults can be left out in a Kotlin constructor
 * call: for example, downloadState then becomes 8 and Cluster an empty string. Deleted and
 * RoyaltyThreshold have no defaults and must always be passed. Being a data class, equals and
 * hashCode cover every constructor field, so two copies of one item stop being equal once
 * LastSearched or occurence differs.
 */
data class CatalogContent (
        val ActId:Int,
        val Categories:List<String>?,
        val CompWorkId:Int,
        val ContentId:String,
        @SerializedName(value = "ContentName", alternate = ["ActName"])
        var ContentName:String?,
        val ContentSubType:String,
        val ContentType:String,
        val VodAdContentId:Int,
        val Editable:Boolean,
        var PlaylistId: String?,
        val Duration: Double,
        var Name: String?,
        val Type: String?,
        val LandingImage: String?,
        val ImageUrl: String?,
        val Genres:List<CatalogGenre>?,
        @SerializedName(value = "ImageUrls", alternate = ["IconicImageUrls"])
        var ImageUrls: List<CatalogImageUrl>?,
        val CountData: CatalogCountData?,
        val PrimaryArtists: List<PrimaryArtist>,
        val ContributingArtists: List<PrimaryArtist>,
        val RecordLabel:String,
        val RecordProvider:String,
        val ReleaseDate: String,
        val ReleaseTrackId:String?,
        var Items: List<CatalogContent>?,
        val ReleaseYear : Int,
        val ReleaseId: String?,
        val Ttla: CatalogTtla?,
        val TvRating:String?,
        var TvRatingId: Int,
        val AlbumContentId: String?,
        val AlbumTitle: String?,
        val AlbumReleaseYear: String?,
        val AlbumReleaseDate: String?,
        @SerializedName(value = "ChannelId", alternate = ["ChannelID"])
        val ChannelID:Int,
        val HasRelated:Boolean,
        val HasEac:Boolean,
        val ShowId: String?,
        val ShowName: String?,
        var LastSearched: Calendar,
        val Description: String?,
        val FeaturedArtists:String ,
        val LastModifiedDateTime: Date,
        val ArtistId:String,
        var SidecarUrl:String?=null,
        var occurence:Int=0,
        var isPartOfPlaylist:Boolean=false,
        var isPartOfAlbum:Boolean=false,
        val Deleted: Boolean,
        var downloadState:Int?=8,
        var RoyaltyThreshold: Int,
        var sourcePlaylistContentId:String = "",
        var sourcePlaylistContentName:String = "",
        var Cluster: String? = ""
) : Serializable {
    companion object {
        /**
         * A blank item made of zeros, empty strings, nulls and empty lists. Here downloadState is
         * 0, not the constructor default of 8. LastSearched and LastModifiedDateTime take the
         * current time when the companion is first initialized, so the values depend on when that
         * happens. The object is shared and has var fields, so assigning to any of them changes
         * what every user of EMPTY_CONTENT sees.
         */
        val EMPTY_CONTENT = CatalogContent(ActId = 0, Categories = null, CompWorkId = 0, ContentId = "",
                ContentName = "", ContentSubType = "", ContentType = "", VodAdContentId = 0, Editable = false,
                PlaylistId = null, Duration = 0.0, Name = null, Type = null, LandingImage = null, ImageUrl = null,
                Genres = null, ImageUrls = null, CountData = null, PrimaryArtists = emptyList(),
                ContributingArtists = emptyList(), RecordLabel = "", RecordProvider = "", ReleaseDate = "",
                ReleaseTrackId = null, Items = null, ReleaseYear = 0, ReleaseId = null, Ttla = null, TvRating = null,
                TvRatingId = 0, AlbumContentId = null, AlbumTitle = null, AlbumReleaseYear = null,
                AlbumReleaseDate = null, ChannelID = 0, HasRelated = false, HasEac = false, ShowId = null,
                ShowName = null, LastSearched = Calendar.getInstance(), Description = null, FeaturedArtists = "",
                LastModifiedDateTime = Date(), ArtistId = "", SidecarUrl = null, occurence = 0,
                isPartOfPlaylist = false, isPartOfAlbum = false, Deleted = false, downloadState = 0,
                RoyaltyThreshold = 0)
    }
}
