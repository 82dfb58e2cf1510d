/*
 * Wraps the media_player_progress_mini layout, which has the same shape as the full progress
 * layout: a ConstraintLayout root holding one required MCPlayerProgressBar with id exo_progress.
 * inflate loads the layout, optionally attaches it to a parent and calls bind. bind returns a
 * binding holding the root and the bar, or throws a NullPointerException naming exo_progress when
 * the bar is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.MCPlayerProgressBar;

public final class MediaPlayerProgressMiniBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MCPlayerProgressBar exoProgress;

    private MediaPlayerProgressMiniBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MCPlayerProgressBar exoProgress) {
        this.rootView = rootView;
        this.exoProgress = exoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaPlayerProgressMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPlayerProgressMiniBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the full progress binding; the id looked up in
        // bind is the same exo_progress.
        View root = inflater.inflate(R.layout.media_player_progress_mini, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPlayerProgressMiniBinding bind(@NonNull View rootView) {
        // The lookup returns null when no view with this id lies within rootView, which leads to
        // the exception below.
        MCPlayerProgressBar exoProgress = (MCPlayerProgressBar) ViewBindings.findChildViewById(rootView, R.id.exo_progress);
        if (exoProgress == null) {
            String missingId = rootView.getResources().getResourceName(R.id.exo_progress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new MediaPlayerProgressMiniBinding((ConstraintLayout) rootView, exoProgress);
    }
}
