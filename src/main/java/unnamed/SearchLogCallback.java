/*
 * Listener for the search log post. A failure is logged as an error and a success as a debug line.
 * Neither path changes any state, and the activity is only held in a field.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.MCFullActionBarActivity;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Result of the search log post; nothing depends on it, so it is only logged.
 */
public class SearchLogCallback implements RequestListener<String> {

    private static final String TAG = SearchLogCallback.class.getSimpleName();

    final MCFullActionBarActivity activity;

    public SearchLogCallback(MCFullActionBarActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        // The exception is joined into the message text rather than passed as a throwable, so no
        // stack trace is logged.
        Log.e(TAG, "Error logging search: " + e);
    }

    @Override
    public void onRequestSuccess(String result) {
        Log.d(TAG, "Search logged");
    }
}
