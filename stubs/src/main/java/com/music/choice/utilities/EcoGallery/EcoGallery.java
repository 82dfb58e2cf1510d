// Stand-in for the EcoGallery widget (an outside open-source gallery that the old set kept under
// its own package; its source is not in the tree and no registry serves it): a horizontally
// scrolling, centre-locked strip of the adapter's views. The framework's Gallery does the work;
// resetList drops the laid-out children and the selection, so the strip is rebuilt from the
// adapter. Its nested types (OnItemSelectedListener, ...) are reached through this class.
package com.music.choice.utilities.EcoGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class EcoGallery extends Gallery {

    public EcoGallery(Context context) {
        super(context);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcoGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void resetList() {
        // Setting the same adapter again unhooks it, clears the children and the selection,
        // and hooks it up again with its current item count.
        setAdapter(getAdapter());
    }
}
