/*
 * Builds or recycles the card row view for one post in a BaseInflaterAdapter. A fresh view is
 * inflated from the card layout and wrapped in a new PostViewHolder, while a recycled view's
 * holder is read back from its tag. Either way, the holder is then bound to the post at that
 * position along with the activity interface.
 */
package com.music.choice.utilities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Post;

import java.util.Arrays;
import java.util.List;

import unnamed.PostViewHolder;

public class CardInflater implements IAdapterViewInflater<Post> {

	private static final List<String> requiredPermissions = Arrays.asList("publish_actions");

	@Override
	public View inflate(BaseInflaterAdapter<Post> adapter, int position, View convertView, ViewGroup parent, UnifiedExperienceActivityInterface activityInterface) {
		PostViewHolder holder;
		if (convertView == null) {
			// Passing false for attachToRoot leaves attaching the row to the list itself.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.facebook_card, parent, false);
			holder = new PostViewHolder(this, convertView);
		} else {
			holder = (PostViewHolder)convertView.getTag();
		}
		holder.bind(adapter.getTItem(position), activityInterface);
		return convertView;
	}

}
