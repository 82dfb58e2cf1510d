package com.music.choice.main.activity.fragment;

/**
 *      Interface definition for a callback to be invoked to launch a web browser at a specified URL. 
 */
public interface MVPDSelectionFragment$LaunchBrowserRequest {
	/**
	 * Called to launch a web browser at a specified URL
	 * @param launchUrl the URL the user is requesting to launch
	 */
	void launchBrowser(String launchUrl);
}
