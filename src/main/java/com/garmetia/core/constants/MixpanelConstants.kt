/*
 * Holds only compile-time string constants that name Mixpanel events, people-profile properties,
 * event properties and the fixed values sent under some of those properties. Nothing here runs or
 * keeps state. Callers pass these strings to Mixpanel tracking and people calls, so each string is
 * the exact label that appears in recorded data. Every member is a const val, so its value is
 * inlined into each calling class at compile time, and an edited string reaches callers in other
 * modules only after they are recompiled. Renaming a string starts a new event or property name in
 * Mixpanel instead of continuing the old one.
 */
package com.garmetia.core.constants

/**
 * A collection of constants - events, properties, etc. that are used in Mixpanel calls
 */
object MixpanelConstants {
    /**
     * Mixpanel event names
     */
    object Event {
        /**
         * Each value is the literal event name that Mixpanel records, including spaces and
         * capitalisation, so "Session Start" and "Session start" would become two separate events.
         */
        const val SESSION_START = "Session Start"
        const val SESSION_END = "Session End"
        const val AUTHENTICATION = "Authentication"
        const val ACCOUNT_LOGIN = "Account Login"
        const val PROFILE_LOGIN = "Profile Login"
        const val ACCOUNT_CREATED = "Account Created"
        const val ACCOUNT_UPDATED = "Account Updated"
        const val PROFILE_CREATED = "Profile Created"
        const val PROFILE_UPDATED = "Profile Updated"
        /**
         * The playback events follow a "<medium> Played - <source>" pattern, so each medium and
         * source pair is tracked as its own event rather than as one play event with a type
         * property.
         */
        const val AUDIO_PLAYED_ALBUM = "Audio Played - Album"
        const val VIDEO_PLAYED_MIXTAPE = "Video Played - Mixtape"
        const val AUDIO_PLAYED_MIXTAPE = "Audio Played - Mixtape"
        const val AUDIO_PLAYED_AOD = "Audio Played - AOD"
        const val AUDIO_PLAYED_PLAYLIST = "Audio Played - Playlist"
        const val VIDEO_PLAYED_PLAYLIST = "Video Played - Playlist"
        const val VIDEO_PLAYED_VC = "Video Played - Video Channel"
        const val VIDEO_PLAYED_VOD = "Video Played - VOD"
        const val PRODUCT_TAB_SELECTED = "Product Tab Selected"
        /**
         * The recorded name is hyphenated as "Sign-up", and queries must match that punctuation.
         */
        const val PRODUCT_SIGN_UP = "Product Sign-up"
        const val CHANNEL_PLAYED = "Channel Played"
        const val PLAYLIST_CREATED = "Playlist Created"
        const val PLAYLIST_UPDATED = "Playlist Updated"
        const val PLAYLIST_DELETED = "Playlist Deleted"
        const val PLAYLIST_TRACK_ADDED = "Playlist Track Added"
        const val PLAYLIST_TRACK_REMOVED = "Playlist Track Removed"
        const val FAVORITE_ADDED = "Favorite Added"
        const val FAVORITE_REMOVED = "Favorite Removed"
        const val QUEUE_MODIFIED = "Queue Modified"
        const val SEARCH = "Search"
        const val DOORWAY_ACCESSED = "Doorway Accessed"
        const val PHOTO_SUBMISSION_SELECTED = "Photo Submission Selected"
        /**
         * The recorded name is "App Support Selected", which differs from the constant's name, so
         * dashboard queries must use the string value.
         */
        const val HELP_SUPPORT_SELECTED = "App Support Selected"
        const val MVPD_PICKER_PRESENTED = "MVPD Picker Presented"
        const val SUBSCRIPTION_STEP_COMPLETED = "Subscription Step Completed"
        const val BANNER_IMPRESSION = "Promo Banner Impression"
        const val BANNER_INTERACTION = "Promo Banner Interaction"
        const val CHANGE_PLAYBACK_SETTING = "Change Playback Setting"
        /**
         * Promo plays reuse the source suffixes of the video play events above but carry a
         * separate "Promo Played" prefix, so promo views are not counted in the "Video Played"
         * events.
         */
        const val PROMO_PLAYED_VC = "Promo Played - Video Channel"
        const val PROMO_PLAYED_PLAYLIST = "Promo Played - Playlist"
        const val PASSWORD_RESET = "Password Reset"
        const val MEDIA_PLAYBACK_ERROR = "Media Playback Error"
        const val ROYALTY_THRESHOLD_REACHED = "Royalty Threshold Reached"
        const val CHANNEL_THRESHOLD_REACHED = "Channel Threshold Reached"
    }

