/*
 * Gives typed access to the views of the profile_item layout: an actions image and its layout, a
 * container, a display name text, an edit layout, two avatar images and a warning image. The
 * inflate overloads load the layout, optionally attach it to a parent and pass the root to bind.
 * bind looks up the eight children in a fixed order and returns a binding only when every one
 * exists; the first absent one ends the lookup with a NullPointerException naming its id. The root
 * must be a ConstraintLayout and is reached only through getRoot.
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

public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actions;

    /**
     * A nested ConstraintLayout found by id, separate from the actions image above.
     */
    @NonNull
    public final ConstraintLayout actionsLayout;

    /**
     * Found by id as a child, so it is a different object from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView displayNameTv;

    @NonNull
    public final ConstraintLayout editLayout;

    /**
     * A separate ImageView from profileAvatarImage; each is looked up by its own id.
     */
    @NonNull
    public final ImageView profileAvatarBg;

    @NonNull
    public final ImageView profileAvatarImage;

    @NonNull
    public final ImageView warning;

    private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actions,
                               @NonNull ConstraintLayout actionsLayout,
                               @NonNull ConstraintLayout container, @NonNull TextView displayNameTv,
                               @NonNull ConstraintLayout editLayout, @NonNull ImageView profileAvatarBg,
                               @NonNull ImageView profileAvatarImage, @NonNull ImageView warning) {
        this.rootView = rootView;
        this.actions = actions;
        this.actionsLayout = actionsLayout;
        this.container = container;
        this.displayNameTv = displayNameTv;
        this.editLayout = editLayout;
        this.profileAvatarBg = profileAvatarBg;
        this.profileAvatarImage = profileAvatarImage;
        this.warning = warning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets a non-null parent supply layout params without attaching. A true
        // attachToParent requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all eight lookups one error exit; id always holds the id of the
        // lookup just made.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names only the
            // first reached.
            id = R.id.actions;
            ImageView actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.actions_layout;
            ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.display_name_tv;
            TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
            if (displayNameTv == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.profile_avatar_bg;
            ImageView profileAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatarBg == null) {
                break missingId;
            }

            id = R.id.profile_avatar_image;
            ImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatarImage == null) {
                break missingId;
            }

            // Last lookup: if warning is absent, the seven before it were found and id is left at
            // R.id.warning for the message.
            id = R.id.warning;
            ImageView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ProfileItemBinding((ConstraintLayout) rootView, actions, actionsLayout, container,
                    displayNameTv, editLayout, profileAvatarBg, profileAvatarImage, warning);
        }
        // getResourceName gives the full id name in package:type/entry form, so the message shows
        // which layout entry was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
