/*
 * Handles the provider list fetched for a support email in MCFullActionBarActivity. Progress is
 * dismissed in every case. A non-empty list is stored and the picker is shown; a failure or empty
 * list sends the support email at once with no provider.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.model.garmetia.MVPDResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Provider list for the support mail: the user picks a provider, then the mail is sent. Without a
 * list the mail is sent with no provider.
 */
public class MvpdListCallback implements RequestListener<MVPDResponse> {

    private static final String TAG = MvpdListCallback.class.getSimpleName();

    final MCFullActionBarActivity activity;

    public MvpdListCallback(MCFullActionBarActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting MVPD list: " + e);
        // Progress is dismissed before the mail is sent, so it is not left on screen behind the
        // mail.
        MCFullActionBarActivity.dismissProgress(activity);
        MCFullActionBarActivity.sendSupportEmail(activity);
    }

    @Override
    public void onRequestSuccess(MVPDResponse response) {
        // Dismissing first means the progress indicator is gone whichever branch follows.
        MCFullActionBarActivity.dismissProgress(activity);
        // A null response, null list or empty list all fall back to sending the mail without a
        // provider.
        if (response == null || response.getMvpds() == null || response.getMvpds().isEmpty()) {
            MCFullActionBarActivity.sendSupportEmail(activity);
            return;
        }
        // The list is stored before the picker opens so the picker has providers to show.
        MCFullActionBarActivity.setMvpdList(activity, response.getMvpds());
        activity.showMvpdPicker();
    }
}