    /**
     * Profile property names to send with Mixpanel.people API calls
     */
    object PeopleProperty {
        /**
         * The backslash escapes Kotlin's string-template syntax, so the stored key is the literal
         * "$name" and not the value of a variable called name; the leading dollar marks one of
         * Mixpanel's reserved profile fields.
         */
        const val NAME = "\$name"
        /**
         * Escaped the same way as NAME, so the key sent is the literal "$email".
         */
        const val EMAIL = "\$email"
        /**
         * Shares its text with Property.CONSUMER_ACCOUNT_ID, so the profile property and the event
         * property carry the same name.
         */
        const val CONSUMER_ACCOUNT_ID = "Consumer Account ID"
        /**
         * Unlike the other keys here, this one has no spaces, and it differs from
         * Property.PROFILE_ID ("Profile ID"), so profile data and event data use different names
         * for the profile identifier.
         */
        const val CONSUMER_PROFILE_ID = "ConsumerProfileId"
        const val MAX_RATING = "Max Rating"
        const val MVPD = "MVPD"
        /**
         * Its value equals Property.LIFETIME_PLATFORMS, so both constants address the single name
         * "Lifetime Platforms", whether it is sent on a profile or on an event.
         */
        const val LIFETIME_PLATFORM = "Lifetime Platforms"
    }

