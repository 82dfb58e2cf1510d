/*
 * Binds the code input layout, its codeEt text field and the title of the fragment_stb_code
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up code, code_et and title in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCTextInputLayout;

public final class FragmentStbCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * code and codeEt are found by separate ids. The binding does not check that codeEt sits inside
   * code.
   */
  @NonNull
  public final MCTextInputLayout code;

  @NonNull
  public final TextInputEditText codeEt;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all three views are found.
   */
  private FragmentStbCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MCTextInputLayout code,
      @NonNull TextInputEditText codeEt, @NonNull TextView title) {
    this.rootView = rootView;
    this.code = code;
    this.codeEt = codeEt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStbCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching through addView requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stb_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStbCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the view that was not found. The return is reached only when all three
    // exist.
    missingId: {
      id = R.id.code;
      MCTextInputLayout code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_et;
      TextInputEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentStbCodeBinding((ConstraintLayout) rootView, code, codeEt, title);
    }
    // Example: if code_et is absent, code is found and id stays at R.id.code_et, so the message
    // ends with id/code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
