/*
 * Handles the provider list for MVPDSelectionFragment. Progress is dismissed either way. On
 * success the list is stored for the picker; on failure the user gets a network failure alert that
 * closes the activity afterwards.
 */
package unnamed;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.MVPDResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Provider list for the MVPD selection screen: stores it for the picker.
 */
public class MvpdListRequestListener implements RequestListener<MVPDResponse> {

    private static final String TAG = MvpdListRequestListener.class.getSimpleName();

    final MVPDSelectionFragment fragment;

    public MvpdListRequestListener(MVPDSelectionFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting MVPD list: " + e);
        MVPDSelectionFragment.dismissProgress(fragment);
        // getString needs an attached activity, so a detached fragment shows no alert.
        if (fragment.getActivity() != null) {
            fragment.alertUserCloseActivityAfter(fragment.getString(R.string.network_failure));
        }
    }

    @Override
    public void onRequestSuccess(MVPDResponse response) {
        MVPDSelectionFragment.dismissProgress(fragment);
        // Only a null response is skipped; a null or empty provider list inside it is still
        // stored.
        if (response != null) {
            MVPDSelectionFragment.setMvpdList(fragment, response.getMvpds());
        }
    }
}
