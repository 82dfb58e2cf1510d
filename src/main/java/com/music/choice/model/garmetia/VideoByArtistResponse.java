/*
 * Adds nothing to VideoResultsResponse and gives artist video replies their own type.
 */
package com.music.choice.model.garmetia;

import com.music.choice.model.abs.VideoResultsResponse;

public class VideoByArtistResponse extends VideoResultsResponse {
}
