/*
 * Serves as the base activity that builds the custom action bar, the search action view on
 * narrower screens, and either a swipeable channel drawer or a locked-closed listen-menu drawer,
 * depending on screen size. onResume rebuilds the options menu and reruns configureDrawer.
 * configureDrawer fetches channel categories through the spice manager under one cache key, and
 * one of two listener classes writes the result back through setChannelHierarchy. Search text is
 * tracked by the query and collapse callbacks, and a submitted search logs and opens the first
 * suggestion row. Support either emails straight away with the known MVPD name or first requests
 * the MVPD list behind a progress dialog. Static accessors expose private state such as the MVPD
 * list, picker and progress dialog.
 */
package com.music.choice.main.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.adapter.ChannelCategoryAdapter;
import com.music.choice.main.activity.fragment.ListenMenuFragment;
import com.music.choice.main.activity.fragment.SearchMenuFragment;
import com.music.choice.model.garmetia.ChannelCategory;
import com.music.choice.model.garmetia.ChannelHierarchyResponse;
import com.music.choice.model.garmetia.MVPDParameters;
import com.music.choice.request.ChannelCategoriesRequest;
import com.music.choice.request.LogSearchRequest;
import com.music.choice.request.LogSearchSubmittal;
import com.music.choice.request.MVPDListRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.AuthenticationManager;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;

import net.simonvt.numberpicker.NumberPicker;

import unnamed.ActionBarClickListener;
import unnamed.DialogButtonListener;
import unnamed.HomeIconClickListener;
import unnamed.IconClickListener;
import unnamed.MvpdListCallback;
import unnamed.MvpdPickerFormatter;
import unnamed.SearchLogCallback;
import unnamed.SuggestionClickListener;
import unnamed.TitleClickListener;

/**
 * Base class that implements shared functionality for all Activities that include 
 * the full MC ActionBar
 */
public class MCFullActionBarActivity extends MCBaseActivity implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener
{
	/**
	 * Both drawer setups execute the category request with this key and a one-day duration
	 * (86,400,000 ms), so they can share one cached result.
	 */
	final String cacheKey = "channelCategories";
    final long cacheDuration = DateUtils.DAY_IN_MILLIS;
    /**
     * Filled by storeMvpdList and read by showMvpdPicker, which needs it set and non-empty before
     * it runs.
     */
    private ArrayList<MVPDParameters> mvpdList;
    /**
     * Set by handleSupport or by outside callers, and printed in the support email's device info;
     * it is null until one of them sets it.
     */
    private String selectedMvpdName;
    /**
     * onCreate overwrites this placeholder through configureActionBar(int). The String variant
     * then compares against it, ignoring case, so "Listen" and "LISTEN" count as the same title.
     */
    private String actionBarTitle = "INVALID_ACTIONBAR_TITLE";
    
    private static final String TAG = MCFullActionBarActivity.class.getSimpleName();

    /* seachText Accessor */
    public String getSearchText() { return this.searchText; }
    
    /* searchView Accessors */
    public static SearchView getSearchView(MCFullActionBarActivity instance) 
    { return instance.searchView; }
    
    /* searchText Mutator */
    public static String setSearchQuery(MCFullActionBarActivity instance, String s) 
    { instance.searchText = s; return s; }
    
    /* searchLog Recorder */
    public static void recordSearch(MCFullActionBarActivity instance, Cursor c) 
    { instance.recordSearchLog(c); }
    
    /* mvpdList Mutator */
    public static void setMvpdList(MCFullActionBarActivity instance, ArrayList a) 
    { instance.storeMvpdList(a); }
    
    /* progress Dismial */
    public static void dismissProgress(MCFullActionBarActivity instance) 
    { instance.dismissProgressDialog(); }
    
    /* support email sender */
    public static void sendSupportEmail(MCFullActionBarActivity instance) 
    { instance.sendFeedbackEmail(); }
    
    /* number picker accessor */
    public static NumberPicker getNumberPicker(MCFullActionBarActivity instance) 
    { return instance.mvpdPicker; }
    
    /* mvpdList accessor */
    public static ArrayList getMvpdListFrom(MCFullActionBarActivity instance) 
    { return instance.getMvpdList(); }
    
