// Stand-in for the Facebook SDK 4.x login API (a sign-in service that is not served here; the class
// path holds facebook-android-sdk 3.23.1 for the old set, which lacks this class): plain stand-in
// with the members the callers use, no login of its own.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A plain button: it keeps the permissions and the fragment it is bound to, and starts no login. */
public class LoginButton extends Button {

    private List<String> permissions = new ArrayList<>();
    private Fragment fragment;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
