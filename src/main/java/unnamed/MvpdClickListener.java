/*
 * Opens the provider link URL held by the application in an ACTION_VIEW intent when the provider
 * icon in the action bar is tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCBaseActivity$MVPDProvider;

/**
 * The TV provider's icon in the action bar: opens the provider's home page.
 */
public class MvpdClickListener implements View.OnClickListener {

    final MCBaseActivity$MVPDProvider provider;

    public MvpdClickListener(MCBaseActivity$MVPDProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        String url = GarmeTiaApplication.getMVPDLinkUrl();
        // A null or empty URL means the tap does nothing.
        if (url == null || url.length() == 0) {
            return;
        }
        Context context = MCBaseActivity$MVPDProvider.getProviderContext(provider);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from the provider's context even when that
        // context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
