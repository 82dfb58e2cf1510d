package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.MCBaseFragment;

/**
 * Close button of the fragment's close-after alerts: dismisses the alert and finishes the host
 * activity.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    final MCBaseFragment fragment;

    public DismissClickListener(MCBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
