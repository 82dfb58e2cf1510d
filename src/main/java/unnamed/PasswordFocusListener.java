/*
 * Validates the password pair as focus leaves the password field, reading both fields from the
 * fragment on each call.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.music.choice.R;
import com.music.choice.main.activity.fragment.ProfileFragment;

/**
 * Leaving the password field marks the confirmation when it is filled and differs.
 */
public class PasswordFocusListener implements View.OnFocusChangeListener {

    final ProfileFragment fragment;

    public PasswordFocusListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) return;
        EditText password = ProfileFragment.getPassword(fragment);
        EditText confirm = ProfileFragment.getConfirmPassword(fragment);
        // An empty confirmation is skipped. The comparison is exact and case-sensitive, and a
        // match sets nothing here, so an earlier error stays on the field.
        if (confirm.getText().length() > 0 && !confirm.getText().toString().equals(password.getText().toString())) {
            confirm.setError(fragment.getString(R.string.err_password_does_not_match));
        }
    }
}
