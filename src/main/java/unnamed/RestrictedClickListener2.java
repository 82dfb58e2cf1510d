package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.activity.adapter.ListenMenuCategoryAdapter;

/**
 * A restricted channel of ListenMenuCategoryAdapter: tells the user it is blocked by the rating limit.
 */
public class RestrictedClickListener2 implements View.OnClickListener {

    final ListenMenuCategoryAdapter adapter;

    public RestrictedClickListener2(ListenMenuCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = ListenMenuCategoryAdapter.activityOf(adapter);
        Toast.makeText(context, context.getString(R.string.restricted_msg), Toast.LENGTH_SHORT).show();
    }
}