    /**
     * Property names to send with Mixpanel events
     */
    object Property {
        /**
         * These are keys for event property maps, and each key pairs with a value; several keys
         * have a matching group of fixed values in DefaultValues, such as PLATFORM with
         * DefaultValues.Platform.
         */
        const val PLATFORM = "Platform"
        const val APPLICATION_NAME = "Application Name"
        const val DEVICE = "Device"
        const val LAUNCH_POINT = "Launch Point"
        const val ACCOUNT_TYPE = "Account Type"
        const val DATE_CREATED = "Date Created"
        const val PRODUCT = "Product"
        const val LAST_COMPLETED_STEP = "Last Completed Step"
        const val BILLING_PARTNER = "Billing Partner"
        const val OPERATOR = "Operator"
        const val IS_ADD_ON = "Is Add On"
        const val PRODUCT_DESC = "Product Descriptions"
        const val PRODUCT_SKUs = "Product SKUs"
        const val SKU = "SKU"
        /**
         * Same text as PeopleProperty.LIFETIME_PLATFORM, even though this constant name ends in an
         * S and that one does not.
         */
        const val LIFETIME_PLATFORMS = "Lifetime Platforms"
        const val UTC_OFFSET = "UTC Offset"
        /**
         * NAME and EMAIL here are the plain event keys "Name" and "Email", which are distinct from
         * "$name" and "$email" in PeopleProperty.
         */
        const val NAME = "Name"
        const val EMAIL = "Email"
        const val DOORWAY_NAME = "Doorway Name"
        const val DOORWAY_ID = "Doorway ID"
        const val DOORWAY_PUBLISH_VERSION = "Doorway Publish Version"
        const val DOORWAY_ORIGIN_NAME = "Doorway Origin Name"
        const val DOORWAY_ORIGIN_ID = "Doorway Origin ID"
        const val DOORWAY_ORIGIN_PUBLISH_VERSION = "Doorway Origin Publish Version"
        /**
         * Same text as PeopleProperty.CONSUMER_ACCOUNT_ID; MAX_RATING and MVPD below likewise
         * repeat their PeopleProperty counterparts.
         */
        const val CONSUMER_ACCOUNT_ID = "Consumer Account ID"
        const val PROFILE_TYPE = "Profile Type"
        const val PROFILE_ID = "Profile ID"
        const val MAX_RATING = "Max Rating"
        const val MVPD = "MVPD"
        const val ASSOCIATOR = "Associator"
        const val ACCESS_POINT = "Access Point"
        const val TYPE = "Type"
        const val CHANNEL_ID = "Channel ID"
        const val CHANNEL_NAME = "Channel Name"
        const val CHANNEL_TYPE = "Channel Type"
        const val TRACK_COUNT = "Track Count"
        /**
         * Each Lifetime key has a per-session key further down with the same wording minus
         * "Lifetime", for example LIFETIME_VOD_PLAYED ("Lifetime VOD Plays") and VOD_PLAYS ("VOD
         * Plays").
         */
        const val LIFETIME_AUDIO_CHANNELS_PLAYED = "Lifetime Audio Channels Played"
        const val LIFETIME_VIDEO_CHANNELS_PLAYED = "Lifetime Video Channels Played"
        const val LIFETIME_VOD_PLAYED = "Lifetime VOD Plays"
        const val LIFETIME_VOD_GENRES_PLAYED = "Lifetime VOD Genres Played"
        const val LIFETIME_VOD_ARTISTS_PLAYED = "Lifetime VOD Artists Played"
        /**
         * Keys ending in "(sec)" label their values as seconds, so a caller holding milliseconds
         * must divide by 1000 first; for example, 90000 ms is sent as 90.
         */
        const val LIFETIME_AUDIO_CHANNELS_STREAM_DURATION =
            "Lifetime Audio Channel Stream Duration (sec)"
        const val LIFETIME_VIDEO_CHANNELS_STREAM_DURATION =
            "Lifetime Video Channel Stream Duration (sec)"
        const val LIFETIME_VIDEO_PLAYLIST_STREAM_DURATION =
            "Lifetime Video Playlist Stream Duration (sec)"
        const val LIFETIME_VOD_STREAM_DURATION = "Lifetime VOD Stream Duration (sec)"
        const val LIFETIME_SESSION_DURATION = "Lifetime Session Duration (sec)"
        /**
         * DURATION is the generic seconds key, while the channel, playlist and VOD keys carry
         * their own names for the same unit.
         */
        const val DURATION = "Duration (sec)"
        const val RESULTS_RETURNED = "Results Returned"
        const val QUERY = "Query"
        const val CONTENT_ID = "Content ID"
        const val CONTENT_TYPE = "Content Type"
        const val CONTENT_SUBTYPE = "Content Subtype"
        const val MEDIA_TYPE = "Media Type"
        const val ACTIVE_DOORWAY = "Active Doorway"
        const val ACTIVE_DOORWAY_ID = "Active Doorway ID"
        const val ACTIVE_DOORWAY_PUBLISH_VERSION = "Active Doorway Publish Version"
        const val MEDIA = "Media"
        const val MEDIA_PLAY_ID = "Media Play ID"
        const val PLAY_TYPE = "Play Type"
        /**
         * The key is spelled "Session Id" with a lowercase d, unlike "Profile ID" and "Channel
         * ID", and queries must match this spelling exactly.
         */
        const val SESSION_ID = "Session Id"
        const val RATING = "Rating"
        const val DOWNLOAD = "Download"
        const val SESSION_COUNT = "Session Count"
        const val AUDIO_CHANNELS_PLAYED = "Audio Channels Played"
        const val VIDEO_CHANNELS_PLAYED = "Video Channels Played"
        const val VIDEO_CHANNEL_STREAM_DURATION = "Video Channel Stream Duration (sec)"
        const val AUDIO_CHANNEL_STREAM_DURATION = "Audio Channel Stream Duration (sec)"
        const val VIDEO_PLAYLIST_STREAM_DURATION = "Video Playlist Stream Duration (sec)"
        const val VOD_STREAM_DURATION = "VOD Stream Duration (sec)"
        const val LAST_SONG = "Last Song"
        const val LAST_ARTIST = "Last Artist"
        const val LAST_ARTIST_AND_SONG = "Last Artist and Song"
        const val ARTIST_AND_TITLE = "Artist and Title"
        /**
         * ARTIST_VOD_PLAYED and VOD_ARTISTS_PLAYED hold the same string, so values sent under
         * either constant land on one property.
         */
        const val ARTIST_VOD_PLAYED = "VOD Artists Played"
        const val VOD_PLAYS = "VOD Plays"
        const val VOD_ARTISTS_PLAYED = "VOD Artists Played"
        const val FIRST_SONG_ID = "First Song ID"
        const val LAST_SONG_ID = "Last Song ID"
        const val START_TIME = "Start Time"
        const val END_TIME = "End Time"
        const val ASSET_RUNTIME = "Asset Runtime (sec)"
        const val ASSET_DEPTH = "Asset Depth"
        const val TITLE = "Title"
        const val ARTIST = "Artist"
        const val ALBUM = "Album"
        const val GENRE = "Genre"
        /**
         * Spelled "Playlist Content Id", while ALBUM_CONTENT_ID and SOURCE_PLAYLIST_CONTENT_ID end
         * in "ID", so these keys cannot be matched with one casing.
         */
        const val PLAYLIST_CONTENT_ID = "Playlist Content Id"
        const val PLAYLIST_NAME = "Playlist Name"
        const val PLAYLIST_CREATOR_TYPE = "Playlist Creator Type"
        const val PLAYLIST_TYPE = "Playlist Type"
        const val PLAYLIST_CREATED_DATE = "Playlist Created Date"
        const val TILE_ORIGIN_X_INDEX = "Tile Origin X Index"
        const val TILE_ORIGIN_Y_INDEX = "Tile Origin Y Index"
        const val TILE_ORIGIN_INDEX = "Tile Origin Index"
        const val MESSAGE = "Message"
        const val SELECTED_ITEM = "Selected Item"
        const val SELECTED_ITEM_TYPE = "Selected Item Type"
        const val ACTION = "Action"
        const val EVENT_NAME = "Event Name"
        const val PRODUCTS = "Products"
        const val MVPD_USER_ID = "MVPD User ID"
        /**
         * Spelled "MVPDID" with no space, so it differs from both MVPD ("MVPD") and MVPD_USER_ID
         * ("MVPD User ID").
         */
        const val MVPD_ID = "MVPDID"
        const val TERMS = "Terms"
        const val RESULT = "Result"
        const val STYLE = "Style"
        const val PLAYLIST_ID = "Playlist ID"
        const val PLAYLIST_RUNTIME = "Playlist Runtime (sec)"
        const val PLAYLIST_TRACK_COUNT = "Playlist Track Count"
        const val PLAYLIST_TRACK_NUMBER = "Playlist Track Number"
        const val ALBUM_TRACK_NUMBER = "Album Track Number"
        const val ALBUM_TRACK_COUNT = "Album Track Count"
        const val ALBUM_RUNTIME = "Album Runtime (sec)"
        const val COMP_WORK_ID = "Comp Work ID"
        const val RELEASE_TRACK_ID = "Release Track ID"
        const val ALBUM_CONTENT_ID = "Album Content ID"
        const val BUSINESS_TYPE = "Business Type"
        const val BUSINESS_TYPE_OTHER = "Business Type Other"
        const val PROMOTED_CONTENT_TYPE = "Promoted Content Type"
        const val PROMOTED_CONTENT_SUBTYPE = "Promoted Content Subtype"
        const val PROMOTED_CONTENT_ID = "Promoted Content ID"
        const val PROMOTED_CONTENT_NAME = "Promoted Content Name"
        const val ROW_ORIGIN_CONTAINER_TYPE = "Row Origin Container Type"
        const val ROW_ORIGIN_INDEX = "Row Origin Index"
        const val ROW_ORIGIN_ID = "Row Origin ID"
        const val ROW_ORIGIN_NAME = "Row Origin Name"
        const val ROW_ORIGIN_COLUMN_COUNT = "Row Origin Column Count"
        const val VOD_TYPE = "VOD Type"
        const val HOUSEHOLD_ID = "Household ID"
        const val HOUSEHOLD_SUBSCRIPTION_ID = "Household Subscription ID"
        const val SOURCE_PLAYLIST_CONTENT_ID = "Source Playlist Content ID"
        /**
         * The constant name ends in CONTENT_NAME, but the key sent is "Source Playlist Name".
         */
        const val SOURCE_PLAYLIST_CONTENT_NAME = "Source Playlist Name"
        const val MARKETING_LAUNCH_TYPE = "Marketing Launch Type"
        const val FAILURE_REASON = "Failure Reason"
        const val END_REASON_TYPE = "End Reason Type"
        const val PROMO_IMPRESSION_ID = "Promo Impression ID"
        const val METHOD = "Method"
        /**
         * VALUE pairs by name with DefaultValues.Value, whose only values are "On" and "Off".
         */
        const val VALUE = "Value"
        const val STEPS_COMPLETED = "Steps Completed"
        const val PROMO_INTERACTION = "Promo Interaction"
        const val PROMO_NAME = "Promo Name"
        const val PLAYBACK_SETTING = "Playback Setting"
        const val UPDATED_FIELDS = "Updated Fields"
    }

