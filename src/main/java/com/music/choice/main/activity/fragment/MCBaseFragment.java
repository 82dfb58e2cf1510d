/*
 * Supplies shared helpers for fragments hosted by an MCBaseActivity: access to the host's
 * SpiceManager, network and version checks, screen-size tests, and a set of alert dialogs. The
 * simple alerts build a fresh non-cancelable dialog on each call and do nothing when the fragment
 * is detached. The two profile dialogs share the alertDialog field, so only one of them can be on
 * screen at a time. Their buttons get listener objects built from this fragment and the dialog's
 * check box, and those listeners can reach the dialog through getAlertDialog.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.MCFullActionBarActivity;
import com.octo.android.robospice.SpiceManager;

import unnamed.CancelProfileClickListener;
import unnamed.ConnectProfileClickListener;
import unnamed.CreateProfileClickListener;
import unnamed.DismissClickListener;
import unnamed.InviteCancelClickListener;
import unnamed.InviteSignInClickListener;
import unnamed.InviteSignUpClickListener;

public class MCBaseFragment extends Fragment {
	private static String logTag = MCBaseFragment.class.getSimpleName();

	/**
	 * Holds the latest profile dialog from alertInviteSignInOrCreate or
	 * alertCreateOrConnectProfile; it stays null until one of them runs.
	 */
	private AlertDialog alertDialog;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Only verifies that the host activity extends MCBaseActivity
		try {
			MCBaseActivity baseActivity = (MCBaseActivity) activity;
		} catch (ClassCastException e) {
			// Rethrows with the activity's description so a wrong host fails at attach time rather
			// than at a later cast in getBaseActivity.
			throw new ClassCastException(activity.toString() + " must extend MCBaseActivity");
		}
	}

	public MCBaseActivity getBaseActivity() { return (MCBaseActivity) getActivity(); }
	/**
	 * The cast throws ClassCastException if the host is not an MCFullActionBarActivity, which
	 * onAttach does not check.
	 */
	public MCFullActionBarActivity getFullActionbarActivity() { return (MCFullActionBarActivity) getActivity(); }
	/**
	 * Delegates to the host activity, so it only works while the fragment is attached.
	 */
	public SpiceManager getSpiceManager() { return getBaseActivity().getSpiceManager(); }
	public static Intent createIntent(Context context, Class<?> cls) { return new Intent(context, cls); }
	/**
	 * Static accessor so code outside the class can reach the private dialog, for example to
	 * dismiss it.
	 */
	public static AlertDialog getAlertDialog(MCBaseFragment mcBaseFragment){return mcBaseFragment.alertDialog;}
	/**
	 * Returns true if either the mobile or the wifi network reports CONNECTED; wifi is only
	 * queried when mobile is not connected.
	 */
	public boolean isNetworkConnected() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED) {
				haveConnectedMobile = true;
			} else {
				NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED) {
					haveConnectedWifi = true;
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	/**
	 * Returns the package versionName, not the numeric version code, or an empty string if the
	 * package lookup fails.
	 */
	protected String getVersionCode() {
		String version = "";
		try {
			PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(logTag, e.toString());
		}
		return version;
	}

	/**
	 * One listener instance, created with the fragment, is shared by every dialog from
	 * alertUserCloseActivityAfter.
	 */
	DialogInterface.OnClickListener closeListener = new DismissClickListener(this);

	public void alertUser(String text) {
		Activity activity = getActivity();
		if (activity != null) {
			TextView msgTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_text_view, null);
			msgTextView.setText(text);
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setView(msgTextView)
					.setCancelable(false)
					.setPositiveButton(activity.getString(R.string.button_ok), null);
			AlertDialog alert = dialog.create();
			alert.show();
		}
	}
	public void alertUserWithTitle(String text, String title) {
		Activity activity = getActivity();
		if (activity != null) {
			TextView msgTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_text_view, null);
			msgTextView.setText(text);
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setView(msgTextView)
					.setTitle(title)
					.setCancelable(false)
					.setPositiveButton(activity.getString(R.string.button_ok), null);
			AlertDialog alert = dialog.create();
			alert.show();
		}
	}

	/**
	 * Unlike alertUser, its single neutral button is wired to closeListener instead of plain
	 * dismissal.
	 */
	public void alertUserCloseActivityAfter(String text) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			TextView msgTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_text_view, null);
			msgTextView.setText(text);
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setView(msgTextView)
					.setCancelable(false)
					.setNeutralButton(getString(R.string.button_close), closeListener);
			AlertDialog alert = dialog.create();
			alert.show();
		}
	}
	public void alertInviteSignInOrCreate(){
		// Skips building a new dialog while one of the two profile dialogs is already showing, so
		// repeated calls do not stack them.
		if(alertDialog == null || !alertDialog.isShowing()){
			AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
			dialog.setCancelable(false);
			LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
			View dialogView = inflater.inflate(R.layout.invit_profile_dialog, null);
			dialog.setView(dialogView);
			CheckBox checkBox;
			alertDialog = dialog.create();
			Button button = (Button) dialogView.findViewById(R.id.dialog_isp_login);
			checkBox   = (CheckBox)dialogView.findViewById(R.id.dialog_isp_checkbox);
			// Each button listener gets the same check box, so whichever button is pressed can
			// read its state.
			button.setOnClickListener(new InviteSignInClickListener(this,checkBox));
			button = (Button) dialogView.findViewById(R.id.dialog_isp_createbtn);
			button.setOnClickListener(new InviteSignUpClickListener(this,checkBox));
			button = (Button) dialogView.findViewById(R.id.dialog_isp_cancel);
			button.setOnClickListener(new InviteCancelClickListener(this,checkBox));
			alertDialog.show();
		}
	}

	/**
	 * hideCheckbox is unboxed, so it must not be null; true removes the check box from the layout
	 * with GONE, but the listeners still receive it.
	 */
	public void alertCreateOrConnectProfile( Boolean hideCheckbox){
		if(alertDialog == null || !alertDialog.isShowing()){
			AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
			dialog.setCancelable(false);
			LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
			View dialogView = inflater.inflate(R.layout.create_profile_dialog, null);
			dialog.setView(dialogView);
			CheckBox checkBox;
			alertDialog = dialog.create();
			Button button = (Button) dialogView.findViewById(R.id.dialog_cpd_create_profile);

			checkBox =(CheckBox) dialogView.findViewById(R.id.dialog_cpd_checkbox);
			if(hideCheckbox)
				checkBox.setVisibility(View.GONE);
			button.setOnClickListener(new CreateProfileClickListener(this,checkBox));
			button = (Button) dialogView.findViewById(R.id.dialog_cpd_connect);
			button.setOnClickListener(new ConnectProfileClickListener(this,checkBox));
			button = (Button) dialogView.findViewById(R.id.dialog_cpd_cancel);
			button.setOnClickListener(new CancelProfileClickListener(this,checkBox));
			alertDialog.show();
		}
	}

	/**
	 * Scales by densityDpi over the baseline of 160 dpi; for example, 10 dp at 320 dpi gives 10 *
	 * 2 = 20 px.
	 */
	public static float convertDpToPixel(float dp, Context context){
		return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// The inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

	/**
	 * True only in landscape (width greater than height) when the shorter side in dp also exceeds
	 * the LargeScreenDPSize resource; for example, 1280x800 px at density 1.0 yields 1280x800 dp
	 * and passes only if that resource is below 800.
	 */
	public boolean isScreenSizeUeCapable() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float heightInDp = metrics.heightPixels / metrics.density;
		float widthInDp = metrics.widthPixels / metrics.density;
		return widthInDp > heightInDp && Math.min(widthInDp, heightInDp) > getResources().getInteger(R.integer.LargeScreenDPSize);
	}

	/**
	 * Same size test as isScreenSizeUeCapable but without the landscape condition, so the result
	 * does not change with rotation.
	 */
	public boolean isScreenSizeTabletDesignCapable() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float heightInDp = metrics.heightPixels / metrics.density;
		float widthInDp = metrics.widthPixels / metrics.density;
		return Math.min(widthInDp, heightInDp) > getResources().getInteger(R.integer.LargeScreenDPSize);
	}

	/**
	 * Lowercases, drops every character that is not a letter, digit or whitespace, then turns each
	 * space into a hyphen; "Rock & Roll!" becomes "rock  roll" and then "rock--roll". Other
	 * whitespace such as tabs is kept, and a null tag throws NullPointerException.
	 */
	public String makeUrlSafeName(String tag) {
		return tag.toLowerCase().replaceAll("[^a-zA-Z0-9\\s]", "").replaceAll(" ", "-");
	}

}
