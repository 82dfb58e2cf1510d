package com.music.choice.utilities.robospice;

/**
 * Constants for Requests
 */
public interface RequestConstants {
	
    /** The Constant MSOACCOUNTID_HEADER. */
    public static final String MSOACCOUNTID_HEADER = "MSOACCOUNTID";

    /** The Constant PARENTAL_CONTROLS_HEADER. */
    public static final String PARENTAL_CONTROLS_HEADER = "AllowAuthZResponseBody";

    /** The Constant PLATFORM_HEADER. */
    public static final String PLATFORM_HEADER = "Platform";
    public static final String PLATFORM_HEADER_VALUE = "Android";
    
    /** Content Header */
    public static final String CONTENT_HEADER = "Content-Type";
    /**
     * Values for CONTENT_HEADER and ACCEPT_HEADER.
     */
    public static final String APPLICATION_FORM_URL_ENCODED = "application/x-www-form-urlencoded";
    public static final String APPLICATION_JSON = "application/json";
    public static final String ACCEPT_HEADER= "Accept";
    
    /** Image types */
    public static final String IMAGE_PNG = "image/png";
    /**
     * The registered MIME type is image/jpeg, even though the constant says JPG.
     */
    public static final String IMAGE_JPG = "image/jpeg";
    
    /** The Constant SERVICES_BASE_URI. */
    public static final String SERVICES_BASE_URI = "https://websiteservices.tunesvc.example/";
    
    /** The Constant AUTHORIZATION_BASE_URI. */
    public static final String AUTHORIZATION_BASE_URI = "https://authservices.tunesvc.example/";

    /**
     * Repeats AUTHORIZATION_BASE_URI with "mvpd/" added; a host change must be made in both.
     */
    public static final String TVE_AUTHORIZATION_BASE_URL = "https://authservices.tunesvc.example/mvpd/";
    
    /** The Constants for SERVICES_TVE_RELAY_STATE AUTHORIZATION */
    public static final String SERVICES_TVE_RELAY_RESPONSE = "http://tunesvc.example/account/sso";
    /**
     * Semicolon-separated value; it is sent after SERVICES_TVE_RELAY_STATE_PARAM.
     */
    public static final String SERVICES_TVE_RELAY_STATE = "tunesvc.example;account/sso;http://tunesvc.example/";
    /**
     * Parameter prefixes end with '=' so the value follows directly; the '?' or '&' between
     * parameters is left to the caller.
     */
    public static final String SERVICES_TVE_RELAY_STATE_PARAM = "RelayState=";
    public static final String SERVICES_TVE_SAML_PARAM = "SAMLRequest=";
    public static final String SERVICES_TVE_AUTH_Z_URL = "Authorization/Features/MC";
    public static final String SERVICES_TVE_AUTH_Z_MVPD_PARAM = "MVPD=";
    public static final String SERVICES_TVE_AUTH_Z_MVPD_USER_ID_PARAM = "mvpduserid=";
    /**
     * Trailing '/' means an id is appended; SERVICES_CONNECT_PROFILE is a fixed path under the
     * same prefix.
     */
    public static final String SERVICES_TVE_PROFILE = "api/Users/Profile/MVPD/";
    public static final String SERVICES_CONNECT_PROFILE = "api/Users/Profile/MVPD/Connect";
    
    /** The Constants for SERVICES_CHANGE_PASSWORD */
    public static final String SERVICES_CHANGE_PASSWORD = "api/users/password";
    
    /** The Constants for SERVICES_LOGIN */
    public static final String SERVICES_LOGIN = "api/user/login/";    
    
    /** The Constants for SERVICES_IP_VALIDATION  */
    public static final String SERVICES_INVALID_IP_ADDRESS = "0.0.0.0";
    /**
     * Ends with '=' so the address is appended directly.
     */
    public static final String SERVICES_IP_VALIDATION = "api/mso/FullInfo?IPAddress=";
    public static final String SERVICES_MSO_LIST = "api/mso";
    public static final String SERVICES_WHAT_IS_MY_IP = "api/ip";
    
