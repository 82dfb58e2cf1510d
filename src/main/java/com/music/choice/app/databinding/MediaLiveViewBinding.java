/*
 * Inflates media_live_view and binds its ConstraintLayout root and its single TextView child. bind
 * is also called by the mini and full player-control bindings on an included view found under the
 * live_layout ID, so that included view must be a ConstraintLayout that contains live_text. A
 * missing live_text ends in a NullPointerException naming the ID. The root is stored twice, once
 * as rootView and once as liveLayout.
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

import com.music.choice.app.R;

public final class MediaLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final TextView liveText;

  private MediaLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveLayout, @NonNull TextView liveText) {
    this.rootView = rootView;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind. A requested attach
    // is carried out by the next statement.
    View root = inflater.inflate(R.layout.media_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before live_text is
      // looked up.
      ConstraintLayout liveLayout = (ConstraintLayout) rootView;

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      return new MediaLiveViewBinding((ConstraintLayout) rootView, liveLayout, liveText);
    }
    // Only live_text is looked up, so it is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
