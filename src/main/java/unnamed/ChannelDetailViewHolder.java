package unnamed;

import android.view.View;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of the listen menu's channel detail popup: back button, channel name and description, and
 * what is playing now.
 */
public class ChannelDetailViewHolder {

    public final View backButton;
    public final TextView channelName;
    public final TextView channelDescription;
    public final TextView nowPlayingSong;
    public final TextView nowPlayingArtist;

    public ChannelDetailViewHolder(View view) {
        backButton = view.findViewById(R.id.back_button);
        channelName = (TextView) view.findViewById(R.id.channel_name);
        channelDescription = (TextView) view.findViewById(R.id.channel_description);
        nowPlayingSong = (TextView) view.findViewById(R.id.now_playing_song);
        nowPlayingArtist = (TextView) view.findViewById(R.id.now_playing_artist);
    }
}
