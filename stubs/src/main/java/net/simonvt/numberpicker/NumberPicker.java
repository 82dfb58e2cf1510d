// Stand-in for the NumberPicker backport (net.simonvt:android-numberpicker, served only as an
// apklib without classes): the framework's NumberPicker, which the backport copied, does the work.
// Its nested types (Formatter, OnValueChangeListener, ...) are reached through this class.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
