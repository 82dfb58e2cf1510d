/*
 * Binds fragment_audiochannel_list, a ConstraintLayout root with one required RecyclerView,
 * channel_list. inflate builds the tree and hands the root to bind, which throws
 * NullPointerException naming channel_list when it is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentAudiochannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelList;

  private FragmentAudiochannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiochannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and addView attaches afterwards. A
   * null parent works only with attachToParent false.
   */
  @NonNull
  public static FragmentAudiochannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audiochannel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiochannelListBinding bind(@NonNull View rootView) {
    int id = R.id.channel_list;
    RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
    if (channelList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
    // ClassCastException.
    return new FragmentAudiochannelListBinding((ConstraintLayout) rootView, channelList);
  }

}
