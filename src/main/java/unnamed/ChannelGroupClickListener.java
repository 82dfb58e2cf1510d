package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.music.choice.main.activity.MCFullActionBarActivity$ChannelDrawerRequestListener;

/**
 * A category of the channel drawer: expands it and collapses the one expanded before, so one
 * category is open at a time.
 */
public class ChannelGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final MCFullActionBarActivity$ChannelDrawerRequestListener listener;

    public ChannelGroupClickListener(MCFullActionBarActivity$ChannelDrawerRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
        } else {
            if (listener.activity.lastExpanded != groupPosition) {
                parent.collapseGroup(listener.activity.lastExpanded);
            }
            parent.expandGroup(groupPosition);
            listener.activity.lastExpanded = groupPosition;
        }
        return true;
    }
}
