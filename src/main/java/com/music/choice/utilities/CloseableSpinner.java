/*
 * Spinner subclass offering the three standard view constructors, so it can be created from code
 * or inflated from XML layouts; detaching from the window goes straight to the base class.
 */
package com.music.choice.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CloseableSpinner extends Spinner {
	Context context = null;

	public CloseableSpinner(Context context) {
		 super(context);
		 this.context = context;
		 
	}
	public CloseableSpinner(Context context, AttributeSet attrs) {
		 super(context, attrs);
	}
	
	public CloseableSpinner(Context context, AttributeSet attrs, int defStyle) {
		 super(context, attrs, defStyle);
	}

	@Override
	public void onDetachedFromWindow() {
		 super.onDetachedFromWindow();
	}
}
