/*
 * Wraps the progress_spinner layout, whose root is itself the ProgressBar, so binding needs no
 * child lookup. inflate loads the layout, optionally attaches it to a parent and calls bind, which
 * casts the root and stores it twice.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class ProgressSpinnerBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    /**
     * Holds the same ProgressBar as rootView, since the layout's root is the only view bound.
     */
    @NonNull
    public final ProgressBar pb;

    private ProgressSpinnerBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar pb) {
        this.rootView = rootView;
        this.pb = pb;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets a non-null parent supply layout params; a true attachToParent requires a
        // non-null parent or addView fails.
        View root = inflater.inflate(R.layout.progress_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressSpinnerBinding bind(@NonNull View rootView) {
        // With no lookup to fail, a null root is the only absent view this method reports.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // One cast object fills both fields; a root that is not a ProgressBar throws
        // ClassCastException.
        return new ProgressSpinnerBinding((ProgressBar) rootView, (ProgressBar) rootView);
    }
}
