package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a category row: the drawer's group row (name and channel count, ChannelCategoryAdapter)
 * and the listen menu's category column (name, header and channel list, ListenMenuFragment). A view
 * the inflated layout lacks stays null.
 */
public class CategoryViewHolder {

    public final TextView nameText;
    public final TextView countText;
    public final TextView categoryName;
    public final View headerView;
    public final LinearLayout channelContainer;

    public CategoryViewHolder(View view) {
        nameText = (TextView) view.findViewById(R.id.category_name);
        countText = (TextView) view.findViewById(R.id.category_count);
        categoryName = nameText;
        headerView = view.findViewById(R.id.category_header);
        channelContainer = (LinearLayout) view.findViewById(R.id.channel_container);
    }
}
