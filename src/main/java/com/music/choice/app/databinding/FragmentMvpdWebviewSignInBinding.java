/*
 * Binds the sign-in layout, a ConstraintLayout root holding a WebView and an included progress
 * spinner. inflate builds the tree and hands it to bind, which finds both children by id, wraps
 * the spinner in ProgressSpinnerBinding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentMvpdWebviewSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView mvpdWebView;

    /**
     * Built from the progress_spinner child, so that child's views are reached through this nested
     * binding.
     */
    @NonNull
    public final ProgressSpinnerBinding progressSpinner;

    private FragmentMvpdWebviewSignInBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final WebView mvpdWebView, @NonNull final ProgressSpinnerBinding progressSpinner) {
        this.rootView = rootView;
        this.mvpdWebView = mvpdWebView;
        this.progressSpinner = progressSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMvpdWebviewSignInBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMvpdWebviewSignInBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies only layout params; attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_mvpd_webview_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMvpdWebviewSignInBinding bind(@NonNull final View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // mvpd_web_view is checked first, so if both children are missing the message names it
            // rather than progress_spinner.
            id = R.id.mvpd_web_view;
            final WebView mvpdWebView = ViewBindings.findChildViewById(rootView, id);
            if (mvpdWebView == null) {
                break missingId;
            }

            id = R.id.progress_spinner;
            final View progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }
            final ProgressSpinnerBinding binding_progressSpinner = ProgressSpinnerBinding.bind(progressSpinner);

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new FragmentMvpdWebviewSignInBinding((ConstraintLayout) rootView, mvpdWebView,
                    binding_progressSpinner);
        }
        // Reached only through a break, with id still set to the view whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
