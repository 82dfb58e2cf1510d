package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.fragment.ProfileFragment;

/**
 * A link in the terms text: a tap shows the page in the app's web dialog under its title.
 */
public class ClickableLinkSpan extends ClickableSpan {

    final ProfileFragment fragment;
    final String url;
    final String title;

    public ClickableLinkSpan(ProfileFragment fragment, String url, String title) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MCBaseActivity) {
            ((MCBaseActivity) activity).showWebViewDialog(title, url);
        }
    }
}
