package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.music.choice.main.GarmeTiaApplication;

/**
 * Web view posting the provider's sign-out. Redirects stay in the view; once a page has loaded
 * the provider session id is dropped.
 */
public class SingleSignOutWebViewClient extends WebViewClient {

    final WebView webView;

    public SingleSignOutWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        GarmeTiaApplication.clearMVPDSessionId();
    }
}