    /** The Constants for SERVICES_PROFILE */
    public static final String SERVICES_PROFILE = "api/users/Profile";    
    /**
     * Suffixes for SERVICES_PROFILE: a leading '?' starts the query, a leading '/' adds a path
     * segment, e.g. "api/users/Profile?IsLegacyUser=FALSE".
     */
    public static final String SERVICES_GET_PROFILE = "?IsLegacyUser=FALSE&otherUserID=0";
    public static final String SERVICES_UPDATE_PICTURE = "/picture";
    public static final String SERVICES_UPDATE_PROFILE = "?IsLegacyUser=FALSE";
    
    /** The Constants for the Landing Page */
    public static final String SERVICES_NEW_LANDING_PAGE_CHANNELS = "api/collections/landing/tiles";
    public static final String SERVICES_LANDING_PAGE_VOD = "api/collections/landing/vod";
    
    /** The Constants for SERVICES_NOWPLAYING_SLIDE */
    public static final String SERVICES_NOWPLAYING_SLIDE = "api/channels/nowplaying/slide/";
    
    /** The Constants for SERVICES_NOWPLAYING_TTLA */
    public static final String SERVICES_NOWPLAYING_TTLA = "api/channels/nowplaying/ttla/";
    
    /** The Constants for SERVICES_NOWPLAYING_WALLPAPER */
    public static final String SERVICES_NOWPLAYING_WALLPAPER = "api/channels/nowplaying/wallpapers/";
    
    /** The Constants for SERVICES_VIDEO_NOWPLAYING */
    public static final String SERVICES_VIDEO_NOWPLAYING = "api/channels/nowplaying/video/";
    
    /** The Constants for SERVICES_VIDEO_JUST_PLAYED */
    public static final String SERVICES_VIDEO_JUST_PLAYED = "api/channels/nowplaying/justplayed/video/";
    
    /** The Constants for SERVICES_VIDEO_TOP_ARTIST */
    public static final String SERVICES_VIDEO_TOP_ARTIST = "api/channels/topartists/";
    
    /** The Constants for SERVICES_RESET_PASSWORD */
    public static final String SERVICES_RESET_PASSWORD = "api/users/reset/(null)/";
    
    /** The Constants for SERVICES_TELL_ME_MORE */
    public static final String SERVICES_TELL_ME_MORE = "api/help/login";
    
    /** The Constants for SERVICES_GET_LAST_PLAYED */
    public static final String SERVICES_GET_LAST_PLAYED = "api/channels/nowplaying/justplayed/";
    
    /** The Constants for SERVICES_RELATED_BY_CHANNEL */
    public static final String SERVICES_RELATED_BY_CHANNEL = "api/media/linear/related/videos/";
    
    /** The Constants for SERVICES_RELATED_BY_ARTIST */
    public static final String SERVICES_RELATED_BY_ARTIST = "api/media/artist/related/videos/";
    
    /** The Constants for SERVICES_RELATED_BY_VIDEO */
    public static final String SERVICES_RELATED_BY_VIDEO = "api/media/vod/related/videos/";
    
    /** The Constants for SERVICES_SEARCH_VIDEOS */
    public static final String SERVICES_SEARCH_VIDEOS = "api/media/vod/search?searchTerm=";
    
    /** The Constants for SERVICES_SEARCH_LOG_SELECTION */
    public static final String SERVICES_SEARCH_LOG_SELECTION = "api/media/vod/search/log/";
    
    /** The Constants for SERVICES_UE_TOP_ARTISTS */
    public static final String SERVICES_UE_TOP_ARTISTS = "api/channels/topartists/";
    
	/** The Constants for SERVICES_UE_JUST_PLAYED */
	public static final String SERVICES_UE_JUST_PLAYED = "api/channels/nowplaying/justplayed/artists/";
	
	/** The Constants for SERVICES_UE_SHARE_SONG_ID */
	public static final String SERVICES_UE_SHARE_SONG_ID = "api/media/artist/audio/";
	
	/** The Constants for SERVICES_UE_SHARE_COMP_WORK_ID */
	public static final String SERVICES_UE_SHARE_COMP_WORK_ID = "api/media/artist/video/";
	
	/** The Constants for SERVICES_GET_STREAMING_VIDEO */
	public static final String SERVICES_GET_STREAMING_VIDEO = "api/media/video/";