    /**
     * Values for the banner interaction property
     */
    object BannerInteraction {
        /**
         * Lowercase, unlike the title-case values elsewhere; the value is recorded exactly as
         * written, so filters must use "click".
         */
        const val CLICK = "click"
    }

    /**
     * Common default values for Mixpanel properties
     */
    object DefaultValues {
        /**
         * Each nested object lists fixed values for one property, and many share a name with their
         * Property key, such as Platform for PLATFORM, ChannelType for CHANNEL_TYPE and Result for
         * RESULT.
         */
        object Platform {
            const val ANDROID = "Android"
        }

        object ApplicationName {
            const val MOTHERSHIP = "Mothership"
        }

        object MarketingLaunchType {
            const val UTM = "UTM"
        }

        object Device {
            /**
             * Only phone and tablet values are defined, so any other form factor needs a new
             * constant here before it can be reported with a shared spelling.
             */
            const val PHONE = "Phone"
            const val TABLET = "Tablet"
        }

        object Operator {
            const val MUSIC_CHOICE = "Music Choice"
        }

        object LaunchPoint {
            /**
             * LaunchPoint.DEEP_LINK and AccessPoint.DEEP_LINK hold the same "Deep Link" text but
             * sit in groups named after different keys, LAUNCH_POINT and ACCESS_POINT.
             */
            const val OPEN_APP = "Open App"
            const val DEEP_LINK = "Deep Link"
        }

