/*
 * Holds typed references to the views of the promo video layout. An instance comes from inflate,
 * which builds the tree from R.layout.fragment_product_promo_video, or from bind called on an
 * existing tree. bind looks up the close button, player view, control view and progress bar by id
 * and throws naming the first one absent, so every field of a returned binding is set. The player
 * container is not looked up, because it is the root itself.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.music.choice.app.R;

public final class FragmentProductPromoVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind takes it from the root rather than from
     * a child lookup.
     */
    @NonNull
    public final ConstraintLayout plusPlayerContainer;

    @NonNull
    public final ImageButton plusPromoVideoClose;

    @NonNull
    public final PlayerView plusPromoVideoView;

    @NonNull
    public final PlayerControlView plusVideoPlayerControls;

    @NonNull
    public final ProgressBar promoVideoProgressBar;

    private FragmentProductPromoVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout plusPlayerContainer,
            @NonNull ImageButton plusPromoVideoClose, @NonNull PlayerView plusPromoVideoView,
            @NonNull PlayerControlView plusVideoPlayerControls,
            @NonNull ProgressBar promoVideoProgressBar) {
        this.rootView = rootView;
        this.plusPlayerContainer = plusPlayerContainer;
        this.plusPromoVideoClose = plusPromoVideoClose;
        this.plusPromoVideoView = plusPromoVideoView;
        this.plusVideoPlayerControls = plusVideoPlayerControls;
        this.promoVideoProgressBar = promoVideoProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductPromoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductPromoVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params, and attaching happens below.
        // Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_product_promo_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductPromoVideoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A null lookup leaves this labeled block with id set to the id that failed. The order is
        // close, view, controls, progress bar, so a tree missing both the controls and the
        // progress bar reports only the controls.
        missingId: {
            // The root is cast before any lookup runs. A root that is not a ConstraintLayout fails
            // here with ClassCastException before any missing child can be reported.
            ConstraintLayout plusPlayerContainer = (ConstraintLayout) rootView;

            id = R.id.plus_promo_video_close;
            ImageButton plusPromoVideoClose = ViewBindings.findChildViewById(rootView, id);
            if (plusPromoVideoClose == null) {
                break missingId;
            }

            id = R.id.plus_promo_video_view;
            PlayerView plusPromoVideoView = ViewBindings.findChildViewById(rootView, id);
            if (plusPromoVideoView == null) {
                break missingId;
            }

            id = R.id.plus_video_player_controls;
            PlayerControlView plusVideoPlayerControls = ViewBindings.findChildViewById(rootView, id);
            if (plusVideoPlayerControls == null) {
                break missingId;
            }

            id = R.id.promo_video_progress_bar;
            ProgressBar promoVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (promoVideoProgressBar == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as plusPlayerContainer.
            return new FragmentProductPromoVideoBinding((ConstraintLayout) rootView,
                    plusPlayerContainer, plusPromoVideoClose, plusPromoVideoView,
                    plusVideoPlayerControls, promoVideoProgressBar);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
