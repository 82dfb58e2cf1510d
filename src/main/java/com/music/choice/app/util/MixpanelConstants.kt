/*
 * Holds the fixed strings the app uses for analytics tracking. These are event names, keys for
 * event and profile properties, the allowed texts for many property values, two format patterns,
 * and profile-type and social-account names. Each value is a const String in a nested object,
 * reached by a path such as MixpanelConstants.DefaultValues.Result.FAILED and substituted into
 * callers at compile time. The objects hold no state and no behaviour, so nothing here has to be
 * called in any order. Keys and values are compared as exact, case-sensitive text. The same string
 * in two groups names the same thing, and a one-letter difference names a different one.
 */
package com.music.choice.app.util

/**
 * The purpose of this class is
 * 1. To maintain events ,it's own properties ( for e.g UTC Offset) or the pre-defined property values (Used for e.g "UTC Offset": "-12:00 to +14:00")
 */
object MixpanelConstants {

    object Event {
        const val AUTHENTICATION = "Authentication"
        const val BLOCKED_DEVICE = "Blocked Device"
        const val CHANNEL_PLAYED = "Channel Played"
        const val FAVORITE_ADDED = "Favorite Added"
        const val AD_PLAYED = "Ad Played"
        const val ALBUM_PLAYED = "Album Played"
        const val MVPD_PICKER_PRESENTED = "MVPD Picker Presented"
        const val PASSIVE_AUTHZ_FAILED = "Passive AuthZ Failed"
        const val PIN_RESET = "PIN Reset"
        const val CHANGE_PLAYBACK_SETTING = "Change Playback Setting"
        const val FAVORITE_REMOVED = "Favorite Removed"
        /**
         * The text is "App Support Selected", which does not follow the wording of the constant
         * name; only the text travels with the value.
         */
        const val HELP_SUPPORT_SELECTED = "App Support Selected"
        const val PROFILE_CREATED = "Profile Created"
        const val PROFILE_UPDATED = "Profile Updated"
        const val PROFILE_LOGIN = "Profile Login"
        const val ROYALTY_THRESHOLD_REACHED = "Royalty Threshold Reached"
        const val SEARCH = "Search"
        const val SESSION_END = "Session End"
        const val SESSION_START = "Session Start"
        const val PRODUCT_TAB_SELECTED = "Product Tab Selected"

        /**
         * Play events put both the media kind and the source in the name, in the form "Kind Played
         * - Source". The same kind played from a playlist and from a channel therefore yields two
         * different events.
         */
        const val VIDEO_PLAYED_VOD = "Video Played - VOD"
        const val VIDEO_PLAYED_PLAYLIST = "Video Played - Playlist"
        const val VIDEO_PLAYED_VC = "Video Played - Video Channel"
        const val AUDIO_PLAYED_AOD = "Audio Played - AOD"
        const val AUDIO_PLAYED_ALBUM = "Audio Played - Album"
        const val AUDIO_PLAYED_PLAYLIST = "Audio Played - Playlist"
        const val PROMO_PLAYED_VC = "Promo Played - Video Channel"
        const val PROMO_PLAYED_PLAYLIST = "Promo Played - Playlist"

        /**
         * Adding or removing a single track has its own event, separate from "Playlist Updated".
         */
        const val PLAYLIST_CREATED = "Playlist Created"
        const val PLAYLIST_UPDATED = "Playlist Updated"
        const val PLAYLIST_DELETED = "Playlist Deleted"
        const val PLAYLIST_PLAYED = "Playlist Played"
        const val PLAYLIST_TRACK_ADDED = "Playlist Track Added"
        const val PLAYLIST_TRACK_REMOVED = "Playlist Track Removed"
    }