        object ProductPromotionDoorwayName {
            const val KARAOKE_SUBSCRIPTION_PLANS = "Karaoke Subscription Plans"
        }

        object AccessPoint {
            const val PLAYER = "Player"
            const val PLAYLISTS = "Playlists"
            /**
             * The constant is HISTORY, but the recorded value is "Recently Played".
             */
            const val HISTORY = "Recently Played"
            const val FAVORITES = "Favorites"
            const val DOWNLOADS = "Downloads"
            const val MENU = "Menu"
            const val SEARCH = "Search"
            const val ARTIST_PAGE = "Artist Page"
            const val DEEP_LINK = "Deep Link"
            const val QUEUE = "Queue"
            const val DOORWAY = "Doorway"
            const val YOU_WATCHED = "You Watched"
            const val UNKNOWN = "Unknown"
            const val PLAY_NOW = "Play Now"
            const val USER_PROMPTED = "User Prompted"
            const val AUTO_LAUNCH = "Auto Launch"
            const val AUTO_RESUME = "Auto Resume"
        }

        /**
         * ChannelType and MediaType share "VOD", "Video Channel" and "Audio Channel", but only
         * MediaType adds "AOD", so a value valid in one group is not always present in the other.
         */
        object ChannelType {
            const val VIDEO_CHANNEL = "Video Channel"
            const val AUDIO_CHANNEL = "Audio Channel"
            const val VOD = "VOD"
        }

