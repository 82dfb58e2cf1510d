package unnamed;

import android.content.Intent;
import android.view.View;

import com.music.choice.main.activity.HomeActivity;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.MCFullActionBarActivity;

/**
 * The action bar home icon on tablet layouts: back to the grid landing page, as the logo does.
 */
public class IconClickListener implements View.OnClickListener {

    final MCFullActionBarActivity activity;

    public IconClickListener(MCFullActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = MCBaseActivity.createIntent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity.startActivity(intent);
    }
}