    /* ChannelHierarchy Mutator & Accessor*/
    private ArrayList<ChannelCategory> channelHierarchy;
    /**
     * Returns the field itself, which is null until a category request succeeds.
     */
    public ArrayList<ChannelCategory> getChannelHierarchy() { return this.channelHierarchy; }
    /**
     * Only the reference is swapped; the adapter refresh runs when an adapter already exists.
     */
    public void setChannelHierarchy(ArrayList<ChannelCategory> newList) 
    { 
    	this.channelHierarchy = newList; 
    	if(this.hierarchyAdapter != null) {
		    	this.hierarchyAdapter.notifyDataSetChanged();
    	}
    }
	/* OnCreateOptionsMenu */
    @SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{	
    	//inflate custom menu xml 
		boolean ret = super.onCreateOptionsMenu(menu);
    	// Starts from the signed-in menu and switches to login_main when authorization has expired
    	// or no user is logged in.
    	int menuRes = R.menu.main;
    	
        // This lookup runs before this class inflates its menu, so it finds only an item the
        // superclass already added; otherwise it is null, which the expand and collapse handlers
        // check for.
        toggleMenuItem = menu.findItem(R.id.menu_toggle);
    	
        if (GarmeTiaApplication.isAuthorizationExpired() || !GarmeTiaApplication.isUserLoggedIn())
    	{
    		menuRes = R.menu.login_main;
    	}
    	getMenuInflater().inflate(menuRes, menu);
    	
		// The search action view is wired only below the tablet width threshold. On wider screens
		// the search key opens SearchMenuFragment instead, so searchView and searchMenuItem stay
		// unset there.
		if(!isScreenSizeTabletDesignCapable())
		{
			searchMenuItem = menu.findItem(R.id.searchitem);
			// Routes expand and collapse events to this activity, which hide or show the toggle
			// item and reset the search text.
			MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);
			
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	        
	        
	        //Get the SearchView and set the searchable configuration in onCreateOptionsMenu
	        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
	        // Binds the view to this activity's searchable configuration, obtained from
	        // SearchManager.
	        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
	        searchView.setOnQueryTextListener(this);
	        // Suggestion taps go to SuggestionClickListener; typed text and submit go to this
	        // activity's query callbacks.
	        searchView.setOnSuggestionListener(new SuggestionClickListener(this, menu));
		} 
		
		
		return ret;
	}
    
    /**
     * Null before the menu is first created and on tablet-width screens; submitSearch and the
     * non-tablet search-key branch depend on it.
     */
    private SearchView searchView;
    private MenuItem searchMenuItem;
    private MenuItem toggleMenuItem;
	/* onResume */
    @Override
	protected void onResume() {
    	super.onResume();
    	// Rebuilding the menu lets a login change pick the other menu resource. The drawer is set
    	// up again and the categories requested again on every resume.
    	supportInvalidateOptionsMenu();  
    	configureDrawer();
	}
	
	/* SetupChannel Adapter */
    protected ChannelCategoryAdapter hierarchyAdapter;
    /**
     * Assigned by ChannelDrawerRequestListener once categories arrive, not in this class.
     */
    public ExpandableListView hierarchyList;
    public int lastExpanded;

	/* drawer vars */
	protected DrawerLayout mDrawer;
	/**
	 * Created only by setupChannelDrawer, so it stays null while the listen-menu drawer is in use.
	 */
	protected MCFullActionBarActivity$CustomActionBarDrawerToggle mDrawerToggle;
	
	/**
	 * Holds the live query text: onQueryTextChange updates it, collapse clears it, and
	 * recordSearchLog sends it in the search log payload.
	 */
	private String searchText = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// Sets the default listen-menu title, which also seeds actionBarTitle for later
		// comparisons.
		configureActionBar(R.string.title_listen_menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean ret = true;
	    
	    // Every handled item first records a button press with analytics, then acts.
	    switch(item.getItemId()){
	    case R.id.action_sign_in_out:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Sign In/Out", null);
	    	
	    	if(GarmeTiaApplication.isUserLoggedIn() == Boolean.TRUE)
	    	{
	    		// Logout clears both "no thanks" flags and rebuilds the menu so login_main is
	    		// shown next.
	    		GarmeTiaApplication.logoutUser();
	    		GarmeTiaApplication.setNoThanksWelcome();
	    		GarmeTiaApplication.setNoThanksConnect();
	    		supportInvalidateOptionsMenu();
	    		// Streaming is stopped and the current channel cleared only when
	    		// AuthenticationManager.isHome() is false.
	    		if (!AuthenticationManager.isHome()) {
		    		GarmeTiaApplication.clearCurrentChannel();
		    		Intent intent = new Intent(this,
	    					GarmeTiaStreamingService.class);
	    			intent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_STOP_STREAM);
	    			startService(intent);
	    		}
	    	}
	    	else
	    	{
	    		Intent intent = MVPDSelectionActivity.createIntent(this, MVPDSelectionActivity.class);
	    		startActivity(intent);
	    	}
	        break;
	    case R.id.action_profile:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Profile", null);
	    	// Without a profile, only TVE MVPDs get the create-or-connect alert; any other case
	    	// does nothing beyond the analytics event.
	    	if(GarmeTiaApplication.getHasProfile())
	    	{
	    		Intent intent = ProfileActivity.createIntent(this, ProfileActivity.class);
				startActivity(intent);
			}
	    	else
	    	{
	    		if(GarmeTiaApplication.isMVPDTVE())
	    		{
	    			alertCreateOrConnectProfile(true);
	    		}
	    	}
	        break;
	    case R.id.action_social:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Social Accounts", null);
	    	Intent intent = SocialAccountsActivity.createIntent(this, SocialAccountsActivity.class);
	    	startActivity(intent);
	    	break;
	    case R.id.action_about:
	    	AnalyticsManager.buttonPress("Button Press", "Menu About", null);
	    	Intent intent1 = AboutActivity.createIntent(this, AboutActivity.class);
	    	startActivity(intent1);
	    	break;
	    case R.id.action_support:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Support", null);
	    	handleSupport();
	    	break;
	    case R.id.action_privacy:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Privacy", null);
	    	showWebViewDialog(getString(R.string.privacy_dialog_title), getString(R.string.privacy_dialog_url));
	    	break;
	    case R.id.action_tos:
	    	AnalyticsManager.buttonPress("Button Press", "Menu Terms of Service", null);
			showWebViewDialog(getString(R.string.tos_dialog_title), getString(R.string.tos_dialog_url));
			break;
	    case R.id.action_ula:
	    	AnalyticsManager.buttonPress("Button Press", "Menu User License", null);
			showWebViewDialog(getString(R.string.ula_dialog_title), getString(R.string.ula_dialog_url));
			break;
	    case R.id.action_cancel:
	    	AnalyticsManager.buttonPress("Button Press", "Exit", null);
	    	exitApp();
	    	break;
	    case android.R.id.home:
	    	AnalyticsManager.buttonPress("Button Press", "MC Logo", null);
			// On UE-capable screens the logo opens the grid landing page; elsewhere it toggles the
			// start drawer found by configureDrawer.
			if (isScreenSizeUeCapable())
			{
				startGridLandingPage();
			}
			else
			{
				if (mDrawer.isDrawerOpen(Gravity.START)) {
		            mDrawer.closeDrawers();
	
				} else {
					 mDrawer.openDrawer(Gravity.START);
			    }
			}
			break;
	    default:
	        // Unhandled ids fall through to the superclass, and its result is returned.
	        ret = super.onOptionsItemSelected(item);
	        break;
	    }
	    
	    return ret;
	    
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The superclass always sees the key first, but its result is returned only for keys other
		// than search.
		boolean superRet = super.onKeyDown(keyCode, event);
		boolean ret = true;
		
		switch (keyCode)
		{
	        case KeyEvent.KEYCODE_SEARCH:
	        	// On tablet-width screens the search key opens the search dialog. Elsewhere the
	        	// first press expands the action view and a press while it is expanded submits.
	        	if(isScreenSizeTabletDesignCapable())
	        	{
	        		showSearchMenu();
	        	}
	        	else
	        	{
	        		if(MenuItemCompat.isActionViewExpanded(searchMenuItem)) {
	        			submitSearch();
	        		} else {
	        			MenuItemCompat.expandActionView(searchMenuItem);
	        		}
	        	}
            	ret = true;
            	break;
	        default:
            	ret = superRet;
            	break;
		}
		
		return ret;
	}

	/**
	 * Converts pixels to dp by dividing by density and requires landscape plus a smaller side
	 * above the baseline. For example, 2560x1600 px at density 2.0 gives 1280x800 dp, so the
	 * smaller side is 800; with a baseline of, say, 600 that passes, while the same device in
	 * portrait fails the width-over-height test.
	 */
	public boolean isScreenSizeUeCapable() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
	    float deviceHeight = metrics.heightPixels/metrics.density;
	    float deviceWidth = metrics.widthPixels/metrics.density;
	    float smallestWidth = Math.min(deviceWidth, deviceHeight);
	    return ((deviceWidth > deviceHeight) && 
	    		(smallestWidth > getResources().getInteger(R.integer.ue_screen_avail_width_baseline_dp)));
	}
	
	/**
	 * Uses the same threshold with no orientation test, so every UE-capable screen is also
	 * tablet-design capable, but a portrait tablet is only the latter.
	 */
	public boolean isScreenSizeTabletDesignCapable() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
	    float deviceHeight = metrics.heightPixels/metrics.density;
	    float deviceWidth = metrics.widthPixels/metrics.density;
	    float smallestWidth = Math.min(deviceWidth, deviceHeight);
	    return (smallestWidth > getResources().getInteger(R.integer.ue_screen_avail_width_baseline_dp));
	}
	
	/**
	 * Unlike the String variant, this always rebuilds the custom view. It records the resolved
	 * string so the String variant can skip an identical title later.
	 */
	@Override
	public void configureActionBar(int titleId) {
		this.actionBarTitle = getString(titleId);
    	final ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        
        
        //Set icon
        actionBar.setIcon(R.drawable.ic_launcher);
        actionBar.setLogo(R.drawable.ic_launcher);
        
        // A new custom view is inflated on each call and replaces the previous one at
        // setCustomView.
        final LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        //Inflate custom layout
        final View customActionBarView = inflater.inflate(R.layout.actionbar, null);
        
        //Set title
        final TextView actionBarTitle = (TextView) customActionBarView.findViewById(R.id.actionbar_title);
        actionBarTitle.setText(titleId);
        actionBarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        actionBarTitle.setSingleLine(true);
        actionBarTitle.setSelected(true);
        
        // The UE title view is null-checked here and gets ActionBarClickListener.
        if(isScreenSizeUeCapable()) {
        	 final TextView actionBarTitleConnect = (TextView) customActionBarView.findViewById(R.id.actionbar_title_ue);
        	 if(actionBarTitleConnect != null) {
        		 actionBarTitleConnect.setOnClickListener(new ActionBarClickListener(this));
        	 } 
        }
        
        // Tablet-width screens make the custom home icon clickable through HomeIconClickListener.
        if(isScreenSizeTabletDesignCapable()) {
       	 	final ImageView actionBarIcon = (ImageView) customActionBarView.findViewById(R.id.actionbar_home_icon);
       	 	actionBarIcon.setOnClickListener(new HomeIconClickListener(this));
        }

        actionBar.setCustomView(customActionBarView);
    }
	
	@Override
	public void configureActionBar(String title) {
		// Only rebuild the custom view when the title actually changes
		if (!actionBarTitle.equalsIgnoreCase(title)) {
	
			// This variant builds the same layout but attaches TitleClickListener and
			// IconClickListener instead of the listeners used by the int variant.
			actionBarTitle = title;
	    	final ActionBar actionBar = this.getActionBar();
	        actionBar.setDisplayShowCustomEnabled(true);
	        actionBar.setDisplayShowTitleEnabled(false);
	        actionBar.setHomeButtonEnabled(true);
	        
	        
	        //Set icon
	        actionBar.setIcon(R.drawable.ic_launcher);
	        actionBar.setLogo(R.drawable.ic_launcher);
	        
	        final LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
	        //Inflate custom layout
	        final View customActionBarView = inflater.inflate(R.layout.actionbar, null);
	        
	        //Set title
	        final TextView actionBarTitle = (TextView) customActionBarView.findViewById(R.id.actionbar_title);
	        actionBarTitle.setText(title);
	        actionBarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	        actionBarTitle.setSingleLine(true);
	        actionBarTitle.setSelected(true);
	        
	        if (isScreenSizeUeCapable()) {
	        	 final TextView actionBarTitleConnect = (TextView) customActionBarView.findViewById(
			        		 R.id.actionbar_title_ue);
	    		 actionBarTitleConnect.setOnClickListener(new TitleClickListener(this));
	    	}
		    if (isScreenSizeTabletDesignCapable()) {
		   	 	final ImageView actionBarIcon = (ImageView) customActionBarView.findViewById(
		        		R.id.actionbar_home_icon);
		   	 	actionBarIcon.setOnClickListener(new IconClickListener(this));
		    }
	
		    actionBar.setCustomView(customActionBarView);
		}
	}
	
	/**
	 * Layouts without drawer_layout skip setup entirely, so no categories are requested for them.
	 * UE-capable screens reset the title and use the locked listen menu; all others get the
	 * channel drawer.
	 */
	void configureDrawer() {
		mDrawer = (DrawerLayout)findViewById(R.id.drawer_layout);

		if(mDrawer != null) {
			if (isScreenSizeUeCapable()){
				//special handling for UE menu
				configureActionBar(R.string.title_listen_menu);
				setupListenMenuDrawer();
				
			}else {
				setupChannelDrawer();
			}
		}
	}
	
	/**
	 * Locks the drawer closed so it cannot be swiped open and hides the up affordance. Its
	 * listener only stores the categories for the listen menu to read.
	 */
	private void setupListenMenuDrawer()
	{
		//disable drawer swiping listening menu
		mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		MCFullActionBarActivity$ChannelListenMenuRequestListener requestListener = new MCFullActionBarActivity$ChannelListenMenuRequestListener(this); 
		loadChannelCategories(requestListener);
	}
	
	/**
	 * Removes any showing "listen_dialog" in the same transaction that shows the new one, so at
	 * most one is present. The back-stack entry lets Back undo the transaction, and show() commits
	 * it.
	 */
	public void showListenMenu()
	{
		AnalyticsManager.sendUIAction("Button Press", "Listen Menu");
		
		FragmentManager fm = getFragmentManager();
		android.app.FragmentTransaction transaction = fm.beginTransaction();

		//Dismisse the dialog if exists
		ListenMenuFragment oldCurrentDialog = (ListenMenuFragment)getFragmentManager().findFragmentByTag("listen_dialog");
		if (oldCurrentDialog != null) {
		    transaction.remove(oldCurrentDialog);
		}

		//Add the transaction
		transaction.addToBackStack(null);

		//Create the instance
		ListenMenuFragment dialog = ListenMenuFragment.newInstance();
		dialog.show(transaction, "listen_dialog");
	}
	
	/**
	 * Does nothing when no listen dialog is attached.
	 */
	public void dismissListenMenu() {
		//Dismisse the dialog if exists
		ListenMenuFragment oldCurrentDialog = (ListenMenuFragment)getFragmentManager().findFragmentByTag("listen_dialog");
		if (oldCurrentDialog != null) {
			oldCurrentDialog.dismiss();
		}
	}
	
	/**
	 * Follows the same remove, back-stack and show pattern as showListenMenu, under the
	 * "search_dialog" tag.
	 */
	public void showSearchMenu()
	{
		AnalyticsManager.sendUIAction("Button Press", "Search Menu");
		
		FragmentManager fm = getFragmentManager();
		android.app.FragmentTransaction transaction = fm.beginTransaction();

		//Dismisse the dialog if exists
		SearchMenuFragment oldCurrentDialog = (SearchMenuFragment)getFragmentManager().findFragmentByTag("search_dialog");
		if (oldCurrentDialog != null) {
		    transaction.remove(oldCurrentDialog);
		}

		//Add the transaction
		transaction.addToBackStack(null);

		//Create the instance
		SearchMenuFragment dialog = SearchMenuFragment.newInstance();
		dialog.show(transaction, "search_dialog");
	}
	
	/**
	 * Search menu: a restricted result is explained in a dialog with a title.
	 */
	public void showModal(String title, String message) {
		// A null listener on the positive button still dismisses the dialog when tapped.
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(getString(R.string.ok), null).show();
	}

	/**
	 * Search menu: a video result plays in the video player, as a video suggestion does.
	 */
	public void showUnifiedExperience(Long compWorkId) {
		Intent intent = createIntent(this, NowPlayingVideoActivity.class);
		intent.putExtra(NowPlayingVideoActivity.ORIGINATING_SCREEN, "Search");
		// A null id becomes the text "null" through String.valueOf.
		intent.putExtra(NowPlayingVideoActivity.VIDEO_CURRENT_MEDIA_ID, String.valueOf(compWorkId));
		startActivity(intent);
	}

	/**
	 * Search menu: an artist result opens the artist's videos, as an artist suggestion does.
	 */
	public void unifiedExperienceForActId(Long actId) {
		Intent intent = createIntent(this, SearchActivity.class);
		// Uses the same action string that recordSearchLog labels as "Select Search", with the act
		// id carried as the intent data.
		intent.setAction("com.music.choice.search.artist");
		intent.setData(Uri.parse(String.valueOf(actId)));
		startActivity(intent);
	}

	/**
	 * Does nothing when no search dialog is attached.
	 */
	public void dismissSearchMenu() {
		//Dismisse the dialog if exists
		SearchMenuFragment oldCurrentDialog = (SearchMenuFragment)getFragmentManager().findFragmentByTag("search_dialog");
		if (oldCurrentDialog != null) {
			oldCurrentDialog.dismiss();
		}
	}
	
	private void setupChannelDrawer()
	{
		mDrawer = (DrawerLayout)findViewById(R.id.drawer_layout);
		
		if(mDrawer != null)
		{
			// Unlocks the drawer in case an earlier setup on a UE-capable screen locked it closed.
			mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			
			mDrawerToggle = new MCFullActionBarActivity$CustomActionBarDrawerToggle(
					this,
		            this,                  /* host Activity */
		            mDrawer /* DrawerLayout object */
		            ); 
			
			mDrawer.setDrawerListener(mDrawerToggle);
			// syncState aligns the home indicator with the drawer's current open or closed state
			// after the toggle is registered.
			mDrawerToggle.syncState();
		}
		// Up and home are enabled even when the layout has no drawer.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		
		MCFullActionBarActivity$ChannelDrawerRequestListener requestListener = new MCFullActionBarActivity$ChannelDrawerRequestListener(this); 
		loadChannelCategories(requestListener);
	}
	
	/**
	 * Both drawer setups use this method with the same key and duration, so a repeat within a day
	 * can be answered from the cache.
	 */
	private void loadChannelCategories(RequestListener<ChannelHierarchyResponse> requestListener) {
		ChannelCategoriesRequest request = new ChannelCategoriesRequest();
		getSpiceManager().execute(request, cacheKey, cacheDuration, requestListener);
	}
	
	@Override
	public boolean onSearchRequested() {
		//Close options menu to allow access to submenu when actionbar item has expanded
		closeOptionsMenu();
		//Expand the action view
		MenuItemCompat.expandActionView(searchMenuItem);
		
		// Always reports the search as handled after expanding the action view.
		return true;
	}
	
	/**
	 * With suggestions present, this logs and opens the first row's action and data through
	 * SearchActivity. With none, it collapses the search view instead.
	 */
	private void submitSearch() {
		
		if(searchView.getSuggestionsAdapter().getCount() > 0) {				
			Cursor c = searchView.getSuggestionsAdapter().getCursor();
			// Moves the cursor to the first row, since the adapter may have left its position
			// elsewhere.
			c.moveToFirst();
			
			recordSearchLog(c);
			
			Intent suggestionIntent = SearchActivity.createIntent(this, SearchActivity.class);
			
			suggestionIntent.setAction(c.getString(GarmeTiaApplication.SEARCH_COLUMN_RESULT_INTENT_ACTION)); //SuggestionAction
			suggestionIntent.setData(Uri.parse(c.getString(GarmeTiaApplication.SEARCH_COLUMN_RESULT_INTENT_DATA))); //SuggestionData
			// Keeps the action view expanded while SearchActivity is launched.
			MenuItemCompat.expandActionView(searchMenuItem);
			this.startActivity(suggestionIntent);
		} else {
			MenuItemCompat.collapseActionView(searchMenuItem);
		}
	}
	
	/**
	 * Reads the title and action through named columns, column 4 as the search time and column 6
	 * as the log URL. A non-numeric time makes parseLong throw NumberFormatException.
	 */
	private void recordSearchLog(Cursor c) {
		String actionText = "";
		String title = c.getString(GarmeTiaApplication.SEARCH_COLUMN_RESULT_TEXT_1);
		String action = c.getString(GarmeTiaApplication.SEARCH_COLUMN_RESULT_INTENT_ACTION);
		Long searchTime = Long.parseLong(c.getString(4));
		String logUrl = c.getString(6);
		
		// The artist action maps to "Select Search" and the video action to "Play Search". Any
		// other action leaves the label empty, and the search is still logged.
		if(action.equalsIgnoreCase("com.music.choice.search.artist"))
		{
			actionText = "Select Search";
		}
		else if(action.equalsIgnoreCase("com.music.choice.search.video"))
		{
			actionText = "Play Search";
		}
		
		AnalyticsManager.buttonPress(actionText, title, null);
		
		// The payload pairs the row's time with the typed query in searchText, not with the
		// suggestion title.
		LogSearchSubmittal payload = new LogSearchSubmittal(searchTime, searchText);
		LogSearchRequest logRequest = new LogSearchRequest(logUrl, payload);
		SearchLogCallback logListener = new SearchLogCallback(this, null);
		getSpiceManager().execute(logRequest, logListener);
	}
	
	/**
	 * Returning true marks the submit as handled by this listener.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		submitSearch();
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Clearing a query of two or more characters logs "Clear Search": "ab" then "" logs, but
		// "a" then "" does not. Returning false leaves the SearchView's own handling in place.
		if( newText.isEmpty() && searchText.length() > 1) {
			AnalyticsManager.buttonPress("Clear Search", searchText, null);
		}
		searchText = newText;
		return false;
	}
	
	/**
	 * Shows the toggle item again and, if text was entered, logs it and resets searchText to
	 * empty. It returns true so the collapse proceeds.
	 */
	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		if(toggleMenuItem != null) {
			toggleMenuItem.setVisible(true);
		}
		
		if(searchText.length() > 0) {
			AnalyticsManager.buttonPress("Clear Search", searchText, null);
			searchText = "";
		}
		
		return true; //Allow collapse
	}
	
	/**
	 * Focuses the action view, toggles the soft keyboard and hides the toggle item. It returns
	 * true so the expansion proceeds.
	 */
	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		MenuItemCompat.getActionView(item).requestFocus();
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, 
			    InputMethodManager.HIDE_NOT_ALWAYS);
		
		if(toggleMenuItem != null) {
			toggleMenuItem.setVisible(false);
		}
		
		AnalyticsManager.buttonPress("Focus Search", " ", null);
		
		return true;
	}
	
	/**
	 * Any MVPD name other than "MVPD Not Yet Set" is used directly for the email. Otherwise the
	 * MVPD list is requested and an indeterminate progress dialog is shown while it loads.
	 */
	private void handleSupport()
	{
		if(!GarmeTiaApplication.getMVPDName().equalsIgnoreCase("MVPD Not Yet Set"))
		{
			setSelectedMVPDName(GarmeTiaApplication.getMVPDName());
			sendFeedbackEmail();
		}
		else
		{
			MVPDListRequest request = new MVPDListRequest();
			MvpdListCallback listener = new MvpdListCallback(this, null);
			getSpiceManager().execute(request, listener);
			showProgress(R.string.mc_tlc_title, R.string.mc_tlc_body);
		}
	}
	
	private void showProgress(int title,int text) {
		  // Each call replaces the stored dialog reference, which dismissProgressDialog later
		  // uses.
		  progressDialog = ProgressDialog.show(this, getString(title) ,getString(text), true);
	}

	private ProgressDialog progressDialog;

	/**
	 * Does nothing when no dialog was shown or when it is no longer showing.
	 */
	private void dismissProgressDialog() {
		if(progressDialog != null && progressDialog.isShowing())
		progressDialog.dismiss();
	}
	
	private void storeMvpdList(ArrayList<MVPDParameters> list)
	{
		this.mvpdList = list;
	}
	
	private ArrayList<MVPDParameters> getMvpdList()
	{
		return this.mvpdList;
	}
	
	private String getSelectedMvpdName()
	{
		return this.selectedMvpdName;
	}
	
	public void setSelectedMVPDName(String mvpdName)
	{
		this.selectedMvpdName = mvpdName;
	}
	
    /**
     * Set by showMvpdPicker and exposed through the static getNumberPicker.
     */
    private NumberPicker mvpdPicker;
    /**
     * One DialogButtonListener handles both the Cancel and OK buttons of the MVPD picker.
     */
    DialogInterface.OnClickListener mvpdPickerListener = new DialogButtonListener(this);
	
	public void showMvpdPicker() { 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		
		//inflate number picker xml
		LayoutInflater inflater = LayoutInflater.from(this);
		View pickerView = inflater.inflate(R.layout.number_picker_dialog, null);
		mvpdPicker = (NumberPicker)pickerView.findViewById(R.id.number_picker);
		mvpdPicker.setFormatter(new MvpdPickerFormatter(this, null));
		// Values run from 0 to size minus 1 so each one can index mvpdList; five MVPDs give 0 to
		// 4. A null list throws here.
		mvpdPicker.setMaxValue(getMvpdList().size() - 1);
		// Blocking descendant focus keeps the picker's text field from taking keyboard input, and
		// wrap is off so scrolling stops at both ends.
		mvpdPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mvpdPicker.setWrapSelectorWheel(false);
		
		builder.setView(pickerView);
				
		//dialog box copy
		String title = getString(R.string.dialog_select_mvpd);
			
		builder.setTitle(title)
	    	.setCancelable(true)
	    	.setNegativeButton(getString(R.string.alert_dialog_cancel),
	    			mvpdPickerListener)
	    	.setPositiveButton(getString(R.string.alert_dialog_ok),
	    			mvpdPickerListener);
		
		//create and show the dialog
		builder.create();
		builder.show();
	}
	
	/**
	 * Tells the streaming service to stop, then brings HomeActivity forward with the activities
	 * above it cleared and an EXIT extra set.
	 */
	private void exitApp() {
        Intent intent = new Intent(this,
                GarmeTiaStreamingService.class);
    	intent.putExtra("serviceMessage", GarmeTiaStreamingService.MSG_STOP_STREAM);
    	startService(intent);
    	
    	Intent exitIntent = new Intent(this, HomeActivity.class);
    	exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	exitIntent.putExtra("EXIT", true);
        startActivity(exitIntent);
	}
	
	private void sendFeedbackEmail()
	{
		// ACTION_SENDTO with a mailto URI carries the address, the app version as subject and the
		// body. The HTML body is flattened by Html.fromHtml, then URI-encoded.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		//add Extras if needed
		emailIntent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.support_email_address));
		emailIntent.setData(Uri.parse("mailto:" + Uri.encode(getString(R.string.support_email_address))
				+ "?subject=" + Uri.encode(getAppVersion())
				+ "&body=" + Uri.encode(String.valueOf(Html.fromHtml(buildSupportEmailBody())))));
		startActivity(Intent.createChooser(emailIntent,getString(R.string.support_chooser))); 
	}
	
	/**
	 * Fills support_app_version with the package's versionName, or with support_default_version
	 * when the package lookup fails.
	 */
	private String getAppVersion() {
		String format = getString(R.string.support_app_version);
		String ret;
		try {
			ret = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			ret = getString(R.string.support_default_version);
		}
		return String.format(format, ret);
	}
	
	private String getDeviceInfo() {
		// The <br> tags become line breaks once Html.fromHtml flattens the body. An unset MVPD
		// name prints as "null".
		String format = "OS %s <br> Device %s <br> MVPD %s";
		return String.format(format, Build.VERSION.RELEASE, 
				Build.MANUFACTURER + " " + Build.MODEL, getSelectedMvpdName());
	}
	
    /**
     * Places the support_email_body text, then the device info, then the closing paragraph into
     * one HTML document for sendFeedbackEmail.
     */
    private String buildSupportEmailBody() {
    	String format = getString(R.string.support_email_body);
    	return "<!DOCTYPE html><html><body><p>" + format + "<br>" + getDeviceInfo() + "</p>" +
    			"<p>" + getString(R.string.support_email_body_end) + "</p></body></html>";
    }
}
