package com.music.choice.model.abs;

import android.os.Parcelable;

/**
 * Interface that allows us to encapsulate the stream data that correspond to different
 * video levels for the Adaptive bitrate streaming stuff into a single object
 *
 */
public interface URLStreamData extends Parcelable {

    /**
     * Parcelable lets stream data be put in an Intent or Bundle and passed between Android
     * components.
     */
    String getStreamURL();
}