	/** The Constants for SERVICES MVPD Timeout */
	public static final String SERVICES_MVPD_TIMEOUT = "api/media/linear/streamtimeout/";
	
	/** The Constants for SERVICES MVPD TV-Ratings */
    public static final String SERVICES_GET_TVE_PARENTAL_LIST= "api/TVRatings";
    
    /** The Constants for SERVICES TVE Login */
    public static final String SERVICES_GET_TVE_LOGIN = "Login?Mvpd=";
    
    /** The Constants for SERVICES TVE Logout */
    public static final String SERVICES_GET_TVE_LOGOUT = "Logout?Mvpd=";
    /**
     * Starts with '&' so it follows the Mvpd value, as in "Logout?Mvpd=" + mvpd +
     * "&MVPDSessionID=" + session.
     */
    public static final String SERVICES_GET_TVE_LOGOUT_MVPD_SESSION = "&MVPDSessionID=";
    public static final String SERVICES_GET_TVE_LOGOUT_MVPD_USER = "&MVPDUserID=";
	
	/** The Constants for SERVICES Channel Details */
    public static final String SERVICES_CHANNEL_DETAIL = "api/channels/detail/";
    /**
     * Trailing '/' means the channel id is appended directly.
     */
    public static final String SERVICES_CHANNEL_STREAMING = "api/channels/StreamingAudio/";
    public static final String SERVICES_CHANNEL_GUIDE = "api/channels/guide/";

    /** The Constants for SERVICES Channel Hierarchy */
    public static final String SERVICES_CHANNEL_HIERARCHY = "api/channels/hierarchy";
    /**
     * Evaluates to "api/channels/hierarchy?channelType=all", so it changes whenever the base path
     * does.
     */
    public static final String SERVICES_CHANNEL_HIERARCHY_ALL = SERVICES_CHANNEL_HIERARCHY + "?channelType=all";
	
	public static final String TOKEN_HEADER = "UserToken";
    public static final String USERID_HEADER = "UserID";
    public static final String VERSION_HEADER = "Version";
    /**
     * Sent as the text "2.2", not parsed as a number.
     */
    public static final String VERSION_HEADER_VALUE = "2.2";
    
    /** Stream metadata tags */
    public static final String METADATA_PREFIX = "StreamTitle";
    public static final String METADATA_TTLA_TAG	= "songTTLA";
    
    /** Metadata attribute keys */
    public static final String METADATA_ATTRIBUTE_ARTIST = "l1";
    /**
     * These short values are matched literally as keys; only the constant names may be changed
     * freely.
     */
    public static final String METADATA_ATTRIBUTE_SONGTITLE = "l2";
    public static final String METADATA_ATTRIBUTE_CHANNELNUMBER = "cNum";
    public static final String METADATA_ATTRIBUTE_ALBUM = "l3";
    public static final String METADATA_ATTRIBUTE_GOID = "gI";
    public static final String METADATA_ATTRIBUTE_CHANNELNAME = "cName";
    public static final String METADATA_ATTRIBUTE_SONGID = "sI";
    /**
     * Literal text compared against, not a boolean.
     */
    public static final String TRUE_VALUE= "true";  
    
    /** AD URIs */
    public static final String AD_PROMO_URI = "http://media.tunesvc.example/uploadedmedia/image/promo-180.png";
    public static final String AD_WIDE_PROMO_URI = "http://media.tunesvc.example/uploadedmedia/image/promo-728.png";
	
	/** BlockType overlay URIs */
    public static final String BLOCK_TYPE_OVERLAY_URI = "http://cdn.tunesvc.example/80B8F0/media/overlays/";
    /**
     * The overlay base URI ends with '/', so a name and then this extension go straight after it.
     */
    public static final String BLOCK_TYPE_OVERLAY_FILE_TYPE = ".png";
    
    /** Timeouts for Spring */
    public static final long DEFAULT_READ_TIMEOUT = 20000;
    /**
     * Both are milliseconds (20 seconds) and are cast to int when used.
     */
    public static final long DEFAULT_CONNECT_TIMEOUT = 20000;

    
}