    /**
     * Property keys. IDs are written both as "Id" (Session Id, Content Id, Playlist Content Id)
     * and as "ID" (Channel ID, Playlist ID, Source Playlist Content ID). Copy the text exactly,
     * since a case difference yields a different key.
     */
    object Property {
        const val ACCESS_POINT = "Access Point"
        const val ADS_PLAYED = "Ads Played"
        const val AD_ID = "Ad ID"
        const val ALBUM = "Album"
        const val ARTIST_AUDIO_CHANNEL_PLAYED = "Artist Audio Channels Played"
        /**
         * Keys ending in "(sec)" carry the unit only in their text; nothing here converts or
         * checks the number stored under them.
         */
        const val ARTIST_AUDIO_CHANNEL_STREAM_DURATION = "Artist Audio Channel Stream Duration (sec)"
        const val ARTIST_VIDEO_CHANNEL_PLAYED = "Artist Video Channels Played"
        const val ARTIST_VIDEO_CHANNEL_STREAM_DURATION = "Artist Video Channel Stream Duration (sec)"
        /**
         * ARTIST_VOD_PLAYED and VOD_ARTISTS_PLAYED hold the same text, "VOD Artists Played", so
         * both constants write to one key.
         */
        const val ARTIST_VOD_PLAYED = "VOD Artists Played"
        const val AUDIO_CHANNELS_PLAYED = "Audio Channels Played"
        const val AUDIO_CHANNEL_STREAM_DURATION = "Audio Channel Stream Duration (sec)"
        const val AUTHENTICATION_STATUS = "Authentication Status"
        const val CHANNEL_ID = "Channel ID"
        const val CHANNEL_NAME = "Channel Name"
        const val CREATIVE_ID = "Creative ID"
        const val CONTENT_SUBTYPE = "Content Subtype"
        const val DEVICE = "Device"
        const val MEDIA_PLAY_ID = "Media Play ID"
        const val DOWNLOAD = "Download"
        const val END_REASON_TYPE = "End Reason Type"
        /**
         * Lifetime keys mostly repeat a per-session key with "Lifetime " in front: "Ads Played"
         * becomes "Lifetime Ads Played". Likewise VOD_PLAYS ("VOD Plays") pairs with
         * LIFETIME_VOD_PLAYED ("Lifetime VOD Plays") even though the constant names differ.
         * Session duration, platforms and VOD genres have only a lifetime key with that pattern
         * here.
         */
        const val LIFETIME_ADS_PLAYED = "Lifetime Ads Played"
        const val LIFETIME_ARTIST_AUDIO_CHANNELS_PLAYED = "Lifetime Artist Audio Channels Played"
        const val LIFETIME_ARTIST_AUDIO_CHANNELS_STREAM_DURATION = "Lifetime Artist Audio Channel Stream Duration (sec)"
        const val LIFETIME_ARTIST_VIDEO_CHANNELS_PLAYED = "Lifetime Artist Video Channels Played"
        const val LIFETIME_ARTIST_VIDEO_CHANNELS_STREAM_DURATION = "Lifetime Artist Video Channel Stream Duration (sec)"
        const val LIFETIME_AUDIO_CHANNELS_PLAYED = "Lifetime Audio Channels Played"
        const val LIFETIME_AUDIO_CHANNELS_STREAM_DURATION = "Lifetime Audio Channel Stream Duration (sec)"
        const val LIFETIME_PLATFORMS = "Lifetime Platforms"
        const val LIFETIME_SESSION_DURATION = "Lifetime Session Duration (sec)"
        const val LIFETIME_VIDEO_CHANNELS_PLAYED = "Lifetime Video Channels Played"
        const val LIFETIME_VIDEO_CHANNELS_STREAM_DURATION = "Lifetime Video Channel Stream Duration (sec)"
        const val LIFETIME_VIDEO_PLAYLIST_STREAM_DURATION = "Lifetime Video Playlist Stream Duration (sec)"
        const val LIFETIME_VOD_ARTISTS_PLAYED = "Lifetime VOD Artists Played"
        const val LIFETIME_VOD_GENRES_PLAYED = "Lifetime VOD Genres Played"
        const val LIFETIME_VOD_PLAYED = "Lifetime VOD Plays"
        const val LIFETIME_VOD_STREAM_DURATION = "Lifetime VOD Stream Duration (sec)"
        const val METHOD = "Method"
        const val MVPD = "MVPD"
        const val MVPD_NOT_LISTED_SELECTED = "MVPD Not Listed Selected"
        const val OPERATOR = "Operator"
        const val PLATFORM = "Platform"
        const val PLAYBACK_SETTING = "Playback Setting"
        const val PROFILE_ID = "Profile ID"
        const val PROFILE_TYPE = "Profile Type"
        /**
         * PRODUCT and PRODUCTS are separate keys, "Product" and "Products"; the description and
         * SKU keys below are plural as well.
         */
        const val PRODUCT = "Product"
        const val PRODUCTS = "Products"
        const val PRODUCT_DESC="Product Descriptions"
        const val PRODUCT_SKUs ="Product SKUs"
        const val RESULT = "Result"
        const val RATING = "Rating"
        const val MAX_RATING = "Max Rating"
        const val RESULTS_RETURNED = "Results Returned"
        const val SELECTED_ITEM = "Selected Item"
        const val SELECTED_ITEM_TYPE = "Selected Item Type"
        const val SESSION_COUNT = "Session Count"
        const val SESSION_ID = "Session Id"
        const val SOCIAL_ACCOUNT = "Social Account"
        const val UTC_OFFSET = "UTC Offset"
        const val VALUE = "Value"
        const val VIDEO_CHANNELS_PLAYED = "Video Channels Played"
        const val VIDEO_CHANNEL_STREAM_DURATION = "Video Channel Stream Duration (sec)"
        const val VIDEO_PLAYLIST_STREAM_DURATION = "Video Playlist Stream Duration (sec)"
        const val VOD_ARTISTS_PLAYED = "VOD Artists Played"
        const val VOD_PLAYS = "VOD Plays"
        const val VOD_STREAM_DURATION = "VOD Stream Duration (sec)"
        const val ARTIST_AND_TITLE = "Artist and Title"
        const val ASSET_RUNTIME = "Asset Runtime (sec)"
        const val MEDIA_TYPE = "Media Type"
        const val MEDIA = "Media"
        const val DURATION = "Duration (sec)"
        const val START_TIME = "Start Time"
        const val END_TIME = "End Time"
        const val CHANNEL_TYPE = "Channel Type"
        const val ARTIST = "Artist"
        const val TRACK_COUNT = "Track Count"
        const val PLAYLIST_CONTENT_ID = "Playlist Content Id"
        const val RELEASE_TRACK_ID = "Release Track ID"
        const val LAUNCH_POINT = "Launch Point"
        const val PREVIOUS_MEDIA_CHANNEL_ARTIST = "Previous Media Channel Artist"
        const val LAST_ARTIST = "Last Artist"
        const val LAST_SONG = "Last Song"
        const val LAST_ARTIST_AND_SONG = "Last Artist and Song"
        const val PLAY_TYPE = "Play Type"
        const val PLAYLIST_ID = "Playlist ID"
        const val STYLE = "Style"
        const val TITLE = "Title"
        const val SOURCE_PLAYLIST_CONTENT_ID = "Source Playlist Content ID"
        const val PLAYLIST_NAME = "Playlist Name"
        const val SOURCE_PLAYLIST_CONTENT_NAME = "Source Playlist Name"
        const val PLAYLIST_CREATED_DATE = "Playlist Created Date"
        const val TYPE = "Type"
        const val CHANNEL_CATEGORY = "Channel Category"
        const val CONTENT_TYPE = "Content Type"
        const val CONTENT_ID = "Content Id"
        const val PREVIOUS_MEDIA = "Previous Media"
        const val PREVIOUS_MEDIA_TYPE = "Previous Media Type"
        const val GENRE = "Genre"
        const val COMP_WORK_ID = "Comp Work ID"
        const val PLAYLIST_TYPE = "Playlist Type"
        const val ASSET_DEPTH = "Asset Depth"
        const val ASSOCIATOR = "Associator"
        const val UPDATED_FIELDS = "Updated Fields"
        const val NAME = "Name"
        const val QUERY = "Query"
        const val PLAYLIST_CREATOR_TYPE = "Playlist Creator Type"
        const val ALBUM_CONTENT_ID = "Album Content ID"
        const val VOD_TYPE = "VOD Type"
        const val DATE_CREATED = "Date Created"
        const val MESSAGE = "Message"
        const val ACTION = "Action"
        const val EVENT_NAME = "Event Name"
    }

