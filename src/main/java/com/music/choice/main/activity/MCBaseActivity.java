/*
 * Base activity shared by the app's screens. It builds the custom action bar title or dropdown
 * navigation, shows the common alert, web, invite and player dialogs, and listens for player
 * broadcasts. A PlayerEventReceiver, given this activity, is registered in onResume and
 * unregistered in onStop, with a flag against double registration. The static ...For helpers let
 * such objects start the streaming service and show or dismiss the warning and timeout dialogs,
 * which each close the other before showing. Network checks, intent-extra readers, browser
 * launching and the logo's return to HomeActivity are shared helpers for subclasses.
 */
package com.music.choice.main.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.octo.android.robospice.SpiceManager;

import java.util.List;

import unnamed.CloseActivityListener;
import unnamed.DismissListener;
import unnamed.InviteCreateListener;
import unnamed.InviteDismissListener;
import unnamed.InviteSignInListener;
import unnamed.PlayerEventReceiver;
import unnamed.ProfileConnectListener;
import unnamed.ProfileCreateListener;
import unnamed.ProfileDismissListener;
import unnamed.TimeoutListener;
import unnamed.WebViewFallbackClient;

/**
 * This is a base activity that sits in between the activities on the stack and the ActionBarActivity. This provides the basic hooks for non common actions for all the child
 * activities that need to be wrapped up into something more cohesive.
 * <p/>
 * <br/>
 * <br/>
 * <br/>
 * This mostly involves the adding of the Menu View into the top toolbar of the Action bar for all of the activities, the common alert dialogs and the handling of player events
 * </p>
 */
public class MCBaseActivity extends ActionBarActivity implements ActionBar.OnNavigationListener {

    private static String TAG = MCBaseActivity.class.getSimpleName();
    public static final String HAS_RELATED = "has_related";
    public static final String IS_LINK_ENABLED = "is_link_enabled";

    /**
     * Intent extra keys shared with subclasses; the readers below return -1 for a missing channel
     * id and null for missing string ids.
     */
    public static final String CHANNEL_NAME = "channel_name";
    public static final String SONG_ID = "song_id";
    public static final String COMP_WORK_ID = "comp_work_id";
    public static final String CHANNEL_ID = "channel_id";

    // PRIVATE
    private String actionBarTitle = "INVALID_ACTIONBAR_TITLE";
    /**
     * Null until first shown. Each show call creates a new dialog and replaces this reference only
     * when the previous one is absent or no longer showing.
     */
    private AlertDialog warningDialog;
    private AlertDialog timeoutDialog;
    /**
     * Shared by the invite dialog and the create-or-connect dialog, so only one of the two can be
     * on screen at a time.
     */
    private AlertDialog inviteDialog;
    /**
     * One close dialog per activity. Each call to
     * alertUserCloseActivityAfter replaces it, and getAlertCloseActivity returns the latest one
     * for this activity.
     */
    private AlertDialog closeActivityDialog;

    // NAVIGATION
    public Class[] listOfClasses;

    // LISTENERS
    DialogInterface.OnClickListener closeActivityListener = new CloseActivityListener(this);
    /**
     * One listener instance serves the OK buttons of both the warning and the timeout dialog.
     */
    DialogInterface.OnClickListener timeoutListener = new TimeoutListener(this);
    private BroadcastReceiver playerEventReceiver = new PlayerEventReceiver(this);
    /**
     * Prevents a second registerReceiver from onResume; reset in onStop.
     */
    private boolean playerEventReceiverRegistered;

    /**
     * Static accessors take the activity explicitly so objects given an MCBaseActivity can reach
     * its private dialog and actions.
     */
    public static AlertDialog getInviteDialog(MCBaseActivity mcBaseActivity) {
        return mcBaseActivity.inviteDialog;
    }

    public static void startStreamingServiceFor(MCBaseActivity mcBaseActivity) {
        mcBaseActivity.startStreamingService();
    }

    public static void showWarningDialogFor(MCBaseActivity mcBaseActivity) {
        mcBaseActivity.showWarningDialog();
    }

    public static void showTimeoutDialogFor(MCBaseActivity mcBaseActivity) {
        mcBaseActivity.showTimeoutDialog();
    }

    public static void dismissDialogsFor(MCBaseActivity mcBaseActivity) {
        mcBaseActivity.dismissDialogs();
    }

    public void setListOfClasses(Class[] classes) {
        this.listOfClasses = classes;
    }

