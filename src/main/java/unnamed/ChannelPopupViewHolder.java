package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.music.choice.R;

/**
 * Views of the listen menu's category popup: the list its channel rows are added to.
 */
public class ChannelPopupViewHolder {

    public final LinearLayout channelList;

    public ChannelPopupViewHolder(View view) {
        channelList = (LinearLayout) view.findViewById(R.id.channel_list);
    }
}
