/*
 * ImageView that reports every size change to an optional resize listener. It passes its view id
 * together with the new and old width and height, after the base class has handled the change.
 */
package com.music.choice.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MCImageView  extends ImageView {
	MCOnResizeListener resizeListener =null;
	public MCImageView(Context context) {
		super(context);
		
		
	}
	public MCImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}
	public MCImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}
	/**
	 * Passing null stops resize callbacks.
	 */
	public void SetOnResizeListener(MCOnResizeListener resize)
	{
		resizeListener=resize;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if(resizeListener!=null)
			resizeListener.OnResize(this.getId(), w, h, oldw, oldh);
	}


}
