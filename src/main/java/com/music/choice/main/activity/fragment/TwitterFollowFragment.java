package com.music.choice.main.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.music.choice.R;

import unnamed.TwitterFollowClickListener;

/**
 * Custom Twitter follow fragment
 *
 */
public class TwitterFollowFragment extends MCBaseFragment {

	/**
	 * This tag is not used in the code shown.
	 */
	private static String TAG = TwitterFollowFragment.class.getSimpleName();

	private ImageView followButton;

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_twitter_follow, container, false);

		followButton = (ImageView) view.findViewById(R.id.twitter_follow_button);
		followButton.setOnClickListener(createClickListener());

		return view;
	}

	/**
	 * Creates a click listener for a follow button
	 * @return OnClickListener follow button click listener
	 */
	private View.OnClickListener createClickListener() {

		// The listener gets this fragment, so it can reach the fragment's activity when the button
		// is clicked.
		return new TwitterFollowClickListener(TwitterFollowFragment.this);
	}

}
