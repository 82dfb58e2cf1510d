// Stand-in for the FreeWheel ad SDK (not served by the registry): the event names, info keys and
// enumerations that the app uses.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    String EVENT_REQUEST_COMPLETE();

    String EVENT_SLOT_STARTED();

    String EVENT_SLOT_ENDED();

    String EVENT_AD_PAUSE();

    String EVENT_AD_RESUME();

    String EVENT_AD_IMPRESSION();

    String EVENT_AD_IMPRESSION_END();

    String EVENT_AD_COMPLETE();

    String EVENT_AD_CLICK();

    String EVENT_ERROR();

    String INFO_KEY_SUCCESS();

    enum IdType { CUSTOM, FW }

    enum VideoAssetDurationType { EXACT, VARIABLE }

    enum VideoAssetAutoPlayType { ATTENDED, UNATTENDED, NONE }

    enum TimePositionClass { PREROLL, MIDROLL, POSTROLL, OVERLAY, DISPLAY, PAUSE_MIDROLL }

    enum VideoState { PLAYING, PAUSED, STOPPED, COMPLETED }
}
