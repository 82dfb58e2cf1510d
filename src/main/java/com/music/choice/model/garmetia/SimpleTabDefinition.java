/*
 * Describes one tab for ActivityTabDefinition. It keeps a fixed Fragment and builds the tab's
 * header view from a layout, an image view id inside that layout and a drawable loaded through
 * Universal Image Loader.
 */
package com.music.choice.model.garmetia;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.music.choice.model.abs.ActivityTabDefinition;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SimpleTabDefinition extends ActivityTabDefinition {
    private final int layoutResId;
    private final int drawableResId;
    private final int imageViewId;
    private final Fragment fragment;

    public SimpleTabDefinition(int tabId, int layoutResId, int drawableResId, int imageViewId, Fragment fragment) {
        super(tabId);
        this.layoutResId = layoutResId;
        this.drawableResId = drawableResId;
        this.imageViewId = imageViewId;
        this.fragment = fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public View createTabView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view itself.
        View result = layoutInflater.inflate(layoutResId, viewGroup, false);
        ImageView imageView = (ImageView) result.findViewById(imageViewId);
        ImageLoader.getInstance().displayImage("drawable://" + drawableResId, imageView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 on every tab built here makes a horizontal LinearLayout share its spare width
        // equally among them.
        lp.weight = 1.0f;
        result.setLayoutParams(lp);
        return result;
    }
}
