/*
 * Holds typed references to the views of the landing fragment layout, so callers read fields
 * instead of searching the tree. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up each required child by id, wraps the progress spinner child in its
 * own binding, and passes everything to the private constructor. Because only bind calls that
 * constructor, an instance exists only when every lookup succeeded; otherwise bind throws and
 * names the first missing id. The root must be a ConstraintLayout, and it also fills
 * doorwayLayout.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCSwipeRefreshLayout;

public final class FragmentLandingBinding implements ViewBinding {
    /**
     * The root that bind casts to ConstraintLayout; getRoot hands out this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView artistDetailsMissing;

    @NonNull
    public final ImageView blurBgImage;

    @NonNull
    public final Guideline blurBgImageGuidelineTop;

    @NonNull
    public final ImageView doorwayBackgroundImage;

    @NonNull
    public final ConstraintLayout doorwayBackgroundImageLayout;

    /**
     * Not looked up by id: bind assigns the root view here, so this is the same object as rootView
     * and getRoot().
     */
    @NonNull
    public final ConstraintLayout doorwayLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyTitleTv;

    @NonNull
    public final TextView emptyTv;

    /**
     * Built by passing the progress_spinner child to ProgressSpinnerBinding.bind, so that child's
     * own views are reached through this nested binding.
     */
    @NonNull
    public final ProgressSpinnerBinding progressSpinner;

    @NonNull
    public final MCSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rowList;

    /**
     * Private, so bind is the only way to build one; it only stores views that bind has already
     * checked for null.
     */
    private FragmentLandingBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView artistDetailsMissing,
            @NonNull final ImageView blurBgImage, @NonNull final Guideline blurBgImageGuidelineTop,
            @NonNull final ImageView doorwayBackgroundImage,
            @NonNull final ConstraintLayout doorwayBackgroundImageLayout,
            @NonNull final ConstraintLayout doorwayLayout, @NonNull final ConstraintLayout emptyLayout,
            @NonNull final TextView emptyTitleTv, @NonNull final TextView emptyTv,
            @NonNull final ProgressSpinnerBinding progressSpinner,
            @NonNull final MCSwipeRefreshLayout refreshLayout, @NonNull final RecyclerView rowList) {
        this.rootView = rootView;
        this.artistDetailsMissing = artistDetailsMissing;
        this.blurBgImage = blurBgImage;
        this.blurBgImageGuidelineTop = blurBgImageGuidelineTop;
        this.doorwayBackgroundImage = doorwayBackgroundImage;
        this.doorwayBackgroundImageLayout = doorwayBackgroundImageLayout;
        this.doorwayLayout = doorwayLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTitleTv = emptyTitleTv;
        this.emptyTv = emptyTv;
        this.progressSpinner = progressSpinner;
        this.refreshLayout = refreshLayout;
        this.rowList = rowList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout params from a container and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, while
        // false stops the inflater from attaching; attaching happens below, and only on request.
        final View root = inflater.inflate(R.layout.fragment_landing, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree carrying these ids, whether inflated here or already on screen;
     * rootView must be a ConstraintLayout or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentLandingBinding bind(@NonNull final View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was not
            // found; if blur_bg_image is absent, for example, the block exits right after that
            // lookup with id equal to R.id.blur_bg_image.
            id = R.id.artist_details_missing;
            final TextView artistDetailsMissing = ViewBindings.findChildViewById(rootView, id);
            if (artistDetailsMissing == null) {
                break missingId;
            }

            id = R.id.blur_bg_image;
            final ImageView blurBgImage = ViewBindings.findChildViewById(rootView, id);
            if (blurBgImage == null) {
                break missingId;
            }

            id = R.id.blur_bg_image_guideline_top;
            final Guideline blurBgImageGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (blurBgImageGuidelineTop == null) {
                break missingId;
            }

            id = R.id.doorway_background_image;
            final ImageView doorwayBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (doorwayBackgroundImage == null) {
                break missingId;
            }

            id = R.id.doorway_background_image_layout;
            final ConstraintLayout doorwayBackgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (doorwayBackgroundImageLayout == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself fills this field, so this view can
            // never be reported missing.
            final ConstraintLayout doorwayLayout = (ConstraintLayout) rootView;

            id = R.id.empty_layout;
            final ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_title_tv;
            final TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitleTv == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            final TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.progress_spinner;
            final View progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }
            // Reached only after the child proved non-null, so the nested bind always receives a
            // real view.
            final ProgressSpinnerBinding binding_progressSpinner = ProgressSpinnerBinding.bind(progressSpinner);

            id = R.id.refreshLayout;
            final MCSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.row_list;
            final RecyclerView rowList = ViewBindings.findChildViewById(rootView, id);
            if (rowList == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the same root object is passed both as
            // rootView and as doorwayLayout.
            return new FragmentLandingBinding((ConstraintLayout) rootView, artistDetailsMissing, blurBgImage,
                    blurBgImageGuidelineTop, doorwayBackgroundImage, doorwayBackgroundImageLayout, doorwayLayout,
                    emptyLayout, emptyTitleTv, emptyTv, binding_progressSpinner, refreshLayout, rowList);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message names exactly one view, the first missing one in lookup
        // order.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
