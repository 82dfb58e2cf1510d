package unnamed;

import android.view.View;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a channel row in the listen menu's category popup.
 */
public class ChannelInfoViewHolder {

    public final View infoLayout;
    public final TextView channelInfoName;

    public ChannelInfoViewHolder(View view) {
        infoLayout = view;
        channelInfoName = (TextView) view.findViewById(R.id.channel_info_name);
    }
}
