/*
 * Gives typed access to the views of the media_player_slide_show layout: three layered album
 * images, a blur container, a fact panel with its text, a header, a slide image and the root
 * itself. The inflate overloads load the layout, optionally attach it to a parent and hand the
 * root to bind. bind looks up eight children in a fixed order and throws on the first absent one,
 * so a binding exists only when all eight are present. The root must be a ConstraintLayout, and it
 * is stored both as the private root and as slideShowLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class MediaPlayerSlideShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout albumArtBlur;

    @NonNull
    public final ImageView albumBlur;

    @NonNull
    public final ImageView albumFront;

    @NonNull
    public final ImageView albumFull;

    /**
     * A nested ConstraintLayout found by id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout factBackground;

    @NonNull
    public final TextView slideShowFact;

    @NonNull
    public final TextView slideShowHeader;

    @NonNull
    public final ImageView slideShowImage;

    /**
     * Holds the same object as rootView, since bind assigns the cast root here rather than looking
     * up a child.
     */
    @NonNull
    public final ConstraintLayout slideShowLayout;

    private MediaPlayerSlideShowBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout albumArtBlur, @NonNull ImageView albumBlur,
                                        @NonNull ImageView albumFront, @NonNull ImageView albumFull,
                                        @NonNull ConstraintLayout factBackground, @NonNull TextView slideShowFact,
                                        @NonNull TextView slideShowHeader, @NonNull ImageView slideShowImage,
                                        @NonNull ConstraintLayout slideShowLayout) {
        this.rootView = rootView;
        this.albumArtBlur = albumArtBlur;
        this.albumBlur = albumBlur;
        this.albumFront = albumFront;
        this.albumFull = albumFull;
        this.factBackground = factBackground;
        this.slideShowFact = slideShowFact;
        this.slideShowHeader = slideShowHeader;
        this.slideShowImage = slideShowImage;
        this.slideShowLayout = slideShowLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaPlayerSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPlayerSlideShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets a non-null parent supply layout params without attaching. The attach below
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.media_player_slide_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPlayerSlideShowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a jump out of this block leaves id
        // naming the view that was absent.
        missingId: {
            // Lookups run in this order; when several views are absent, only the first one reached
            // is reported.
            id = R.id.album_art_blur;
            ConstraintLayout albumArtBlur = ViewBindings.findChildViewById(rootView, id);
            if (albumArtBlur == null) {
                break missingId;
            }

            id = R.id.album_blur;
            ImageView albumBlur = ViewBindings.findChildViewById(rootView, id);
            if (albumBlur == null) {
                break missingId;
            }

            id = R.id.album_front;
            ImageView albumFront = ViewBindings.findChildViewById(rootView, id);
            if (albumFront == null) {
                break missingId;
            }

            id = R.id.album_full;
            ImageView albumFull = ViewBindings.findChildViewById(rootView, id);
            if (albumFull == null) {
                break missingId;
            }

            id = R.id.fact_background;
            ConstraintLayout factBackground = ViewBindings.findChildViewById(rootView, id);
            if (factBackground == null) {
                break missingId;
            }

            id = R.id.slide_show_fact;
            TextView slideShowFact = ViewBindings.findChildViewById(rootView, id);
            if (slideShowFact == null) {
                break missingId;
            }

            id = R.id.slide_show_header;
            TextView slideShowHeader = ViewBindings.findChildViewById(rootView, id);
            if (slideShowHeader == null) {
                break missingId;
            }

            id = R.id.slide_show_image;
            ImageView slideShowImage = ViewBindings.findChildViewById(rootView, id);
            if (slideShowImage == null) {
                break missingId;
            }

            // The root itself fills this field, so it needs no lookup and cannot be absent.
            ConstraintLayout slideShowLayout = (ConstraintLayout) rootView;

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MediaPlayerSlideShowBinding((ConstraintLayout) rootView, albumArtBlur, albumBlur,
                    albumFront, albumFull, factBackground, slideShowFact, slideShowHeader, slideShowImage,
                    slideShowLayout);
        }
        // For example, if album_full is absent, the first three lookups succeed, id is left at
        // R.id.album_full, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