    /**
     * Keys for user-profile properties rather than events. MVPD, PROFILE_TYPE and MAX_RATING
     * repeat the Property texts, and LIFETIME_PLATFORM equals Property.LIFETIME_PLATFORMS
     * ("Lifetime Platforms"). Either constant therefore names the same key.
     */
    object PeopleProperty {
        const val ANDROID_AD_ID = "Android Ad Id"
        /**
         * The backslash stops Kotlin from reading $distinct_id as a string template, so the stored
         * text begins with a literal dollar sign. The same escape applies to the four
         * dollar-prefixed keys below, which keeps them apart from the plain-text keys such as
         * "Name" in Property.
         */
        const val DISTINCT_ID = "\$distinct_id"
        const val MVPD = "MVPD"
        const val PROFILE_TYPE = "Profile Type"
        const val MAX_RATING = "Max Rating"
        const val LIFETIME_PLATFORM = "Lifetime Platforms"
        const val NAME = "\$name"
        const val EMAIL = "\$email"
        const val FIRST_NAME = "\$first_name"
        const val LAST_NAME = "\$last_name"
        const val EMAIL_VERIFICATION = "Email Verification"
        const val DOB = "Date Of Birth"
    }

    /**
     * Allowed texts for property values. Most nested objects share a name with a Property key, as
     * Result does with RESULT, but AdType and PlayCreatorType have no key of exactly that name.
     */
    object DefaultValues {

