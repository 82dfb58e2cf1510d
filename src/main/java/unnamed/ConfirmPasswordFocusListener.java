package unnamed;

import android.view.View;
import android.widget.EditText;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.ProfileFragment;

/**
 * Leaving the confirmation field marks it when it differs from the password, and clears the mark
 * when both agree.
 */
public class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {

    final ProfileFragment fragment;

    public ConfirmPasswordFocusListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) return;
        EditText password = ProfileFragment.getPassword(fragment);
        EditText confirm = ProfileFragment.getConfirmPassword(fragment);
        boolean match = confirm.getText().toString().equals(password.getText().toString());
        confirm.setError(match ? null : fragment.getString(R.string.err_password_does_not_match));
    }
}
