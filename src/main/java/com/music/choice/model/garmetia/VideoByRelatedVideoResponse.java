/*
 * A VideoResultsResponse plus SourceCompWorkId, a Long that stays null when the reply omits it.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;
import com.music.choice.model.abs.VideoResultsResponse;

public class VideoByRelatedVideoResponse extends VideoResultsResponse {
    @SerializedName("SourceCompWorkId")
    private Long sourceCompWorkId;

    public Long getSourceCompWorkId() {
        return sourceCompWorkId;
    }
}