        object Operator {
            const val MUSIC_CHOICE = "Music Choice"
        }

        object Device {
            const val PHONE = "Phone"
            const val TABLET = "Tablet"
        }

        object Platform {
            const val ANDROID = "Android"
        }

        object Value {
            const val ON = "On"
            const val OFF = "Off"
        }

        object AuthenticationStatus {
            const val AUTHENTICATED = "Authenticated"
            const val NON_AUTHENTICATED = "Non-authenticated"
        }

        object LaunchPoint {
            const val OPEN_APP = "Open App"
            const val DEEP_LINK = "Deep Link"
        }

        /**
         * Several texts are worded differently from their constant names: END_OF_TRACK is "Natural
         * End of Track", MEDIA_SELECTED is "Alternate Media Selected" and EXITED_APP is "User
         * Exited App".
         */
        object EndReasonType {
            const val END_OF_TRACK = "Natural End of Track"
            const val STREAM_TIMEOUT = "Stream Timeout"
            const val SKIPPED_TRACK = "Skipped Track"
            const val MEDIA_SELECTED = "Alternate Media Selected"
            const val EXITED_APP = "User Exited App"
            const val NETWORK_ERROR = "Network Error"
        }

        object PlayType {
            const val CONTINUOUS_PLAY = "Continuous Play"
            const val REPLAY = "Replay"
            const val REQUEST = "Request"
            const val RETRY = "Retry"
            const val TIMEOUT_RESTART = "Timeout Restart"
        }

        object PlayCreatorType {
            const val MCCreated = "MC Created"
            const val UserCreated = "User Created"
        }

        /**
         * MediaType, PreviousMediaType and ChannelType hold the same three texts, so a value taken
         * from one compares equal to its namesake in the other two.
         */
        object MediaType {
            const val AUDIO_CHANNEL = "Audio Channel"
            const val VIDEO_CHANNEL = "Video Channel"
            const val VOD = "VOD"
        }

        object PreviousMediaType {
            const val AUDIO_CHANNEL = "Audio Channel"
            const val VIDEO_CHANNEL = "Video Channel"
            const val VOD = "VOD"
        }

        object ChannelType {
            const val AUDIO_CHANNEL = "Audio Channel"
            const val VIDEO_CHANNEL = "Video Channel"
            const val VOD = "VOD"
        }

