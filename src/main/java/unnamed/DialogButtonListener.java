/*
 * Handles both buttons of the provider picker; any button closes the dialog, and only the positive
 * one stores a provider name and sends the support mail.
 */
package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.model.garmetia.MVPDParameters;

import java.util.ArrayList;

/**
 * Buttons of the support provider picker: OK stores the picked provider's name and sends the
 * support mail; Cancel closes the picker.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {

    final MCFullActionBarActivity activity;

    public DialogButtonListener(MCFullActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ArrayList list = MCFullActionBarActivity.getMvpdListFrom(activity);
            int index = MCFullActionBarActivity.getNumberPicker(activity).getValue();
            // The picker value indexes the provider list; a missing list or an out-of-range index
            // skips storing the name, yet the mail is still sent.
            if (list != null && index >= 0 && index < list.size()) {
                activity.setSelectedMVPDName(((MVPDParameters) list.get(index)).getMsoName());
            }
            MCFullActionBarActivity.sendSupportEmail(activity);
        }
        dialog.dismiss();
    }
}
