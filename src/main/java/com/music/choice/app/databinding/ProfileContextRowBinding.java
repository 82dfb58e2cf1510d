/*
 * Gives typed access to the views of the profile_context_row layout: an action text, an icon and a
 * progress bar, all inside a ConstraintLayout root. The inflate overloads load the layout,
 * optionally add it to a parent and call bind. bind finds the three children in order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ProfileContextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView despite its name; bind finds it by id action.
     */
    @NonNull
    public final TextView action;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar pb;

    private ProfileContextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
                                     @NonNull ImageView icon, @NonNull ProgressBar pb) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.pb = pb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileContextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileContextRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a non-null parent still supplies layout
        // params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.profile_context_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileContextRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id set to the view that was absent.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ProfileContextRowBinding((ConstraintLayout) rootView, action, icon, pb);
        }
        // For example, if pb is absent, action and icon are found, id stays at R.id.pb, and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
