package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a ListenMenuAdapter channel row: the row, its name and its type icon.
 */
public class ChannelLayoutHolder {

    public final View rowView;
    public final TextView nameText;
    public final ImageView typeIcon;

    public ChannelLayoutHolder(View view) {
        rowView = view;
        nameText = (TextView) view.findViewById(R.id.channel_name);
        typeIcon = (ImageView) view.findViewById(R.id.channel_type_icon);
    }
}
