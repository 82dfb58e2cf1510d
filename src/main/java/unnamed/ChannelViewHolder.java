package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a channel row: the drawer's child row (name, type icon, link and play button,
 * ChannelCategoryAdapter) and the listen menu's channel row (name, lock icon, row layout,
 * ListenMenuFragment). A view the inflated layout lacks stays null.
 */
public class ChannelViewHolder {

    public final TextView nameText;
    public final ImageView typeIcon;
    public final View linkView;
    public final ImageView playButton;
    public final TextView channelName;
    public final ImageView lockIcon;
    public final View channelLayout;

    public ChannelViewHolder(View view) {
        nameText = (TextView) view.findViewById(R.id.channel_name);
        typeIcon = (ImageView) view.findViewById(R.id.channel_type_icon);
        linkView = view.findViewById(R.id.channel_link);
        playButton = (ImageView) view.findViewById(R.id.channel_play_button);
        channelName = nameText;
        lockIcon = (ImageView) view.findViewById(R.id.channel_lock_icon);
        channelLayout = view.findViewById(R.id.channel_layout);
    }
}
