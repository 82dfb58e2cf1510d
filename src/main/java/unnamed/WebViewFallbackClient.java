package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.music.choice.main.activity.MCBaseActivity;

/**
 * Web view client of the privacy/terms dialogs: pages load inside the dialog; a page that fails to
 * load is opened in the browser instead.
 */
public class WebViewFallbackClient extends WebViewClient {

    final MCBaseActivity activity;

    public WebViewFallbackClient(MCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.launchBrowser(failingUrl);
    }
}
