/*
 * Click handler that closes the fragment's current popup, if one is showing. It then reopens the
 * popup for the stored category, anchored on the stored parent view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.model.garmetia.ChannelCategory;

/**
 * The back button of the channel detail popup: returns to the category's channel popup.
 */
public class BackToCategoryListener implements View.OnClickListener {

    final ListenMenuFragment fragment;
    final ChannelCategory category;
    final View parentView;

    public BackToCategoryListener(ListenMenuFragment fragment, ChannelCategory category, View parentView) {
        this.fragment = fragment;
        this.category = category;
        this.parentView = parentView;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popup = ListenMenuFragment.getPopupWindow(fragment);
        // Dismissing first keeps the two popups off the screen together. A null popup or one that
        // is not showing is skipped.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        ListenMenuFragment.callShowCategoryPopup(fragment, category, parentView);
    }
}
