package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.ChannelCategoryAdapter;

/**
 * A restricted channel of ChannelCategoryAdapter: tells the user it is blocked by the rating limit.
 */
public class RestrictedClickListener implements View.OnClickListener {

    final ChannelCategoryAdapter adapter;

    public RestrictedClickListener(ChannelCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = ChannelCategoryAdapter.contextOf(adapter);
        Toast.makeText(context, context.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
    }
}