    public void configureActionBar(int titleId) {

        // The resource title is never stored, so resetting the cached title makes the next
        // string-based call rebuild the bar even if it repeats an earlier title.
        actionBarTitle = "INVALID_ACTIONBAR_TITLE";
        // Set up the ActionBar with a custom title view
        final ActionBar ab = getActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setHomeButtonEnabled(true);
        ab.setIcon(R.drawable.logo_nav);
        ab.setLogo(R.drawable.logo_nav);

        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.action_bar_title, null);

        final TextView titleView = (TextView) view.findViewById(R.id.titleView);

        // selected marquee text scrolls when too long
        titleView.setText(titleId);
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setSingleLine(true);
        titleView.setSelected(true);

        ab.setCustomView(view);

    }

    public void configureActionBar(String aTitle) {

        // Skips all work when the title matches the last one, ignoring case, so calls with "News"
        // and then "NEWS" build the bar only once.
        if (!this.actionBarTitle.equalsIgnoreCase(aTitle)) {
            actionBarTitle = aTitle;
            // Set up the ActionBar with a custom title view
            final ActionBar ab = getActionBar();
            ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeButtonEnabled(true);
            ab.setIcon(R.drawable.logo_nav);
            ab.setLogo(R.drawable.logo_nav);

            final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.action_bar_title, null);

            final TextView titleView = (TextView) view.findViewById(R.id.titleView);

            titleView.setText(aTitle);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setSingleLine(true);
            titleView.setSelected(true);
            ab.setCustomView(view);

        }

    }

    /**
     * Switches the bar to list navigation. aTitle and activities must line up index by index,
     * because onNavigationItemSelected starts the class at the chosen title's position.
     */
    public void configureActionBarDropDownNav(String aTitle[], Class activities[]) {
        actionBarTitle = "INVALID_ACTIONBAR_TITLE";
        setListOfClasses(activities);
        final ActionBar ab = getActionBar();

        ArrayAdapter<String> adapter = null;
        // Set up the dropdown list navigation in the action bar.
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        ab.setLogo(R.drawable.logo_nav);
        ab.setIcon(R.drawable.logo_nav);
        ab.setTitle(R.string.title_activity_select);
        // From API 14 the action bar's themed context is used, so the dropdown items match the
        // bar's theme.
        if (Build.VERSION.SDK_INT >= 14) {
            adapter = new ArrayAdapter<String>(ab.getThemedContext(), R.layout.menu_nav_item, aTitle);
        } else {
            adapter = new ArrayAdapter<String>(this, R.layout.menu_nav_item, aTitle);
        }
        adapter.setDropDownViewResource(R.layout.menu_nav_item);
        // Hook up our adapter to our dropdown menu in the action bar.
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        ab.setListNavigationCallbacks(adapter, this);
        ab.setHomeButtonEnabled(true);

    }

    @Override
    protected void onResume() {

        super.onResume();
        IntentFilter filter = new IntentFilter();
        // Player, network, authorization and restriction broadcasts reach PlayerEventReceiver only
        // between onResume and onStop.
        filter.addAction("com.music.choice.PLAYER_TIME_OUT");
        filter.addAction("com.music.choice.PLAYER_TIME_OUT_ALERT");
        filter.addAction("com.music.choice.NETWORK_LOST");
        filter.addAction("com.music.choice.PLAYER_STARTED");
        filter.addAction("com.music.choice.AUTH_Z_FAILURE");
        filter.addAction("com.music.choice.RESTRICTED_CONTENT");
        // Registered on resume when not already registered, and unregistered in onStop.
        if (!playerEventReceiverRegistered) {
            registerReceiver(playerEventReceiver, filter);
            playerEventReceiverRegistered = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // With a provider id of -1 this adds no menu items of its own.
        if (GarmeTiaApplication.getMVPDId() != -1) {
            getMenuInflater().inflate(R.menu.activity_main, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // A tap on the logo logs an analytics event and returns to HomeActivity instead of
            // navigating up.
            case android.R.id.home: {
                // Sends custom event for MC logo ButtonPress
                AnalyticsManager.buttonPress("Button Press", "MC Logo", null);
                startGridLandingPage();
                result = true;
                break;
            }
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Checks Wi-Fi, then cellular, then the active network of any type, each needing to be both
     * available and connected. It returns false only when all three fail; for example, a device on
     * Ethernet passes through the active-network branch.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = true;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mCellular = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // devices without Wi-Fi or cellular hardware return null for that network type
        if (mWifi != null && mWifi.isAvailable() && mWifi.isConnected()) {
            result = true;
        } else {
            if (mCellular != null && mCellular.isAvailable() && mCellular.isConnected()) {
                result = true;
            } else {
                final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if ((networkInfo == null) || (!networkInfo.isAvailable()) || (!networkInfo.isConnected())) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Non-cancelable message whose OK button only dismisses it; unlike
     * alertUserCloseActivityAfter, the dialog is not kept.
     */
    public void alertUser(final String errorMessage) {

        final LayoutInflater inflater = LayoutInflater.from(this);
        final TextView text = (TextView) inflater.inflate(R.layout.alert_message_format, null);
        text.setText(errorMessage);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(text).setCancelable(false).setPositiveButton(getString(R.string.ok), null);

        final AlertDialog alert = builder.create();
        alert.show();
    }

    public AlertDialog getAlertCloseActivity() {
        return closeActivityDialog;
    }

    /**
     * Back and outside touches do not cancel the dialog, so its neutral button, which runs
     * closeActivityListener, is the only way out.
     */
    public void alertUserCloseActivityAfter(final String errorMessage) {

        final LayoutInflater inflater = LayoutInflater.from(this);
        final TextView text = (TextView) inflater.inflate(R.layout.alert_message_format, null);
        text.setText(errorMessage);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(text).setCancelable(false).setNeutralButton(getString(R.string.okClose), closeActivityListener);

        closeActivityDialog = builder.create();
        closeActivityDialog.show();
    }

    public void launchBrowser(final String url) {
        // Checks first that some activity resolves the ACTION_VIEW intent, because startActivity
        // throws ActivityNotFoundException when none does; otherwise the message is logged and
        // toasted.
        final Uri address = Uri.parse(url);
        Intent openLink = new Intent(Intent.ACTION_VIEW, address);

        if (hasBrowser(openLink)) {
            startActivity(openLink);
        } else {
            Log.e(TAG, getString(R.string.noWebBrowserAppInstalled));
            Toast.makeText(getApplicationContext(), getString(R.string.noWebBrowserAppInstalled), Toast.LENGTH_SHORT).show();
        }
    }

    public void showWebViewDialog(final String title, final String url) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        final WebView webView = new WebView(this);
        // JavaScript is on for the loaded page, and WebViewFallbackClient, given this activity,
        // receives the view's client callbacks.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewFallbackClient(this));

        builder.setView(webView);
        builder.setNegativeButton("Close", new DismissListener(this));
        // No reference is kept, so the dialog closes only through its Close button or by being
        // cancelled.
        builder.show();
    }

    protected boolean hasBrowser(Intent openLink) {
        PackageManager packageManager = getPackageManager();
        // Flag 0 returns all matching activities, not just default ones; an empty list means no
        // app can open the link.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(openLink, 0);
        boolean isIntentSafe = activities.size() > 0;
        return isIntentSafe;
    }

    @Override
    protected void onStop() {
        // Throws IllegalArgumentException when the receiver is not registered, for example on a
        // stop without a resume; that case is only logged.
        try {
            unregisterReceiver(playerEventReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "ignoring IllegalArgumentException for when unregistering:" + e.getMessage());
        }
        playerEventReceiverRegistered = false;
        super.onStop();
    }

    public SpiceManager getSpiceManager() {
        // Delegates to the application-wide SpiceManager held by GarmeTiaApplication.
        return GarmeTiaApplication.getSpiceManager();
    }

    protected void startGridLandingPage() {
        Intent intent = HomeActivity.createIntent(this, HomeActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomeActivity, so going back from the
        // home screen does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
    }

    protected int getChannelIdFromIntent(Intent intent) {
        // Gives -1 when the extra is missing; ChannelDetailActivity treats that as invalid and
        // finishes.
        return intent.getIntExtra(CHANNEL_ID, -1);
    }

    protected String getSongIdFromIntent(Intent intent) {
        // Gives null when the extra is missing.
        return intent.getStringExtra(SONG_ID);

    }

    protected String getCompWorkIdFromIntent(Intent intent) {
        return intent.getStringExtra(COMP_WORK_ID);

    }

    // NAVIGATION
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        boolean blnOverride = false;

        // Position 0 keeps the current screen. Any other position starts listOfClasses at that
        // index and finishes this activity, so the dropdown does not stack screens; choosing
        // position 2 opens the third class passed in.
        if (itemPosition != 0) {
            final Intent intent = createIntent(this, listOfClasses[itemPosition]);
            startActivity(intent);
            finish();
            blnOverride = true;
        }

        return blnOverride;

    }

    @SuppressWarnings("rawtypes")
    public static Intent createIntent(final Context context, final Class clazz) {
        return new Intent(context, clazz);
    }

    protected String getVersionCode() {

        // Returns the package's versionName, or an empty string when the package lookup throws.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
        }

        return version;

    }

    private void showTimeoutDialog() {

        // The warning is dismissed first so it never sits under the timeout dialog. A timeout
        // dialog already on screen is left as is, so repeated calls neither stack dialogs nor
        // resend the analytics view start.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (timeoutDialog == null || !timeoutDialog.isShowing()) {
            AnalyticsManager.sendViewStart("Timeout");

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            final TextView text = (TextView) inflater.inflate(R.layout.alert_message_format, null);
            text.setText(getString(R.string.streamTimeout_message));

            builder.setView(text).setCancelable(false).setNeutralButton(getString(R.string.ok), timeoutListener);

            timeoutDialog = builder.create();
            timeoutDialog.show();

        }

    }

    private void showWarningDialog() {
        // Mirrors showTimeoutDialog: closes any timeout dialog and shows at most one warning,
        // using the same timeoutListener for its OK button.
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            timeoutDialog.dismiss();
        }
        if (warningDialog == null || !warningDialog.isShowing()) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            final TextView text = (TextView) inflater.inflate(R.layout.alert_message_format, null);
            text.setText(getString(R.string.streamWillTimeoutWarning_message));

            builder.setView(text).setCancelable(false).setNeutralButton(getString(R.string.ok), timeoutListener);

            warningDialog = builder.create();
            warningDialog.show();

        }
    }

    public void alertInviteSignInOrCreate() {
        // Skipped while either this dialog or the create-or-connect dialog is showing, because
        // both use inviteDialog. The same checkbox is passed to all three button listeners.
        if (inviteDialog == null || !inviteDialog.isShowing()) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            final View dialoglayout = inflater.inflate(R.layout.invite_dialog, null);
            builder.setView(dialoglayout);
            inviteDialog = builder.create();

            final Button signInButton = (Button) dialoglayout.findViewById(R.id.signInButton);
            final CheckBox dontAskInviteAgainCheckbox = (CheckBox) dialoglayout.findViewById(R.id.dontAskInviteAgainCheckbox);
            signInButton.setOnClickListener(new InviteSignInListener(this, dontAskInviteAgainCheckbox));

            final Button createButton = (Button) dialoglayout.findViewById(R.id.createButton);
            createButton.setOnClickListener(new InviteCreateListener(this, dontAskInviteAgainCheckbox));

            final Button notNowButton = (Button) dialoglayout.findViewById(R.id.notNowButton);
            notNowButton.setOnClickListener(new InviteDismissListener(this, dontAskInviteAgainCheckbox));

            inviteDialog.show();
        }
    }

    public void alertCreateOrConnectProfile(Boolean hideDontAskAgainCheckBox) {
        if (inviteDialog == null || !inviteDialog.isShowing()) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            final View dialoglayout = inflater.inflate(R.layout.connect_dialog, null);
            builder.setView(dialoglayout);
            inviteDialog = builder.create();

            Button createProfileButton = (Button) dialoglayout.findViewById(R.id.createProfileButton);
            CheckBox dontAskCreateConnect = (CheckBox) dialoglayout.findViewById(R.id.dontAskCreateAgainCheckbox);
            // Hidden with GONE so it takes no space; the listeners still receive the checkbox.
            if (hideDontAskAgainCheckBox) {
                dontAskCreateConnect.setVisibility(View.GONE);
            }
            createProfileButton.setOnClickListener(new ProfileCreateListener(this, dontAskCreateConnect));

            Button connectToProfileButton = (Button) dialoglayout.findViewById(R.id.connectToProfileButton);
            connectToProfileButton.setOnClickListener(new ProfileConnectListener(this, dontAskCreateConnect));

            Button inviteNotNow = (Button) dialoglayout.findViewById(R.id.inviteNotNow);
            inviteNotNow.setOnClickListener(new ProfileDismissListener(this, dontAskCreateConnect));

            inviteDialog.show();
        }
    }

    /**
     * Only the warning and timeout dialogs are closed; the invite and close-activity dialogs stay
     * up.
     */
    private void dismissDialogs() {
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            timeoutDialog.dismiss();
        }
    }

    private void startStreamingService() {
        final Intent intent = new Intent(this, GarmeTiaStreamingService.class);
        // startService delivers this extra to an already running service as a new start command
        // rather than creating a second instance.
        intent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_RESUME_LISTENING);
        startService(intent);
    }

}
