package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a ListenMenuAdapter category: its name and the container of its channel rows.
 */
public class CategoryLayoutHolder {

    public final TextView nameText;
    public final LinearLayout channelContainer;

    public CategoryLayoutHolder(View view) {
        nameText = (TextView) view.findViewById(R.id.category_name);
        channelContainer = (LinearLayout) view.findViewById(R.id.channel_container);
    }
}
