/*
 * Watches the provider sign-in in the dialog's web view. Each started page is recorded on the
 * fragment, and both redirected URLs and finished pages go through handleRelay. When handleRelay
 * finds the relay address, it closes the profile dialog and stops the web view. It then either
 * stores the selected provider and the user id and starts the profile check, or shows the page's
 * message. Every other URL loads inside the same web view.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.MVPDSelectionFragment;
import com.music.choice.model.garmetia.MVPDParameters;

import java.util.Locale;

/**
 * Follows the provider's SAML sign-in in the dialog's web view. The sign-in ends when the page
 * returns to the relay address (path "account/sso" on the relay host that TveRequest's relay state
 * names): its mvpduserid parameter is the provider's user id, which is stored before the profile
 * check runs; a "message" parameter is shown to the user.
 */
public class SamlWebViewClient extends WebViewClient {

    static final String RELAY_HOST = "streamhost.example";
    static final String RELAY_PATH = "account/sso";
    static final String USER_ID_PARAM = "mvpduserid";
    static final String MESSAGE_PARAM = "message";

    final MVPDSelectionFragment fragment;
    final WebView webView;

    public SamlWebViewClient(MVPDSelectionFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This runs for every started page, so the fragment's SAML URL names the most recently
        // started page.
        MVPDSelectionFragment.setSamlUrl(fragment, url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A relay URL is consumed and never loaded. Any other URL is loaded in this same view, and
        // returning true keeps the system from opening it elsewhere.
        if (handleRelay(url)) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Finished pages are checked too, so a relay address that reached the view without an
        // override call is still handled; the return value is not needed here.
        handleRelay(url);
    }

    private boolean handleRelay(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Lower-casing with the root locale keeps the match independent of the device language; a
        // URL with no host becomes an empty string and cannot match.
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        // The host matches exactly or as a subdomain; the leading dot stops a host that merely
        // ends in the same letters from matching.
        boolean hostMatches = host.equals(RELAY_HOST) || host.endsWith("." + RELAY_HOST);
        // Only the path prefix is checked: for example, "/account/sso" matches and "/account" does
        // not.
        if (!hostMatches || uri.getPath() == null || !uri.getPath().startsWith("/" + RELAY_PATH)) {
            return false;
        }
        String userId = uri.getQueryParameter(USER_ID_PARAM);
        String message = uri.getQueryParameter(MESSAGE_PARAM);

        AlertDialog dialog = MVPDSelectionFragment.getProfileDialog(fragment);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        webView.stopLoading();

        // An empty id counts as missing. With neither an id nor a message, the dialog is still
        // closed and the load stopped, and true is returned.
        if (userId != null && userId.length() > 0) {
            MVPDParameters mvpd = MVPDSelectionFragment.fetchSelectedMvpd(fragment);
            if (mvpd != null) {
                // If no provider is selected, the stored provider is left unchanged, but the user
                // id is still stored.
                GarmeTiaApplication.setMVPD(mvpd);
            }
            GarmeTiaApplication.setUserId(userId);
            // The id is set on the fragment before runProfileCheck, so the check runs for this
            // user.
            MVPDSelectionFragment.setProfileCheckId(fragment, userId);
            MVPDSelectionFragment.runProfileCheck(fragment);
        } else if (message != null) {
            MVPDSelectionFragment.showAlertForText(fragment, message);
        }
        return true;
    }
}
