/*
 * ImageView that sizes itself from its drawable's aspect ratio when one measured side is zero.
 * Only the sizes in the measure specs are read, not their modes.
 */
package com.music.choice.model.facebook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Scaled Image View
 *
 */
@SuppressWarnings("ALL")
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //
        // - Falls back to the default measuring if scaling fails
        try {
            // With no drawable there is nothing to show, so the view takes no space.
            Drawable d = getDrawable();
            if(d==null){
                setMeasuredDimension(0, 0);
            } else {
                int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
                int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);
                if(measureHeight == 0 && measureWidth == 0)
                    setMeasuredDimension(measureWidth, measureHeight);
                else if(measureHeight == 0){
                    // Width is given and height is derived, so a 200x100 drawable at width 400
                    // gets height 100*400/200 = 200. Multiplying before dividing keeps integer
                    // precision, and a zero intrinsic width throws and lands in the fallback
                    // below.
                    setMeasuredDimension(measureWidth,
                            d.getIntrinsicHeight() * measureWidth / d.getIntrinsicWidth());
                }else if(measureWidth == 0){
                    // Height is given and width is derived the same way, so a 200x100 drawable at
                    // height 50 gets width 200*50/100 = 100.
                    setMeasuredDimension(d.getIntrinsicWidth() * measureHeight / d.getIntrinsicHeight(),
                            measureHeight);
                }else{
                    // Both sides are set, so they are used as given without keeping the aspect
                    // ratio.
                    setMeasuredDimension(measureWidth,
                            measureHeight);
                }
            }
        } catch (Exception eex) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
