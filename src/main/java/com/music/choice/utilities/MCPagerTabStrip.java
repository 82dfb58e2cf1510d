/*
 * PagerTabStrip that reads its tab indicator color from a custom styleable XML attribute, falling
 * back to white when that attribute is unset. It then recycles the typed array as the framework
 * requires.
 */
package com.music.choice.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.PagerTabStrip;
import android.util.AttributeSet;

import com.music.choice.R;

public class MCPagerTabStrip extends PagerTabStrip {
	public MCPagerTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MCPagerTabStrip);

		this.setTabIndicatorColor(attributes.getColor(
				R.styleable.MCPagerTabStrip_tabIndicatorColor, Color.WHITE));

		attributes.recycle();
	}

}
