package unnamed;

import android.content.DialogInterface;

import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.MVPDParameters;

import java.util.ArrayList;

/**
 * Buttons of the provider picker: OK selects the provider under the wheel and shows its name on
 * the picker button; Cancel closes the picker.
 */
public class PickerClickListener implements DialogInterface.OnClickListener {

    final MVPDSelectionFragment fragment;

    public PickerClickListener(MVPDSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ArrayList<MVPDParameters> list = MVPDSelectionFragment.listMvpds(fragment);
            int index = MVPDSelectionFragment.getPicker(fragment).getValue();
            if (list != null && index >= 0 && index < list.size()) {
                MVPDParameters mvpd = list.get(index);
                MVPDSelectionFragment.selectMvpd(fragment, mvpd);
                MVPDSelectionFragment.getPickerButton(fragment).setText(mvpd.getMsoName());
            }
        }
        dialog.dismiss();
    }
}
