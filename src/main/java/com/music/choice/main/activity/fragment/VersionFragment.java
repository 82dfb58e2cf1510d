/*
 * Shows the app's version in a text view. onCreateView inflates the layout, keeps the text view
 * and fills it at once: a string resource is followed directly by the version name read from the
 * package manager.
 */
package com.music.choice.main.activity.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Class for Version Fragment
 *
 */
public class VersionFragment extends Fragment {


    private static final String TAG = VersionFragment.class.getSimpleName();

    private TextView versionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_version, container, false);
        versionView = (TextView) v.findViewById(R.id.version_field);
        setVersionName();
        return v;
    }

    /**
     * Depends on onCreateView having set versionView first. If the package lookup throws, the
     * error is logged and the text keeps its layout value.
     */
    public void setVersionName() {
        try {
            versionView.setText(getActivity().getString(R.string.setting_about_version_text) + getVersionName());
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
        }
    }

    protected String getVersionName() throws PackageManager.NameNotFoundException {
        PackageManager manager = getActivity().getPackageManager();
        // Flags 0 asks only for basic package info, which already holds versionName.
        PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
        return info.versionName;
    }


}
