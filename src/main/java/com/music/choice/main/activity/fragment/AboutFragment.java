/*
 * Shows a static about screen by inflating its layout into the container without attaching it,
 * leaving attachment to the fragment manager.
 */
package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.music.choice.R;

public class AboutFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.about_list_view, container, false);
    }
}
