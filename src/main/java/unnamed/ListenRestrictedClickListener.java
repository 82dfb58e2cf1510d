package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.ListenMenuAdapter;

/**
 * A restricted channel of ListenMenuAdapter: tells the user it is blocked by the rating limit.
 */
public class ListenRestrictedClickListener implements View.OnClickListener {

    final ListenMenuAdapter adapter;

    public ListenRestrictedClickListener(ListenMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = ListenMenuAdapter.activityOf(adapter);
        Toast.makeText(context, context.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
    }
}
