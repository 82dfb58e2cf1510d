/*
 * Shows the signed-in user's Facebook home feed in a pull-to-refresh list, and handles login,
 * permission prompts, status sharing and liking or unliking the post selected in the hosting
 * activity. Login state drives the screen: updateLoginView either shows the login layout or calls
 * refreshFeed. refreshFeed checks read permissions, fetches /me/home asynchronously, parses it
 * with Gson, installs a fresh adapter and hands the Feed to showFeed. showFeed appends each post
 * and starts per-post Graph requests whose callbacks update that same Post object later. Paging
 * uses nextPageUrl with load-more and loading footers, and broadcasts received between onResume
 * and onPause trigger login refresh, like or unlike.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;
import com.facebook.widget.WebDialog;
import com.google.gson.Gson;
import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Feed;
import com.music.choice.model.facebook.Comments;
import com.music.choice.model.facebook.Likes;
import com.music.choice.model.facebook.Post;
import com.music.choice.request.FacebookUserFeedRequest;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.BaseInflaterAdapter;
import com.music.choice.utilities.CardInflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.List;

import unnamed.FacebookFeedRequestListener;
import unnamed.FacebookSessionStatusCallback;
import unnamed.FacebookState;
import unnamed.FacebookUiState;
import unnamed.LikePostCallback;
import unnamed.LoadMoreRetryPolicy;
import unnamed.UnlikePostCallback;

public class FullFacebookFragment extends MCBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * View references are looked up once in onCreateView and kept, because rootView is reused when
     * the view is created again.
     */
    View rootView;
    Button shareButton;
    Button additionalPermissionsButton;
    RelativeLayout feedContainer;
    Button hideFacebookButton;
    /**
     * Footers swapped at the end of the list: loadMoreFooter is clickable and starts
     * loadMorePosts, and loadingFooter takes its place while that page is requested.
     */
    public View loadMoreFooter;
    public View loadingFooter;
    public RelativeLayout listContainer;
    RelativeLayout loginLayout;
    RelativeLayout permissionsLayout;

    private LoginButton loginButton;

    public UnifiedExperienceActivityInterface unifiedActivity;

    /**
     * Starts at 800 (320 * 2.5) and is replaced in onCreateView by 320dp in pixels, for example
     * 640 on a 320 dpi screen.
     */
    private float feedWidthPx = 320 * 2.5f;

    public ListView postList;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Next-page URL taken from the last feed's paging block; it stays empty until a feed with
     * paging arrives and is what loadMorePosts requests.
     */
    private String nextPageUrl = "";

    public Gson gson = new Gson();

    /**
     * Records which Facebook action is in progress; set to GettingPermissions, LikingPost or
     * UnlikingPost before a permission check, and reset to Default by updateLoginView and when
     * publish permissions are confirmed.
     */
    public FacebookUiState uiState = FacebookUiState.Default;

    /**
     * Replaced by setupAdapter on every full refresh, so posts appended by showFeed accumulate
     * only until the next refresh.
     */
    public BaseInflaterAdapter<Post> postAdapter;


    // Accessors used by the listener classes
    public static void callUpdateLoginView(FullFacebookFragment fragment)
    {
        fragment.updateLoginView();
    }

    /**
     * Lets code outside this class reach private showFeed; the feed is appended to the current
     * adapter rather than replacing it.
     */
    public static void callShowFeed(FullFacebookFragment fragment, Feed feed)
    {
        fragment.showFeed(feed);
    }

    public static float getFeedWidthPx(FullFacebookFragment fragment)
    {
        return fragment.feedWidthPx;
    }


    /**
     * Footers are removed before reloading so the list does not end with a stale load-more or
     * loading row; if the session is closed, refreshFeed falls back to updateLoginView.
     */
    @Override
    public void onRefresh()
    {
        AnalyticsManager.sendUIAction("Facebook UI Interaction", "Refresh Posts");
        postList.removeFooterView(loadMoreFooter);
        postList.removeFooterView(loadingFooter);
        refreshFeed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {

        // The view is inflated and wired only on the first call; later calls return the same
        // rootView with its list and adapter intact.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_facebook, container, false);

            loginButton = (LoginButton) rootView.findViewById(R.id.facebook_login_button);
            loginButton.setOnClickListener(this);

            postList = (ListView) rootView.findViewById(R.id.post_list);
            // A blank footer added before any adapter is set makes the ListView wrap its adapter
            // for footers, so the load-more and loading footers can be added and removed after
            // setAdapter.
            postList.addFooterView(new View(getActivity()));

            listContainer = (RelativeLayout) rootView.findViewById(R.id.list_container);

            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(R.color.mc_red, R.color.ra_yellow, R.color.soul_purple, R.color.new_blue);

            loginLayout = (RelativeLayout) rootView.findViewById(R.id.social_login_layout);
            loginLayout.setOnClickListener(this);

            permissionsLayout = (RelativeLayout) rootView.findViewById(R.id.social_permissions_layout);
            additionalPermissionsButton = (Button) rootView.findViewById(R.id.additional_permissions_button);
            additionalPermissionsButton.setOnClickListener(this);

            // Create load more footer
            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; onClick recognises it by R.id.load_more_layout, so the
            // root view of that layout must carry that id.
            loadMoreFooter = inflater1.inflate(R.layout.load_more_layout, null);
            loadMoreFooter.setOnClickListener(this);

            shareButton = (Button) rootView.findViewById(R.id.share_button);
            shareButton.setOnClickListener(this);

            feedContainer = (RelativeLayout) rootView.findViewById(R.id.feed_container);

            hideFacebookButton = (Button) rootView.findViewById(R.id.hide_facebook_button);
            hideFacebookButton.setOnClickListener(this);

            // Convert the feed width from DP to pixels
            feedWidthPx = convertDpToPixel(320, getActivity());

            inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            loadingFooter = inflater1.inflate(R.layout.loading_list_item, null);



            // Set up the list adapter
            setupAdapter();

            // Decides between showing the login prompt and loading the feed, based on the active
            // session.
            updateLoginView();

        }
        else
        {
            // Parent should not have view, otherwise there will be an exception thrown...
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
            {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Dispatches three app-defined broadcast actions. checkPublishPermissions itself sends
     * FACEBOOK_STATUS_UPDATE when the session is closed, which returns here and shows the login
     * layout.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals("com.music.choice.FACEBOOK_STATUS_UPDATE"))
            {
                updateLoginView();
            }
            else if(intent.getAction().equals("com.music.choice.FACEBOOK_LIKE_POST"))
            {
                likePost();
            }
            else if(intent.getAction().equals("com.music.choice.FACEBOOK_UNLIKE_POST"))
            {
                unlikePost();
            }
        }
    };

    @Override
    public void onResume()
    {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.music.choice.FACEBOOK_STATUS_UPDATE");
        filter.addAction("com.music.choice.FACEBOOK_LIKE_POST");
        filter.addAction("com.music.choice.FACEBOOK_UNLIKE_POST");
        // Registered on the application context and paired with unregisterReceiver in onPause;
        // unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // two must stay balanced.
        getActivity().getApplicationContext().registerReceiver(statusReceiver, filter);

    }

    @Override
    public void onPause()
    {
        super.onPause();
        getActivity().getApplicationContext().unregisterReceiver(statusReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Session session = Session.getActiveSession();
        // Stores the active Facebook session in the saved state so it can be restored when the
        // fragment is recreated.
        Session.saveSession(session, outState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the active session so a login or permission dialog
        // started from this fragment can finish and report to statusCallback.
        Session.getActiveSession().onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v)
    {
        // The login and additional-permissions buttons both go to requestReadLogin, which picks
        // between opening a session and asking for read permissions based on the session state.
        switch (v.getId())
        {
            case R.id.facebook_login_button:
                AnalyticsManager.sendUIAction("Facebook UI Interaction", "Facebook Login Button");
                requestReadLogin();
                break;
            case R.id.additional_permissions_button:
                AnalyticsManager.sendUIAction("Facebook UI Interaction", "Facebook Additional Permissions Button");
                requestReadLogin();
                break;
            case R.id.load_more_layout:
                loadMorePosts();
                break;
            case R.id.share_button:
                shareUsingNativeDialog();
                break;
            case R.id.hide_facebook_button:
                unifiedActivity.hideFacebookPanel();
                break;
            default:
                break;
        }

    }

    private void updateLoginView()
    {
        uiState = FacebookUiState.Default;

        Session session = Session.getActiveSession();
        if (session.isOpened())
        {
            loginLayout.setVisibility(View.GONE);
            permissionsLayout.setVisibility(View.GONE);

            // A running fetch keeps swipeRefresh refreshing until its callback, so this check
            // stops repeated status updates from starting a second /me/home request.
            if (swipeRefresh.isRefreshing() == false)
            {
                refreshFeed();
            }

        }
        else
        {
            loginLayout.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(this);
        }
    }


    /**
     * Loads the first page of the feed once the session is open and holds every read permission;
     * otherwise it asks for permissions, shows the permissions layout, or returns to
     * updateLoginView.
     */
    private void refreshFeed()
    {
        Session session = Session.getActiveSession();
        if (session != null)
        {
            if (session.isOpened())
            {
                List<String> permissions = session.getPermissions();

                // Missing read permissions are requested again unless the user already denied
                // them, in which case permissionsLayout offers the additional-permissions button
                // instead.
                if (!hasAllPermissions(SocialMediaFragment.READ_PERMISSIONS, permissions))
                {
                    if (!GarmeTiaApplication.isFacebookPermissionsDenied())
                    {
                        uiState = FacebookUiState.GettingPermissions;
                        requestReadLogin();
                    }
                    else
                    {
                        permissionsLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    swipeRefresh.setRefreshing(true);
                    // Disabling the swipe gesture stops a second pull from starting a parallel
                    // request; the callback re-enables it whether or not data arrived.
                    swipeRefresh.setEnabled(false);
                    Request request = new Request(session, "/me/home", null, HttpMethod.GET, new Request.Callback()
                    {
                        @Override
                        public void onCompleted(Response response)
                        {
                            swipeRefresh.setRefreshing(false);
                            swipeRefresh.setEnabled(true);
                            // A response without a graph object, such as an error, leaves the
                            // current list untouched, because the adapter is only replaced once
                            // data is present.
                            if (response.getGraphObject() != null)
                            {
                                String json = response.getGraphObject().toString();
                                Feed feed = gson.fromJson(json, Feed.class);
                                // A new adapter is installed first so a refresh replaces the list
                                // instead of appending to it.
                                setupAdapter();
                                showFeed(feed);
                            }
                        }
                    });
                    request.executeAsync();
                }
            }
            else
            {
                updateLoginView();
            }
        }
    }


    /**
     * Shows the loading footer in place of load-more and requests nextPageUrl through the
     * application's spice manager, with a retry policy and listener that both receive this
     * fragment.
     */
    private void loadMorePosts()
    {
        AnalyticsManager.sendUIAction("Facebook UI Interaction", "Load More Posts");
        postList.removeFooterView(loadMoreFooter);
        postList.addFooterView(loadingFooter);

        FacebookUserFeedRequest request = new FacebookUserFeedRequest(nextPageUrl);

        request.setRetryPolicy(new LoadMoreRetryPolicy(this));

        FacebookFeedRequestListener loadMoreCallback = new FacebookFeedRequestListener(this, null);

        GarmeTiaApplication.getSpiceManager().execute(request, loadMoreCallback);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        unifiedActivity = (UnifiedExperienceActivityInterface) activity;
    }


    /**
     * Appends one page of posts. For each post it fires three Graph requests (like count,
     * top-level comments, whether the user liked it), plus a fourth object lookup when the post
     * has a picture; all callbacks write into that Post.
     */
    private void showFeed(Feed feed)
    {
        feedContainer.setVisibility(View.VISIBLE);

        // A paging block means more pages may exist, so the load-more footer is shown and the
        // loading footer dropped; without one both footers are removed and the list simply ends.
        if (feed.getPaging() != null)
        {
            nextPageUrl = feed.getPaging().getNext();
            postList.addFooterView(loadMoreFooter);
            postList.removeFooterView(loadingFooter);
        }
        else
        {
            postList.removeFooterView(loadMoreFooter);
            postList.removeFooterView(loadingFooter);
        }

        for (final Post post : feed.getData())
        {
            // Only posts with a non-empty picture URL get the object lookup; its "images" array is
            // stored via setSimilarImages, and a response without that array is ignored.
            if (post.getPictureUrl() != null && ! post.getPictureUrl().isEmpty())
            {
                Request similarRequest = new Request(Session.getActiveSession(), post.getObjectId(), null, HttpMethod.GET, new Request.Callback()
                {
                    @Override
                    public void onCompleted(Response response)
                    {
                        if (response.getGraphObject() != null)
                        {
                            JSONObject dataObj = response.getGraphObject().getInnerJSONObject();
                            try
                            {
                                JSONArray similarArray = dataObj.getJSONArray("images");
                                if (similarArray != null)
                                {
                                    post.setSimilarImages(similarArray);
                                }

                            } catch (JSONException e)
                            {
                            }
                        }

                        if (response.getError() != null)
                        {
                            Log.d("Facebook Fragment", response.getError().getErrorMessage());
                        }
                    }


                });
                similarRequest.executeAsync();
            }


            // summary=1 asks for a summary block with the like count. getJSONObject("summary")
            // throws when that block is missing, so setLikes is skipped and the error logged;
            // otherwise the whole response, data plus summary, is parsed into Likes.
            Bundle likeCountsparams = new Bundle();
            likeCountsparams.putString("summary", "1");

            Request likeCountsRequest = new Request(Session.getActiveSession(), post.getId() + "/likes", likeCountsparams, HttpMethod.GET, new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    if (response.getGraphObject() != null) {
                        JSONObject dataObj = response.getGraphObject().getInnerJSONObject();
                        try {
                            JSONObject userLikeSummary = dataObj.getJSONObject("summary");

                            post.setLikes(gson.fromJson(dataObj.toString(), Likes.class));

                        } catch (JSONException e) {
                            Log.e("JSONException", e.getMessage());
                        }
                    }
                }

            });
            likeCountsRequest.executeAsync();


            // Same pattern for comments, restricted to top-level ones: setComments runs only when
            // a summary block is present.
            Bundle likeStatusparams = new Bundle();
            likeStatusparams.putBoolean("summary", true);
            likeStatusparams.putString("filter", "toplevel");

            Request likeStatusRequest = new Request(Session.getActiveSession(), post.getId() + "/comments", likeStatusparams, HttpMethod.GET, new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    if (response.getGraphObject() != null) {
                        JSONObject dataObj = response.getGraphObject().getInnerJSONObject();
                        try {
                            JSONObject userLikeSummary = dataObj.getJSONObject("summary");

                            post.setComments(gson.fromJson(dataObj.toString(), Comments.class));

                        } catch (JSONException e) {
                            Log.e("JSONException", e.getMessage());
                        }
                    }
                }


            });
            likeStatusRequest.executeAsync();


            // The FQL query returns one row per like by the current user on getLikeId; it runs as
            // a one-request batch.
            String postId = post.getLikeId();
            String fqlQuery = "select user_id from like where object_id='" + postId +
                    "' AND user_id=me()";
            Bundle params = new Bundle();
            params.putString("q", fqlQuery);
            Session session = Session.getActiveSession();
            Request request = new Request(session,
                    "/fql",
                    params,
                    HttpMethod.GET,
                    new Request.Callback() {
                        @Override
                        public void onCompleted(Response response) {
                            if (response.getGraphObject() != null) {

                                JSONObject dataObj = response.getGraphObject().getInnerJSONObject();

                                try {

                                    JSONArray dataArray = dataObj.getJSONArray("data");

                                    // For example, "data": [] marks the post as not liked, while
                                    // one returned user_id row marks it as liked.
                                    if (dataArray.length() > 0) {
                                        post.setLikedByMe(true);
                                    } else {
                                        post.setLikedByMe(false);
                                    }

                                } catch (JSONException e) {
                                    Log.e("JSONException", e.getMessage());
                                }

                            }

                            if (response.getError() != null) {
                                Log.d("Facebook Fragment", response.getError().getErrorMessage());
                            }
                        }
                    });
            Request.executeBatchAsync(request);

            // The post is added right away, before any of its requests complete; later callbacks
            // change this same Post instance.
            postAdapter.addItem(post, true);

        }
    }


    /**
     * Builds an empty adapter rendering posts with CardInflater and bound to unifiedActivity, so
     * onAttach must have run before this is called.
     */
    private void setupAdapter()
    {
        postAdapter = new BaseInflaterAdapter<Post>(new CardInflater(), unifiedActivity);
        postList.setAdapter(postAdapter);
    }


    /**
     * Returns true only when every required permission is in permissions, stopping at the first
     * missing one; an empty required list gives true. For example, required [a, b] with granted
     * [b] returns false at a.
     */
    private boolean hasAllPermissions(Collection<String> required, Collection<String> permissions)
    {
        for (String permission : required)
        {
            if (permissions.contains(permission) == false)
            {
                return false;
            }
        }

        return true;

    }


    /**
     * Post Status Update
     */

    public void shareUsingNativeDialog()
    {
        AnalyticsManager.postStatusToFacebook();
        FacebookDialog.ShareDialogBuilder builder = new FacebookDialog.ShareDialogBuilder(getActivity());

        // canPresent is false when the native Facebook share dialog is unavailable on the device,
        // in which case the web feed dialog is used with the active session.
        if (builder.canPresent())
        {
            FacebookDialog shareDialog = builder.build();
            shareDialog.present();
        }
        else
        {
            showFeedDialog();
        }
    }

    private void showFeedDialog()
    {
        // Empty params open the feed dialog with nothing prefilled.
        Bundle params = new Bundle();
        WebDialog.FeedDialogBuilder builder = new WebDialog.FeedDialogBuilder(getActivity(), Session.getActiveSession(), params);

        builder.build().show();
    }


    /**
     * Like a post that was selected previously
     */

    public void likePost()
    {
        // uiState is set before the check; when publish permissions are still missing,
        // checkPublishPermissions starts a request, returns false and no like is sent in this
        // call.
        uiState = FacebookUiState.LikingPost;
        if (checkPublishPermissions())
        {
            AnalyticsManager.likePostOnFacebook();
            // The target id comes from the activity's selected post, so a post must be selected
            // before the like broadcast arrives; the like is a POST to that post's likes edge.
            Request likeRequest = new Request(Session.getActiveSession(), unifiedActivity.getSelectedPost().getId() + "/likes", null, HttpMethod.POST, new LikePostCallback(this));
            likeRequest.executeAsync();
        }
    }

    public void unlikePost()
    {
        uiState = FacebookUiState.UnlikingPost;
        if (checkPublishPermissions())
        {
            // Removes the like with a DELETE on the same likes edge, with the same permission gate
            // as likePost.
            Request likeRequest = new Request(Session.getActiveSession(), unifiedActivity.getSelectedPost().getId() + "/likes", null, HttpMethod.DELETE, new UnlikePostCallback(this));
            likeRequest.executeAsync();
        }
    }


    /**
     * Returns true only for an open session holding every publish permission. A null session
     * returns false with no further action; a closed one triggers a status broadcast; missing
     * permissions start requestPublishPermissions.
     */
    private boolean checkPublishPermissions()
    {
        boolean hasPermissions = false;
        Session session = Session.getActiveSession();
        if (session != null)
        {
            if (session.isOpened())
            {
                List<String> permissions = session.getPermissions();

                if (!hasAllPermissions(SocialMediaFragment.PUBLISH_PERMISSIONS, permissions))
                {
                    requestPublishPermissions();
                }
                else
                {
                    uiState = FacebookUiState.Default;
                    hasPermissions = true;
                }
            }
            else
            {
                getActivity().sendBroadcast(new Intent("com.music.choice.FACEBOOK_STATUS_UPDATE"));
            }
        }

        return hasPermissions;
    }


    /**
     * Misc methods
     */

    public static float convertDpToPixel(float dp, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline where one dp equals one pixel; for example 320dp on a 480 dpi
        // screen gives 320 * 3 = 960 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 960 px on a 480 dpi screen gives 320dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }



    /**
     * Chooses the login step from the session state and routes every outcome to statusCallback,
     * marking facebookState as FacebookLoggingIn first. Open sessions only ask for the missing
     * read permissions; closed sessions get a fresh session with the login UI allowed; any other
     * state opens the current session for reading.
     */
    void requestReadLogin()
    {
        Session session = Session.getActiveSession();
        if (session != null)
        {

            SessionState state = session.getState();

            switch (state)
            {
                case OPENED:
                {
                    facebookState = FacebookState.FacebookLoggingIn;
                    // Built from the activity, whereas requestPublishPermissions builds its
                    // request from this fragment, so the two flows deliver their results to
                    // different onActivityResult methods.
                    Session.NewPermissionsRequest permissionsRequest = new Session.NewPermissionsRequest(getActivity(), SocialMediaFragment.READ_PERMISSIONS);
                    permissionsRequest.setCallback(statusCallback);
                    session.requestNewReadPermissions(permissionsRequest);
                    break;
                }
                case OPENED_TOKEN_UPDATED:
                {
                    facebookState = FacebookState.FacebookLoggingIn;
                    Session.NewPermissionsRequest permissionsRequest = new Session.NewPermissionsRequest(getActivity(), SocialMediaFragment.READ_PERMISSIONS);
                    permissionsRequest.setCallback(statusCallback);
                    session.requestNewReadPermissions(permissionsRequest);
                    break;
                }
                case CLOSED_LOGIN_FAILED:
                {
                    facebookState = FacebookState.FacebookLoggingIn;
                    // A failed or closed session cannot be reopened, so openActiveSession creates
                    // a new one and may show the login UI.
                    Session.openActiveSession(getActivity(), true, statusCallback);
                    break;
                }
                case CLOSED:
                {
                    facebookState = FacebookState.FacebookLoggingIn;
                    Session.openActiveSession(getActivity(), true, statusCallback);
                    break;
                }
                default:

                {
                    facebookState = FacebookState.FacebookLoggingIn;
                    session.openForRead(new Session.OpenRequest(this)
                            .setCallback(statusCallback));
                    break;
                }
            }
        }
    }

    /**
     * Same state switch as requestReadLogin but marks FacebookRequestingPublish; only the open
     * states ask for publish permissions, while the closed and default states just open a session
     * for reading.
     */
    void requestPublishPermissions()
    {
        Session session = Session.getActiveSession();
        if (session != null)
        {

            SessionState state = session.getState();

            switch (state)
            {
                case OPENED:
                {
                    facebookState = FacebookState.FacebookRequestingPublish;
                    Session.NewPermissionsRequest permissionsRequest = new Session.NewPermissionsRequest(this, SocialMediaFragment.PUBLISH_PERMISSIONS);
                    permissionsRequest.setCallback(statusCallback);
                    session.requestNewPublishPermissions(permissionsRequest);
                    break;
                }
                case OPENED_TOKEN_UPDATED:
                {
                    facebookState = FacebookState.FacebookRequestingPublish;
                    Session.NewPermissionsRequest permissionsRequest = new Session.NewPermissionsRequest(this, SocialMediaFragment.PUBLISH_PERMISSIONS);
                    permissionsRequest.setCallback(statusCallback);
                    session.requestNewPublishPermissions(permissionsRequest);
                    break;
                }
                case CLOSED_LOGIN_FAILED:
                {
                    facebookState = FacebookState.FacebookRequestingPublish;
                    Session.openActiveSession(getActivity(), true, statusCallback);
                    break;
                }
                case CLOSED:
                {
                    facebookState = FacebookState.FacebookRequestingPublish;
                    Session.openActiveSession(getActivity(), true, statusCallback);
                    break;
                }
                default:

                {
                    facebookState = FacebookState.FacebookRequestingPublish;
                    session.openForRead(new Session.OpenRequest(this)
                            .setCallback(statusCallback));
                    break;
                }
            }
        }
    }

    /**
     * Public login progress flag; starts as FacebookLoggedOut and is overwritten by both request
     * methods before each login or permission flow.
     */
    public FacebookState facebookState = FacebookState.FacebookLoggedOut;


    /**
     * Single callback shared by every session open and permission request in this fragment,
     * constructed with a reference to it.
     */
    private Session.StatusCallback statusCallback = new FacebookSessionStatusCallback(this, null);


}
