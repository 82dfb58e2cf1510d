package com.music.choice.utilities;

/**
 * An interface which provides
 * restriction information for
 * a single asset.
 *
 */
public interface RestrictAssetts {
	/**
	 * Returns true when content with this rating id is over the current limit.
	 */
	public boolean isAssetRestricted(int ratingId);
}
