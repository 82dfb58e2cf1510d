// Stand-in for the FreeWheel ad SDK (not served by the registry): the video asset of an ad request.
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

/**
 * Stores the five constructor arguments unchanged; the play-random number and the fallback id are
 * plain fields with getters and setters.
 */
public class VideoAssetConfiguration {
    private final String id;
    private final IConstants.IdType idType;
    private final double duration;
    private final IConstants.VideoAssetDurationType durationType;
    private final IConstants.VideoAssetAutoPlayType autoPlayType;
    private int videoPlayRandom;
    private String fallbackId;

    public VideoAssetConfiguration(String id, IConstants.IdType idType, double duration,
                                   IConstants.VideoAssetDurationType durationType,
                                   IConstants.VideoAssetAutoPlayType autoPlayType) {
        this.id = id;
        this.idType = idType;
        this.duration = duration;
        this.durationType = durationType;
        this.autoPlayType = autoPlayType;
    }

    public int getVideoPlayRandom() {
        return videoPlayRandom;
    }

    public void setVideoPlayRandom(int videoPlayRandom) {
        this.videoPlayRandom = videoPlayRandom;
    }

    public String getFallbackId() {
        return fallbackId;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
    }
}
