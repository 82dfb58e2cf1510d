package unnamed;

import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.MVPDParameters;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Shows each picker value (an index into the provider list) as that provider's name. Serves the
 * provider picker of MVPDSelectionFragment and the support picker of MCFullActionBarActivity.
 */
public class MvpdPickerFormatter implements NumberPicker.Formatter {

    final MVPDSelectionFragment fragment;
    final MCFullActionBarActivity activity;

    public MvpdPickerFormatter(MVPDSelectionFragment fragment, Object unused) {
        this.fragment = fragment;
        this.activity = null;
    }

    public MvpdPickerFormatter(MCFullActionBarActivity activity, Object unused) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public String format(int value) {
        List list = fragment != null
                ? MVPDSelectionFragment.listMvpds(fragment)
                : MCFullActionBarActivity.getMvpdListFrom(activity);
        if (list == null || value < 0 || value >= list.size()) {
            return "";
        }
        return ((MVPDParameters) list.get(value)).getMsoName();
    }
}
