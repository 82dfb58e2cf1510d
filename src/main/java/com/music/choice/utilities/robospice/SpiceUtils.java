/*
 * Writes RoboSpice request failures to the Android error log.
 */
package com.music.choice.utilities.robospice;

import android.util.Log;

import com.octo.android.robospice.persistence.exception.SpiceException;

/**
 * Utilities related to SpiceManager
 */
public class SpiceUtils {
    /**
     * The exception is passed as well, so its stack trace is logged with the cause and message.
     */
    public static void logSpiceException(final SpiceException spiceException) {
        Log.e("com.tunesvc.robospice.exception", String.format(
                "Robospice HTTP error!\nCause:%s\nInternal message:%s", spiceException.getCause(),
                spiceException.getMessage()), spiceException);
    }
}
