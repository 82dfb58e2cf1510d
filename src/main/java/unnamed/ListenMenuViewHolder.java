package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;

/**
 * Views of a ListenMenuCategoryAdapter row: the row layout, the channel name and its icon.
 */
public class ListenMenuViewHolder {

    public final View mLayout;
    public final TextView mListenMenuText;
    public final ImageView mListenMenuImage;

    public ListenMenuViewHolder(View view) {
        mLayout = view;
        mListenMenuText = (TextView) view.findViewById(R.id.listen_menu_text);
        mListenMenuImage = (ImageView) view.findViewById(R.id.listen_menu_image);
    }
}
