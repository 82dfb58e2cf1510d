/*
 * Shows the collapsed state of the activity panel: a single image button whose click listener
 * receives this fragment. The fragment exposes the host activity, cast to
 * UnifiedExperienceActivityInterface, through a public field that the listener can read. That
 * field is set on attach and cleared in onDestroy, so it is null after destruction.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;

import unnamed.ClosePanelClickListener;

public class ActivityPanelClosedFragment extends MCBaseFragment {
    private static final String TAG = ActivityPanelClosedFragment.class.getSimpleName();
    public UnifiedExperienceActivityInterface activityInterface;
    ImageButton closeButton;

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View closedView = inflater.inflate(R.layout.activity_panel_closed_fragment_container, container, false);
        closeButton = (ImageButton) closedView.findViewById(R.id.closeActivityPanelButton);
        // The listener gets this fragment so it can reach activityInterface.
        closeButton.setOnClickListener(new ClosePanelClickListener(this, null));

        return closedView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host activity implements the interface.
        activityInterface = (UnifiedExperienceActivityInterface) activity;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retaining the instance keeps this fragment object across configuration changes instead
        // of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        // Cleared before the super call so the activity is not referenced after destruction.
        activityInterface = null;
        super.onDestroy();
    }
}