        object AdType {
            const val PRE_ROLL = "Pre-roll"
        }

        object PlaylistType {
            const val Audio = "Audio"
            const val Video = "Video"
        }

        object VodType {
            const val MUSIC_VIDEO = "Music Video"
            const val ORIGINAL = "Original"
            const val PROMO = "Promo"
        }

        object Method {
            const val MEDIA_SELECTION = "Media Selection"
            const val SIGN_IN = "Sign In"
            const val VOLUNTARY = "Voluntary"
        }

        /**
         * Result holds outcomes of different kinds side by side, such as Completed, Failed, MVPD
         * Selected and Back. Abandoned also appears in Action with the same text.
         */
        object Result {
            const val COMPLETED = "Completed"
            const val ABANDONED = "Abandoned"
            const val FAILED = "Failed"
            const val MVPD_SELECTED = "MVPD Selected"
            const val SUCCESSFUL = "Successful"
            const val BACK = "Back"
        }

        object Action {
            const val SELECTED = "Selected"
            const val ABANDONED = "Abandoned"
        }

        object SelectedItemType {
            const val SHOW = "Show"
            const val ARTIST = "Artist"
            const val TITLE = "Title"
            const val ALBUM = "Album"
        }

        object PlaybackSetting {
            const val CLOSED_CAPTIONING = "Closed Captioning"
            const val FULL_SCREEN = "Full Screen"
        }

        object Style {
            const val CREDENTIALS = "Credentials"
        }

        /**
         * DEEP_LINK has the same text as LaunchPoint.DEEP_LINK, and UNKNOWN matches
         * RatingsConstants.UNKNOWN. MCPLUS reads "PLUS Landing Page", not its constant name.
         */
        object AccessPoint {
            const val UNKNOWN = "Unknown"
            const val AUTO_LAUNCH = "Auto Launch"
            const val AUTO_RESUME = "Auto Resume"
            const val DEEP_LINK = "Deep Link"
            const val PLAY_NOW = "Play Now"
            const val SEARCH = "Search"
            const val FAVORITES = "Favorites"
            const val HISTORY = "History"
            const val PLAYLISTS = "Playlists"
            const val DOWNLOADS = "Downloads"
            const val EPISODES = "Episodes"
            const val BACK_TO_CHANNEL = "Back to Channel"
            const val ARTIST_PAGE = "Artist Page"
            const val WATCH_THIS_VIDEO = "Watch This Video"
            const val MORE_FROM_THIS_ARTIST = "More From This Artist"
            const val ARTISTS = "Artists"
            const val TOP_ARTISTS = "Top Artists"
            const val ARTISTS_JUST_PLAYED = "Artists Just Played"
            const val FEATURED_VIDEO = "Featured Video"
            const val CHANNEL_MENU = "Channel Menu"
            const val MCPLUS = "PLUS Landing Page"
            const val YOU_WATCHED = "You Watched"
        }
    }

    object Formatter {
        /**
         * Used with String.format and two arguments: format(ARTIST_AND_ASSET, "A", "B") gives "A:
         * B". A missing argument throws MissingFormatArgumentException, and a null argument prints
         * as "null".
         */
        const val ARTIST_AND_ASSET = "%s: %s"
        /**
         * Joins two values with a hyphen: "abc" and "42" give "abc-42". If either value itself
         * contains a hyphen, the joined text cannot be split back unambiguously.
         */
        const val MIXPANEL_IDENTIFY = "%s-%s"
    }

    /**
     * Kids is the all-capitals "KIDS" while Adult is title case "Adult", so a case-sensitive
     * comparison against "Kids" does not match.
     */
    object ProfileType {
        const val Adult = "Adult"
        const val Kids = "KIDS"
    }

    /**
     * These texts equal ProfileConstants.FACEBOOK and GOOGLE, so values from either object compare
     * equal.
     */
    object SocialAccount {
        const val Facebook  = "Facebook"
        const val Google = "Google"
    }
}
