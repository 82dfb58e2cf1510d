/*
 * Lets the user pick a television provider from a list fetched when the fragment starts, then
 * either opens SignInActivity directly or starts a TVE request for that provider.
 * onActivityCreated fires the list request and shows a progress dialog; the list must be stored
 * with setMvpdList before showPicker can run, and a provider must be selected before Next does
 * anything beyond an alert. The later steps (SAML web dialog, profile check, authorization, alerts
 * that carry links) are driven by separate listener classes. Those classes read and write this
 * fragment's private state through the static accessors at the end. Because the instance is
 * retained, fields such as the list and the selection survive configuration changes.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.SignInActivity;
import com.music.choice.model.garmetia.MVPDParameters;
import com.music.choice.model.garmetia.TveResponse;
import com.music.choice.request.MVPDListRequest;
import com.music.choice.request.TVEProfileCheckRequest;
import com.music.choice.request.TveAuthZRequest;
import com.music.choice.request.TveRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.simonvt.numberpicker.NumberPicker;

import org.apache.http.util.EncodingUtils;

import unnamed.AuthzRequestListener;
import unnamed.AuthzRetryPolicy;
import unnamed.MvpdListRequestListener;
import unnamed.MvpdPickerFormatter;
import unnamed.PickerClickListener;
import unnamed.ProfileCheckRequestListener;
import unnamed.SamlWebViewClient;
import unnamed.TveRequestListener;
import unnamed.UrlDialogClickListener;

public class MVPDSelectionFragment extends MCBaseFragment implements View.OnClickListener {
	private static final String logTag = MVPDSelectionFragment.class.getSimpleName();
	/**
	 * Set in onAttach from the host activity, which must implement the LaunchBrowserRequest
	 * callback.
	 */
	public MVPDSelectionFragment$LaunchBrowserRequest browserLauncher;
	private Button pickerButton;
	private View nextButton;
	private View cancelButton;
	private View helpView;
	private NumberPicker picker;
	private ArrayList<MVPDParameters> mvpdList;
	private ProgressDialog progressDialog;
	private MVPDParameters selectedMvpd;
	/**
	 * Filled in by a listener through setProfileCheckId and consumed by startProfileCheckRequest.
	 */
	private String profileCheckId;
	/**
	 * Holds the last URL found by stripUrls; an alert whose message contains several URLs keeps
	 * only the final one.
	 */
	private String launchUrl;
	private String samlUrl;
	/**
	 * The SAML web dialog from showSamlDialog, exposed through getProfileDialog so listeners can
	 * close it.
	 */
	private AlertDialog profileDialog;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			browserLauncher = (MVPDSelectionFragment$LaunchBrowserRequest) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement LaunchBrowserRequest");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mvpdSelectionLayout = inflater.inflate(R.layout.mvpd_selection, container, false);
		pickerButton = (Button) mvpdSelectionLayout.findViewById(R.id.mvpd_selection_picker_button);
		nextButton = mvpdSelectionLayout.findViewById(R.id.button_next);
		cancelButton = mvpdSelectionLayout.findViewById(R.id.button_cancel);
		helpView = mvpdSelectionLayout.findViewById(R.id.help_view);
		// Retaining the instance keeps mvpdList, selectedMvpd and the other fields across
		// configuration changes, while the views are looked up again on each onCreateView.
		setRetainInstance(true);
		return mvpdSelectionLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Click listeners are attached here rather than in onCreateView, after the host activity
		// exists, because the list request below needs the host's SpiceManager.
		pickerButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		helpView.setOnClickListener(this);
		MVPDListRequest listRequest = new MVPDListRequest();
		MvpdListRequestListener listener = new MvpdListRequestListener(this, null);
		getSpiceManager().execute(listRequest, listener);
		// The progress dialog stays up until dismissProgress or onDestroyView hides it.
		showProgress(R.string.mvpd_progress_dialog_title, R.string.mvpd_progress_dialog_message);
	}
	@Override
	public void onDestroyView() {
		// Dismissing here keeps the progress dialog from outliving the view it was shown over.
		hideProgressDialog();
		super.onDestroyView();
	}
	private void storeMvpdList(ArrayList<MVPDParameters> mvpds) { this.mvpdList = mvpds; }
	private ArrayList<MVPDParameters> getMvpdList() { return this.mvpdList; }
	private MVPDParameters getSelectedMvpd() { return this.selectedMvpd; }
	private void storeSelectedMvpd(MVPDParameters mvpd) { this.selectedMvpd = mvpd; }

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.mvpd_selection_picker_button:
			showPicker();
			break;
		case R.id.button_next: {
			if (getSelectedMvpd() != null) {
				// Providers flagged for TVE auth go through a TveRequest keyed by msoId; the
				// others are stored application-wide and hand off to sign-in.
				if (getSelectedMvpd().getTVEAuth()) {
					TveRequest request = new TveRequest(getSelectedMvpd().getMsoId());
					TveRequestListener requestListener = new TveRequestListener(this, null);
					getSpiceManager().execute(request, requestListener);
				} else {
					GarmeTiaApplication.setMVPD(getSelectedMvpd());
					Intent i = SignInActivity.createIntent(getActivity(), SignInActivity.class);
					// FLAG_ACTIVITY_FORWARD_RESULT passes SignInActivity's result to whoever
					// started this activity, which is finished immediately afterwards.
					i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					startActivity(i);
					getActivity().finish();
				}
			} else {
				alertUser("Television provider is required.");
			}
			break;
		}
		case R.id.button_cancel:
			// Reports RESULT_CANCELED to the caller before closing.
			getActivity().setResult(Activity.RESULT_CANCELED);
			getActivity().finish();
			break;
		case R.id.help_view:
			alertUser(getActivity().getString(R.string.mvpd_help_instructions));
			break;
		default:
			break;
		}
	}

	/**
	 * Posts the SAML request to the provider's URL inside a WebView placed in a dialog, and hands
	 * page navigation to SamlWebViewClient.
	 */
	public void showSamlDialog(TveResponse response) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		LinearLayout webLayout = new LinearLayout(getActivity());
		EditText textViewDummy = new EditText(getActivity());
		textViewDummy.setVisibility(View.GONE);
		WebView profileCheckWebView = new WebView(getActivity());
		profileCheckWebView.getSettings().setJavaScriptEnabled(true);
		String postData = "";
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("SAMLRequest=");
			sb.append(URLEncoder.encode(response.getSamlRequest(), "UTF-8"));
			sb.append("&");
			sb.append("RelayState=");
			sb.append(URLEncoder.encode(response.getRelayState(), "UTF-8"));
			// Each extra parameter is appended as "&key=value", with the key as given and only the
			// value URL-encoded; for example, {a: "x y"} adds "&a=x+y".
			if (response.getAdditionalBodyParameters() != null) {
				StringBuilder extraParams = new StringBuilder();
				for (Map.Entry<String, String> entry : response.getAdditionalBodyParameters().entrySet()) {
					String key = entry.getKey();
					String value = entry.getValue();
					extraParams.append("&");
					extraParams.append(key);
					extraParams.append("=");
					extraParams.append(URLEncoder.encode(value, "UTF-8"));
				}
				sb.append(extraParams);
			}
			postData = sb.toString();
		} catch (UnsupportedEncodingException e) {
			Log.e(logTag, "Error parsing Postdata");
		}
		byte[] postBytes = EncodingUtils.getBytes(postData, "UTF-8");
		profileCheckWebView.postUrl(response.getPostURL(), postBytes);
		profileCheckWebView.setWebViewClient(new SamlWebViewClient(this, profileCheckWebView));
		getActivity().supportInvalidateOptionsMenu();
		webLayout.setOrientation(LinearLayout.VERTICAL);
		webLayout.addView(profileCheckWebView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		webLayout.addView(textViewDummy, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		dialog.setView(webLayout);
		profileDialog = dialog.create();
		// Copies the dialog's window attributes, sets the height to WRAP_CONTENT, and applies them
		// after show().
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(profileDialog.getWindow().getAttributes());
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		profileDialog.show();
		profileDialog.getWindow().setAttributes(params);
	}
	/**
	 * The signed-in user id is URL-encoded; if encoding fails, the raw id is sent. This request
	 * runs on the application-level SpiceManager rather than the host activity's, with
	 * AuthzRetryPolicy controlling retries.
	 */
	private void startAuthzRequest() {
		String userId = GarmeTiaApplication.getSignedInUserId();
		try {
			userId = URLEncoder.encode(userId, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e(logTag, "Error parsing Postdata");
		}
		TveAuthZRequest authzRequest = new TveAuthZRequest(GarmeTiaApplication.getMVPDId(), userId);
		AuthzRetryPolicy retryPolicy = new AuthzRetryPolicy(this);
		authzRequest.setRetryPolicy(retryPolicy);
		AuthzRequestListener requestListener = new AuthzRequestListener(this, null);
		GarmeTiaApplication.getSpiceManager().execute(authzRequest, requestListener);
	}
	/**
	 * Requires profileCheckId to have been set through setProfileCheckId and a provider to be
	 * selected; otherwise the request is built with null values or getMsoId() throws.
	 */
	private void startProfileCheckRequest() {
		TVEProfileCheckRequest request = new TVEProfileCheckRequest(profileCheckId, getSelectedMvpd().getMsoId());
		ProfileCheckRequestListener requestListener = new ProfileCheckRequestListener(this, null);
		getSpiceManager().execute(request, requestListener);
	}
	private void showProgress(int titleId, int messageId) {
		// The final true makes the progress dialog indeterminate; the field keeps only the most
		// recent dialog.
		progressDialog = ProgressDialog.show(getActivity(), getString(titleId), getString(messageId), true);
	}
	private void hideProgressDialog() {
		// Safe to call whether or not a dialog was ever shown.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
	void showPicker() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.mvpd_dialog, null);
		picker = (NumberPicker) view.findViewById(R.id.mvpd_number_picker);
		picker.setFormatter(new MvpdPickerFormatter(this, null));
		// With the default minimum of 0, picker values are list indices from 0 to size - 1, so
		// mvpdList must already be stored.
		picker.setMaxValue(getMvpdList().size() - 1);
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker.setWrapSelectorWheel(false);
		dialog.setView(view);
		dialog.setTitle(getString(R.string.spinner_title)).setCancelable(true)
		.setNegativeButton(getActivity().getString(R.string.cancel), pickerListener)
		.setPositiveButton(getActivity().getString(R.string.select_ok), pickerListener);
		dialog.create();
		dialog.show();
	}
	/**
	 * Both picker buttons share one listener, which can read the chosen index through getPicker.
	 */
	DialogInterface.OnClickListener pickerListener = new PickerClickListener(this);
	DialogInterface.OnClickListener urlListener = new UrlDialogClickListener(this);
	private String stripUrls(String originalString) {
		String newString = originalString;
		String urlRegex = "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
		Pattern urlPattern = Pattern.compile(urlRegex ,Pattern.CASE_INSENSITIVE);	
		Matcher urlMatcher = urlPattern.matcher(originalString);
		while(urlMatcher.find()) {
			setLaunchUrl(urlMatcher.group());
			newString = newString.replace(urlMatcher.group(), "").trim();
		}
		return newString;
	}
	private void alertWithUrls(String text) {
		String afterText = stripUrls(text);
		// An unchanged string means no URL was found, so a plain alert is enough; otherwise the
		// text without its URLs is shown with Cancel and "go to link" buttons that share
		// urlListener.
		if (text.equalsIgnoreCase(afterText)) {
			alertUser(text);
		} else {
			FragmentActivity activity = getActivity();
			if (activity != null) {
				TextView msgTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_text_view, null);
				msgTextView.setText(afterText);
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
				dialog.setView(msgTextView)
				.setNegativeButton(getActivity().getString(R.string.cancel), urlListener)
				.setPositiveButton(getActivity().getString(R.string.go_to_link), urlListener);
				AlertDialog alert = dialog.create();
				alert.show();
			}
		}
	}
	private void setLaunchUrl(String launchUrl) { this.launchUrl = launchUrl; }

	// Accessors used by the listener classes
	public static String setSamlUrl(MVPDSelectionFragment mvpdSelectionFragment,String samlUrl) { return mvpdSelectionFragment.samlUrl = samlUrl; }
	/**
	 * Like the other static accessors below, this lets listener classes reach private state;
	 * setSamlUrl above returns the value it assigns.
	 */
	public static String getSamlUrl(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.samlUrl; }
	public static NumberPicker getPicker(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.picker; }
	public static ArrayList<MVPDParameters> listMvpds(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.getMvpdList(); }
	public static void selectMvpd(MVPDSelectionFragment MVPDSelectionFragment, MVPDParameters mvpd) { MVPDSelectionFragment.storeSelectedMvpd(mvpd); }
	public static MVPDParameters fetchSelectedMvpd(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.getSelectedMvpd(); }
	public static void setMvpdList(MVPDSelectionFragment mvpdSelectionFragment, ArrayList<MVPDParameters> list) { mvpdSelectionFragment.storeMvpdList(list); }
	public static Button getPickerButton(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.pickerButton; }
	public static void startAuthz(MVPDSelectionFragment mvpdSelectionFragment) { mvpdSelectionFragment.startAuthzRequest(); }
	/**
	 * Must be called before runProfileCheck, which builds its request from this id.
	 */
	public static String setProfileCheckId(MVPDSelectionFragment mvpdSelectionFragment,String profileCheckId) { return mvpdSelectionFragment.profileCheckId = profileCheckId; }
	public static String getProfileCheckId(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.profileCheckId; }
	public static AlertDialog getProfileDialog(MVPDSelectionFragment profileCheckRequestFragment) { return profileCheckRequestFragment.profileDialog; }
	public static void runProfileCheck(MVPDSelectionFragment mvpdSelectionFragment) { mvpdSelectionFragment.startProfileCheckRequest(); }
	public static String getLaunchUrl(MVPDSelectionFragment mvpdSelectionFragment) { return mvpdSelectionFragment.launchUrl; }
	public static void dismissProgress(MVPDSelectionFragment mvpdSelectionFragment) { mvpdSelectionFragment.hideProgressDialog(); }
	/**
	 * Routes a server message through alertWithUrls, so any URL in it becomes a launch link
	 * instead of inline text.
	 */
	public static void showAlertForText(MVPDSelectionFragment mvpdSelectionFragment, String signInMessage) { mvpdSelectionFragment.alertWithUrls(signInMessage); }
}
