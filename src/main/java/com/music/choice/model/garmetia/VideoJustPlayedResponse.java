/*
 * Adds no fields to VideoResultsResponse; VideoByChannelResponse builds on it.
 */
package com.music.choice.model.garmetia;

import com.music.choice.model.abs.VideoResultsResponse;

public class VideoJustPlayedResponse extends VideoResultsResponse {

}
