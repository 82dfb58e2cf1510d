/*
 * Produces the row view for one comment in a BaseInflaterAdapter. It inflates the comment row
 * layout with a new CommentViewHolder when no view is recycled, and otherwise reuses the holder
 * stored in the view's tag.
 */
package com.music.choice.utilities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.CommentsData;

import unnamed.CommentViewHolder;

public class CommentInflater implements IAdapterViewInflater<CommentsData> {

	@Override
	public View inflate(BaseInflaterAdapter<CommentsData> adapter, int position, View convertView, ViewGroup parent, UnifiedExperienceActivityInterface activityInterface) {

		CommentViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_row, parent, false);
			holder = new CommentViewHolder(this, convertView);
		} else {
			holder = (CommentViewHolder)convertView.getTag();
		}
		// The holder gets the row view's own context rather than the activity interface the
		// adapter passes in.
		holder.bind(adapter.getTItem(position),convertView.getContext());
		return convertView;
	}

}
