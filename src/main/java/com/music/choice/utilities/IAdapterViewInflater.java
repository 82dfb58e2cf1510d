/*
 * Callback contract through which BaseInflaterAdapter delegates building, recycling and binding
 * the view for one position.
 */
package com.music.choice.utilities;

import android.view.View;
import android.view.ViewGroup;

import com.music.choice.model.abs.UnifiedExperienceActivityInterface;

public interface IAdapterViewInflater<T> {
	public View inflate(BaseInflaterAdapter<T> adapter, int position, View convertView, ViewGroup parent, UnifiedExperienceActivityInterface activityInterface);
}