        object MediaType {
            const val VOD = "VOD"
            const val VIDEO_CHANNEL = "Video Channel"
            const val AUDIO_CHANNEL = "Audio Channel"
            const val AOD = "AOD"
        }

        /**
         * Result.ABANDONED and Action.ABANDONED share the text "Abandoned" but sit in groups named
         * after the RESULT and ACTION keys.
         */
        object Result {
            const val MVPD_SELECTED = "MVPD Selected"
            const val COMPLETED = "Completed"
            const val ABANDONED = "Abandoned"
            const val SUCCESSFUL = "Successful"
            const val FAILED = "Failed"
            const val BACK = "Back"
        }

        object Style {
            const val CREDENTIALS = "Credentials"
        }

        object Value {
            const val ON = "On"
            const val OFF = "Off"
        }

        object EndReasonType {
            /**
             * The constant names are shorter than the recorded values; for instance, EXITED_APP
             * records "User Exited App" and MEDIA_SELECTED records "Alternate Media Selected".
             */
            const val END_OF_TRACK = "Natural End of Track"
            const val EXITED_APP = "User Exited App"
            const val MEDIA_SELECTED = "Alternate Media Selected"
            const val SKIPPED_TRACK = "Skipped Track"
            const val NETWORK_ERROR = "Network Error"
            const val STREAM_TIMEOUT = "Stream Timeout"
        }

        object PlayType {
            const val REQUEST = "Request"
            const val TIMEOUT_RESTART = "Timeout Restart"
            const val REPLAY = "Replay"
            const val CONTINUOUS_PLAY = "Continuous Play"
            const val RETRY = "Retry"
        }

        object Action {
            const val ABANDONED = "Abandoned"
            const val SELECTED = "Selected"
        }

        object Method {
            const val MEDIA_SELECTION = "Media Selection"
            const val SIGN_IN = "Sign In"
            const val VOLUNTARY = "Voluntary"
        }

        object VodType {
            const val MUSIC_VIDEO = "Music Video"
            const val ORIGINAL = "Original"
            const val KARAOKE = "Karaoke"
            const val KARAOKE_BITE_SIZE = "Karaoke Bite Size"
            const val KARAOKE_LIGHTNING_ROUND = "Karaoke Lightning Round"
            const val PROMO = "Promo"
        }

        object PlaylistType {
            /**
             * These constants use mixed-case names (Audio, Video) instead of the upper-case style
             * used elsewhere, and their values are the same words.
             */
            const val Audio = "Audio"
            const val Video = "Video"
        }

        object QueueAction {
            const val REORDER = "Reorder"
            const val SHUFFLE = "Shuffle"
            const val REPEAT = "Repeat"
            const val DELETE = "Delete"
            const val ADD_TO_QUEUE = "Add To Queue"
            const val PLAY_NEXT = "Play Next"
        }

        object SelectedItemType {
            const val TITLE = "Title"
            const val ARTIST = "Artist"
            const val ALBUM = "Album"
        }

        object PlayCreatorType {
            /**
             * The recorded values carry spaces, "MC Created" and "User Created", although the
             * constant names run the words together.
             */
            const val MCCreated = "MC Created"
            const val UserCreated = "User Created"
        }

        object PlaybackSetting {
            const val CLOSED_CAPTIONING = "Closed Captioning"
            const val FULL_SCREEN = "Full Screen"
        }
    }
}
