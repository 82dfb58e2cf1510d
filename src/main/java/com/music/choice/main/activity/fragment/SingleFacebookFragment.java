/*
 * Shows one Facebook post with its picture, like and comment counts and its top-level comments,
 * and lets the user like, unlike and comment on it. loadPost clears four loaded flags and fires
 * four asynchronous Graph requests: the picture, a likes summary, a comments summary, and an FQL
 * query for whether the current user liked the post. The static access methods give the separate
 * callback and listener classes, each built with this fragment, access to those flags, to
 * rendering, to reloading and to the comment state. renderPost runs only after isAllLoaded holds;
 * it builds a fresh header and footer around a ListView of comments, and later pages are appended
 * through showComments using nextPageUrl. Publishing actions record themselves in facebookAction
 * before the permission check, so onResume can replay them after a permission request.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.google.gson.Gson;
import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Comments;
import com.music.choice.model.facebook.CommentsData;
import com.music.choice.model.facebook.Post;
import com.music.choice.model.facebook.ScaleImageView;
import com.music.choice.model.facebook.UserRef;
import com.music.choice.utilities.AnalyticsManager;
import com.music.choice.utilities.BaseInflaterAdapter;
import com.music.choice.utilities.CommentInflater;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;
import java.util.List;

import unnamed.FacebookAction;
import unnamed.PostPictureCallback;
import unnamed.LikeButtonListener;
import unnamed.CommentPostCallback;
import unnamed.LikeRequestCallback;
import unnamed.UnlikeRequestCallback;
import unnamed.LikesSummaryCallback;
import unnamed.CommentsSummaryCallback;
import unnamed.FqlCallback;
import unnamed.PostClickListener;
import unnamed.PostMessageClickListener;
import unnamed.LoadMoreClickListener;
import unnamed.CloseCommentClickListener;
import unnamed.PostLinkClickListener;

public class SingleFacebookFragment extends MCBaseFragment {
	/**
	 * Host activity, cast in onAttach; onCreateView takes the post to show from its current
	 * selection.
	 */
	UnifiedExperienceActivityInterface activityInterface;

	private String postId;
	private Button loadMoreButton;
	private BaseInflaterAdapter<CommentsData> commentsAdapter;
	private ListView commentsListView;
	/**
	 * Each flag marks one of the four parts loadPost fetches. resetLoadedFlags clears them
	 * together, the access methods set them (loadPost sets pictureLoaded directly for a post with
	 * no picture), and isAllLoaded needs all four.
	 */
	private boolean  commentsLoaded,likesLoaded,pictureLoaded,fqlLoaded;
	/**
	 * Text of the last comment attempted, kept so onResume can resend it once publish permission
	 * is granted.
	 */
	private String pendingComment;
	private Post post;
	private TextView storyView,timeView,messageView; 
	private ImageView userImageView;
	private Button likeButton,commentButton;
	private TextView nameView,descriptionView,likesCountView,commentsCountView;
	private ScaleImageView pictureView;
	private View headerView,footerView,rootView;
	private Button sendButton;
	private EditText commentEditText;
	/**
	 * Paging link for the next batch of comments, seeded by renderPost and advanced by
	 * showComments. It is not cleared when a page has no next link; only the load-more button is
	 * hidden.
	 */
	private String nextPageUrl;
	/**
	 * The publish action in progress. commentOnPost, likePost and unlikePost set it before
	 * checking permission, and checkPublishPermission sets it back to Default once permission is
	 * confirmed.
	 */
	FacebookAction facebookAction = FacebookAction.Default;
	public  Gson gson = new Gson();
	private float scaleLimit = 800;

	/**
	 * Accessors used by the helper classes of this fragment.
	 */
	public static void accessSetPictureLoaded(SingleFacebookFragment fragment) { fragment.pictureLoaded = true; }
	public static void accessSetLikesLoaded(SingleFacebookFragment fragment) { fragment.likesLoaded = true; }
	public static void accessSetCommentsLoaded(SingleFacebookFragment fragment) { fragment.commentsLoaded = true; }
	public static void accessSetFqlLoaded(SingleFacebookFragment fragment) { fragment.fqlLoaded = true; }
	/** The post is shown once all four parts have answered, as loadPost does for a post without a picture. */
	public static void accessRenderIfAllLoaded(SingleFacebookFragment fragment, Post post) {
		if (fragment.isAllLoaded()) {
			fragment.setPost(post);
			fragment.renderPost();
		}
	}
	/** Loads the shown post again (after a comment or a like), dropping the old header and footer. */
	public static void accessReloadPost(SingleFacebookFragment fragment) {
		fragment.hideHeaderFooterAndKeyboard();
		fragment.loadPost(fragment.getPost());
	}
	public static void accessCommentOnPost(SingleFacebookFragment fragment, String comment) { fragment.commentOnPost(comment); }
	public static void accessShowComments(SingleFacebookFragment fragment, Comments comments) { fragment.showComments(comments); }
	public static String accessGetNextPageUrl(SingleFacebookFragment fragment) { return fragment.nextPageUrl; }
	public static EditText accessGetCommentEditText(SingleFacebookFragment fragment) { return fragment.commentEditText; }
	public static void accessSetFacebookAction(SingleFacebookFragment fragment, FacebookAction action) { fragment.facebookAction = action; }

	/**
	 * Stores the id under the "postid" argument key that onCreate reads back, so it is restored
	 * when the system re-creates the fragment.
	 */
	public static SingleFacebookFragment newInstance(String postId) {
		final SingleFacebookFragment f = new SingleFacebookFragment();

		final Bundle args = new Bundle();
		args.putString("postid", postId);

		f.setArguments(args);

		return f;
	}

	public void setPost(Post post) {
		this.post = post;
	}
	
	public Post getPost() {
		return this.post;
	}
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement UnifiedExperienceActivityInterface, or this cast throws
		// ClassCastException.
		activityInterface = (UnifiedExperienceActivityInterface) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getArguments();

		if (args != null) {
			postId = args.getString("postid");
		}

	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.facebook_single_post_fragment_fix, container, false);	
		commentsListView = (ListView) rootView.findViewById(R.id.lvComments);
		scaleLimit = convertDpToPixel(320,getActivity());
		// The post shown comes from the activity's selection, not from postId, and each new view
		// starts a fresh round of requests.
		setPost(activityInterface.getSelectedPost());
		loadPost(getPost());
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Replays an action cut short by a permission request. checkPublishPermission leaves
		// facebookAction set when permission is missing, so returning to the fragment retries it
		// if permission was granted, and drops it if permission is still missing.
		// Once permission is present it resets to Default, so the action is not replayed twice.
		Session session = Session.getActiveSession();
		// A null or closed session leaves facebookAction as it is. The replay below then goes
		// through checkPublishPermission, which broadcasts a status-update request for a closed
		// session.
		if (session != null && session.isOpened()
				&& !containsAll(SocialMediaFragment.PUBLISH_PERMISSIONS, session.getPermissions())) {
			facebookAction = FacebookAction.Default;
		}
		if(facebookAction == FacebookAction.CommentingOnPost){
			commentOnPost(pendingComment);
		}else if(facebookAction ==  FacebookAction.LikingPost){
			likePost();
		}else if(facebookAction ==  FacebookAction.UnlikingPost){
			unlikePost();
		}
	}
	
	/**
	 * A new adapter is made on every render. Header and footer are added before setAdapter because
	 * older Android ListView versions require addHeaderView to come first.
	 */
	private void setupCommentsList(){
		commentsAdapter = new BaseInflaterAdapter<CommentsData>(new CommentInflater());
		commentsListView.addHeaderView(headerView);
		commentsListView.addFooterView(footerView);
		commentsListView.setAdapter(commentsAdapter);
	}

	/**
	 * Detaches the previous header and footer so a reload does not stack a second pair onto the
	 * list, then hides the soft keyboard if a view has focus. Before the first render both views
	 * are null and nothing happens.
	 */
	private void hideHeaderFooterAndKeyboard(){
		if(headerView!=null && footerView!=null){
			commentsListView.removeFooterView(footerView);
			commentsListView.removeHeaderView(headerView);	

			InputMethodManager inputManager = (InputMethodManager)
             getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 

			View currentView = getActivity().getCurrentFocus();
			if (currentView != null) {  
				inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				commentEditText.clearFocus();
			}   
		}
	}

	/**
	 * The four requests run independently and their answers may arrive in any order, which is why
	 * completion is tracked by flags rather than by sequence.
	 */
	private void loadPost(Post post) {
		// Cleared first so true values left from an earlier load cannot trigger rendering before
		// the new answers arrive.
		resetLoadedFlags();
		//load picture
		if(post.getPictureUrl()!=null && !post.getPictureUrl().isEmpty()){
			// The picture is requested by the post's object id, not by its post id.
			Request pictureRequest = new Request(
					Session.getActiveSession(), 
					post.getObjectId(), 
					null, 
					HttpMethod.GET,
					new PostPictureCallback(this,post));
			pictureRequest.executeAsync();
		}else{
			// With no picture URL there is nothing to fetch, so that part counts as loaded at
			// once. The render check here succeeds only if the other three flags are already set.
			pictureLoaded = true;
			if(isAllLoaded()){
				setPost(post);
				renderPost();
			}
		}
		//load like summary
		Request likeRequest = new Request(
				Session.getActiveSession(), 
				post.getId() + "/likes", 
				null, 
				HttpMethod.GET,
				new LikesSummaryCallback(this,post));
				 
		// summary=true asks the Graph API for a total count alongside the likes; renderPost reads
		// it through getSummary().getTotal_count().
		Bundle paramsLike = likeRequest.getParameters();
		paramsLike.putBoolean("summary",true);
		likeRequest.setParameters(paramsLike);
		likeRequest.executeAsync();
		//load comments summary
		Request commentsRequest = new Request(
				Session.getActiveSession(), 
				post.getId() + "/comments", 
				null, 
				HttpMethod.GET,
				new CommentsSummaryCallback(this,post));
		
		Bundle paramsComment = commentsRequest.getParameters();
		paramsComment.putBoolean("summary",true);
		// filter=toplevel restricts the comments and their count to top-level comments, leaving
		// out replies.
		paramsComment.putString("filter", "toplevel");
		commentsRequest.setParameters(paramsComment);
		commentsRequest.executeAsync();
		//load like status
        String fqlQuery ="select user_id from like where object_id='"+post.getLikeId()+"' AND user_id=me()";

        // The FQL query returns a row only when the current user (me()) has a like on the post's
        // like id.
        Bundle params = new Bundle();
        params.putString("q",fqlQuery);
        Session session = Session.getActiveSession();
        Request request = new Request(session, "/fql", params, HttpMethod.GET, new FqlCallback(this,post));
        // Sent as a batch of one request.
        Request.executeBatchAsync(request);
	}

	private void resetLoadedFlags(){
		commentsLoaded = false;
		likesLoaded = false;
		pictureLoaded = false;
		fqlLoaded = false;
	}

	private boolean isAllLoaded(){
		boolean isAll = false;
		if(commentsLoaded == true
				&& likesLoaded == true
				&& pictureLoaded == true
				&& fqlLoaded == true){
			isAll = true;
		}
		return isAll;
	}

	/**
	 * Rebuilds the header and footer from scratch on every call, rewires every listener, and
	 * attaches both through setupCommentsList. The previous pair must be removed first, as
	 * accessReloadPost does through hideHeaderFooterAndKeyboard.
	 */
	private void renderPost(){
		//setup the UIL options
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(false)
		.cacheOnDisk(false)
		.build();
		//get the selected post
		Post post = getPost();
		//inflate the header view
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		headerView = inflater.inflate(R.layout.facebook_singlepostfragmentheader_fix, null); 
		pictureView = (ScaleImageView) headerView.findViewById(R.id.pictureView); 
		userImageView = (ImageView) headerView.findViewById(R.id.iconView); 
		storyView = (TextView) headerView.findViewById(R.id.storyView); 
		timeView = (TextView) headerView.findViewById(R.id.timeView); 
		messageView = (TextView) headerView.findViewById(R.id.messageTextView); 
		likeButton = (Button) headerView.findViewById(R.id.likeButton); 
		commentButton = (Button) headerView.findViewById(R.id.commentButton);
		nameView = (TextView) headerView.findViewById(R.id.nameView); 
		descriptionView = (TextView) headerView.findViewById(R.id.descriptionView);
		likesCountView = (TextView) headerView.findViewById(R.id.likesCountView);
		commentsCountView = (TextView) headerView.findViewById(R.id.commentsCountView);
		//set the message
		messageView.setText(post.getMessage());
		//set the click listener
		if(post.getActions()!=null){
			// Click handling on the header and on the message is wired only when the post has
			// actions.
			PostClickListener clickListener = new PostClickListener(this,post);
			headerView.setOnClickListener(clickListener);
			PostMessageClickListener messageClickListener = new PostMessageClickListener(this,post);
			messageView.setOnClickListener(messageClickListener);
		}
		//inflate the footer view
		LayoutInflater inflaterFooter = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		footerView = inflaterFooter.inflate(R.layout.facebook_commentsfooter, null); 
		sendButton = (Button) footerView.findViewById(R.id.commentSendButton); 
		commentEditText = (EditText) footerView.findViewById(R.id.commentEditText); 
		loadMoreButton = (Button) footerView.findViewById(R.id.commentLoadMoreButton);
		LoadMoreClickListener loadMoreListener = new LoadMoreClickListener(this);
		loadMoreButton.setOnClickListener(loadMoreListener);
		CloseCommentClickListener closeCommentListener = new CloseCommentClickListener(this);
		sendButton.setOnClickListener(closeCommentListener);

		setupCommentsList();
		//add comments to the adapter
		if(post.getComments()!=null   && post.getComments().getSummary()!=null){
			// Comments are copied into the adapter only when the summary reports a total above
			// zero.
			if(post.getComments().getSummary().getTotal_count() > 0){
				for (CommentsData comment: post.getComments().getData()  ) {  
					commentsAdapter.addItem(comment, true);
				}
				commentsAdapter.notifyDataSetChanged();
			}
		}
		//add paging to the view
		if(post.getComments()!=null && post.getComments().getPaging()!=null && post.getComments().getPaging().getNext()!=null){
			// The load-more button is made visible only here or in showComments; without a next
			// link it keeps the visibility it was inflated with.
			nextPageUrl = getPost().getComments().getPaging().getNext();
			loadMoreButton.setVisibility(View.VISIBLE);
		}
		//set the picture
		ImageLoader.getInstance().displayImage(post.getPictureUrl(),pictureView,displayOptions);	
		//set the profile icon
		ImageLoader.getInstance().displayImage(post.getFromUserRef().getUserProfilePicture(),userImageView,displayOptions);
		//set the story info
		StringBuilder builder = new StringBuilder();
		// A story text takes precedence. Otherwise the line is built from the sender's name plus "
		// to " and the recipients.
		if(post.getStory()!=null){
			builder.append(post.getStory());
			storyView.setText(builder.toString());
		}else{
			builder.append( post.getFromUserRef().getName());
			if(post.getToUserRefs()!=null && post.getToUserRefs().getData().size() > 0){
				builder.append(" to ");
				for (UserRef toUser: post.getToUserRefs().getData()) {
					builder.append(toUser.getName());
					builder.append(", ");  
				}
				// For sender Ann and recipients Bo and Cy, the builder holds "Ann to Bo, Cy, ",
				// and deleteCharAt at lastIndexOf(", ") removes the final comma.
				builder.deleteCharAt(builder.lastIndexOf(", "));
			}
			storyView.setText(builder.toString());
		}
		//set the time
		timeView.setText(post.getCreated_time());
		//set information
		if(post.getName()!=null){
			//set visible
			nameView.setVisibility(View.VISIBLE);
			descriptionView.setVisibility(View.VISIBLE);
			//set the data
			nameView.setText(post.getName());
			descriptionView.setText(post.getDescription());
			// Only the name view opens the link; the description has no listener.
			PostLinkClickListener postLinkClickListener = new PostLinkClickListener(this,post);
			nameView.setOnClickListener(postLinkClickListener);
		}
		else{
			//hide
			nameView.setVisibility(View.GONE);
			descriptionView.setVisibility(View.GONE);
		}
		//set like button text
		if(post.isLikedByMe()){
			// isLikedByMe, filled after the like-status query, picks the label and colour; the
			// same LikeButtonListener is attached in both states.
			likeButton.setText("Unlike");
			likeButton.setTextColor(getActivity().getResources().getColor(R.color.facebook_red));
		}else{
			likeButton.setText("Like");
			likeButton.setTextColor(getActivity().getResources().getColor(R.color.facebook_text_color));
		}
		//set like click listener
		LikeButtonListener likeListener = new LikeButtonListener(this,post);
		likeButton.setOnClickListener(likeListener);
		//set like count
		if(post.getLikes()!=null && post.getLikes().getSummary()!=null){
			if(post.getLikes().getSummary().getTotal_count() > 0){
				likesCountView.setVisibility(View.VISIBLE);
				// The singular form is used only at exactly 1: a count of 1 gives "1 Like" and 2
				// gives "2 Likes". A count of 0 hides the view. With no summary, visibility stays
				// as inflated.
				if(post.getLikes().getSummary().getTotal_count() > 1){
					likesCountView.setText(post.getLikes().getSummary().getTotal_count() + " Likes");
				}else{
					likesCountView.setText(post.getLikes().getSummary().getTotal_count() + " Like");
				}
			}else{
				likesCountView.setVisibility(View.GONE);
			}
		}
		//set comments count
		if(post.getComments()!=null && post.getComments().getSummary()!=null){
			if(post.getComments().getSummary().getTotal_count() > 0){
				commentsCountView.setVisibility(View.VISIBLE);
				// Same rule as the like count: 1 gives "1 Comment", 3 gives "3 Comments", and 0
				// hides the view.
				if(post.getComments().getSummary().getTotal_count() > 1){
					commentsCountView.setText(post.getComments().getSummary().getTotal_count() + " Comments");
				}else{
					commentsCountView.setText(post.getComments().getSummary().getTotal_count() + " Comment");
				}
			}else{
				commentsCountView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns true only for an open session holding every publish permission, and resets
	 * facebookAction to Default in that case. When permission is missing it broadcasts a
	 * publish-permission request and leaves facebookAction set for onResume. A closed session
	 * broadcasts a status update instead, and a null session returns false without broadcasting.
	 */
	private boolean checkPublishPermission() {
		boolean hasPermission = false;
		Session session = Session.getActiveSession();
		if (session != null) {
			if (session.isOpened()) {
				List<String> permissions = session.getPermissions();
				if (!containsAll(SocialMediaFragment.PUBLISH_PERMISSIONS, permissions)) {
					getActivity().sendBroadcast(new Intent("com.music.choice.FACEBOOK_REQUEST_PUBLISH"));
				}else{
					facebookAction = FacebookAction.Default;
					hasPermission = true;
				}
			} else {
				getActivity().sendBroadcast(new Intent("com.music.choice.FACEBOOK_STATUS_UPDATE"));
			}
		}
		return hasPermission;
	}

	/**
	 * Stops at the first required entry missing from actual. An empty required collection gives
	 * true.
	 */
	private boolean containsAll(Collection<String> required, Collection<String> actual) {
		boolean allContained = true;
		for (String item : required) {
			if (!actual.contains(item)) {
				allContained = false;
				break;
			}
		}
		return allContained;
	}

	/**
	 * Records the action and the text before the permission check, so an attempt cut short by a
	 * permission request can be resent from onResume. The POST goes to /{post id}/comments with
	 * the text as "message".
	 */
	private void commentOnPost(String comment){
		facebookAction = FacebookAction.CommentingOnPost;
		pendingComment = comment;
		if (checkPublishPermission()) {
			AnalyticsManager.commentOnFacebook("/"+post.getId() + "/comments");
			Bundle commentParams = new Bundle();
			commentParams.putString("message", comment);

			Request commentRequest = new Request(Session.getActiveSession(), "/"+post.getId() + "/comments",commentParams, HttpMethod.POST);
			commentRequest.setCallback(new CommentPostCallback(this));
			commentRequest.executeAsync();
		}
	}

	/**
	 * A like is a POST to the post's likes edge; unlikePost sends a DELETE to the same edge.
	 */
	public void likePost(){
		facebookAction = FacebookAction.LikingPost;
		if (checkPublishPermission()) {
			AnalyticsManager.likePostOnFacebook();
			Request likeRequest = new Request(
					Session.getActiveSession(), 
					post.getId() + "/likes", 
					null, 
					HttpMethod.POST,
					new LikeRequestCallback(this));
						
			likeRequest.executeAsync();
		}
	}

	/**
	 * Mirrors likePost: the action is recorded first so it can be replayed from onResume.
	 */
	public void unlikePost(){
		facebookAction = FacebookAction.UnlikingPost;
		if (checkPublishPermission()) {
			AnalyticsManager.unlikePostOnFacebook();
			Request unlikeRequest = new Request(
					Session.getActiveSession(), 
					post.getId() + "/likes", 
					null, 
					HttpMethod.DELETE,
					new UnlikeRequestCallback(this));
						
			unlikeRequest.executeAsync();
		}
	}

	/**
	 * Appends a later page below the comments already in the adapter. A null page, or a page
	 * without data, changes nothing, including the button. The load-more button stays visible only
	 * while the page has a next link.
	 */
	private void showComments(Comments comments){
		if(comments != null && comments.getData()!=null){
			for (CommentsData commentData: comments.getData()) {  
				commentsAdapter.addItem(commentData, true);
			}
			commentsAdapter.notifyDataSetChanged();
			if(comments.getPaging()!=null && comments.getPaging().getNext()!=null){
				nextPageUrl = comments.getPaging().getNext();
				loadMoreButton.setVisibility(View.VISIBLE);
			}else{
				loadMoreButton.setVisibility(View.GONE);
			}
		}
	}
}
