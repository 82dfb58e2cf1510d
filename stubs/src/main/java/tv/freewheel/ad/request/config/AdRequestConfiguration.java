// Stand-in for the FreeWheel ad SDK (not served by the registry): an ad request: server, profile,
// display size, site section, video asset and key-values.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.List;

import tv.freewheel.ad.request.config.utils.Size;

public class AdRequestConfiguration {
    private final String serverUrl;
    private final String playerProfile;
    private final Size videoDisplaySize;
    private final List<KeyValueConfiguration> keyValues = new ArrayList<>();
    private SiteSectionConfiguration siteSectionConfiguration;
    private VideoAssetConfiguration videoAssetConfiguration;

    public AdRequestConfiguration(String serverUrl, String playerProfile, Size videoDisplaySize) {
        this.serverUrl = serverUrl;
        this.playerProfile = playerProfile;
        this.videoDisplaySize = videoDisplaySize;
    }

    public SiteSectionConfiguration getSiteSectionConfiguration() {
        return siteSectionConfiguration;
    }

    public void setSiteSectionConfiguration(SiteSectionConfiguration configuration) {
        siteSectionConfiguration = configuration;
    }

    public VideoAssetConfiguration getVideoAssetConfiguration() {
        return videoAssetConfiguration;
    }

    public void setVideoAssetConfiguration(VideoAssetConfiguration configuration) {
        videoAssetConfiguration = configuration;
    }

    public void addKeyValueConfiguration(KeyValueConfiguration configuration) {
        keyValues.add(configuration);
    }
}
