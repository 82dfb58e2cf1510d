/*
 * Wraps the paging_indicator layout: a ConstraintLayout root holding a required RadioGroup with id
 * page_group. inflate loads the layout, optionally attaches it to a parent and calls bind. bind
 * returns the binding, or throws a NullPointerException whose message names page_group when that
 * group is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class PagingIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup pageGroup;

    private PagingIndicatorBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RadioGroup pageGroup) {
        this.rootView = rootView;
        this.pageGroup = pageGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets a non-null parent supply layout params without attaching. A true
        // attachToParent requires a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.paging_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagingIndicatorBinding bind(@NonNull View rootView) {
        // The explicit cast throws ClassCastException if a view with this id exists but is not a
        // RadioGroup.
        RadioGroup pageGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.page_group);
        if (pageGroup == null) {
            String missingId = rootView.getResources().getResourceName(R.id.page_group);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new PagingIndicatorBinding((ConstraintLayout) rootView, pageGroup);
    }
}
