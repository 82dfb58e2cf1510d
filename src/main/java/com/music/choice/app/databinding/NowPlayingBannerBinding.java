/*
 * Wraps the now_playing_banner layout: a ConstraintLayout root containing one required view with
 * id banner. inflate loads the layout, optionally adds it to a parent and calls bind, which
 * returns the binding or throws when banner is absent.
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

public final class NowPlayingBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View banner;

    private NowPlayingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NowPlayingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NowPlayingBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a non-null parent still supplies layout params.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.now_playing_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NowPlayingBannerBinding bind(@NonNull View rootView) {
        // Returns null when no view with id banner exists within rootView.
        View banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) {
            String missingId = rootView.getResources().getResourceName(R.id.banner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new NowPlayingBannerBinding((ConstraintLayout) rootView, banner);
    }
}
