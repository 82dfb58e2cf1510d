/*
 * Shows a full-screen translucent dialog listing channel categories side by side, each with its
 * channels. Tapping a category header opens a popup listing that category's channels; tapping one
 * of those swaps the same popup to a detail view filled by a channel-detail and a now-playing
 * request. The channel hierarchy comes lazily from the attached MCFullActionBarActivity, and the
 * dialog dismisses itself when none is available. Restricted channels show a lock and open the
 * channel page, while link-enabled ones get a channel click listener. Listener classes reach the
 * private popup methods and the shared PopupWindow through static accessors.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.model.garmetia.ChannelCategory;
import com.music.choice.request.ChannelDetailRequest;
import com.music.choice.request.ChannelNowPlayingRequest;
import com.music.choice.utilities.AnalyticsManager;

import java.util.ArrayList;

import unnamed.BackToCategoryListener;
import unnamed.CategoryClickListener;
import unnamed.CategoryViewHolder;
import unnamed.ChannelClickListener;
import unnamed.ChannelDetailRequestListener;
import unnamed.ChannelDetailViewHolder;
import unnamed.ChannelInfoClickListener;
import unnamed.ChannelInfoViewHolder;
import unnamed.ChannelNowPlayingRequestListener;
import unnamed.ChannelPageClickListener;
import unnamed.ChannelPopupViewHolder;
import unnamed.ChannelViewHolder;
import unnamed.PopupTouchInterceptor;

public class ListenMenuFragment extends DialogFragment implements View.OnClickListener
{
    /**
     * Set in onAttach; it supplies the channel hierarchy, the inflater for category views and the
     * spice manager for detail requests.
     */
    public MCFullActionBarActivity activity;
    TextView closeButton;
    HorizontalScrollView categoryScroll;
    LinearLayout categoryContainer;

    /**
     * Created by showCategoryPopup and reused by showChannelDetailPopup, which only swaps its
     * content, so a category popup has to exist before a detail popup is shown.
     */
    private PopupWindow popupWindow;

    /**
     * Cached copy of the activity's hierarchy; filled on first use by getChannelHierarchy.
     */
    private ArrayList<ChannelCategory> channelHierarchy;

    // Accessors used by the listener classes
    public static View.OnClickListener callCreateChannelClickListener(ListenMenuFragment fragment, int channelId, String channelName, boolean hasRelated, String previousView)
    {
        return fragment.createChannelClickListener(channelId, channelName, hasRelated, previousView);
    }

    public static View.OnClickListener callCreateChannelPageListener(ListenMenuFragment fragment, String name, String previousView)
    {
        return fragment.createChannelPageListener(name, previousView);
    }

    public static PopupWindow getPopupWindow(ListenMenuFragment fragment)
    {
        return fragment.popupWindow;
    }

    public static void callShowCategoryPopup(ListenMenuFragment fragment, ChannelCategory category, View parentView)
    {
        fragment.showCategoryPopup(category, parentView);
    }

    public static void callShowChannelDetailPopup(ListenMenuFragment fragment, ChannelCategory category, Channel channel, View parentView)
    {
        fragment.showChannelDetailPopup(category, channel, parentView);
    }

    /**
     * Fetches the hierarchy from the activity on first call. When none is available the dialog is
     * dismissed and null is returned, so callers must handle null.
     */
    public ArrayList<ChannelCategory> getChannelHierarchy()
    {
        if (channelHierarchy == null)
        {
            if (activity != null && activity.getChannelHierarchy() != null)
            {
                setChannelHierarchy(activity.getChannelHierarchy());
            }
            else
            {
                dismiss();
            }
        }
        return channelHierarchy;
    }

    void setChannelHierarchy(ArrayList<ChannelCategory> channelHierarchy)
    {
        this.channelHierarchy = channelHierarchy;
    }

    public static ListenMenuFragment newInstance()
    {
        return new ListenMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No frame plus a translucent, title-less theme gives the full-screen overlay; retaining
        // the instance keeps the cached hierarchy and popupWindow across configuration changes.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        AnalyticsManager.sendViewStart("Listen Menu");

        View rootView = inflater.inflate(R.layout.fragment_listen_menu, container);

        closeButton = (TextView) rootView.findViewById(R.id.close_textview);
        closeButton.setOnClickListener(this);

        categoryScroll = (HorizontalScrollView) rootView.findViewById(R.id.category_scrollview);
        categoryContainer = (LinearLayout) rootView.findViewById(R.id.category_container);

        // getChannelHierarchy may dismiss the dialog and return null here, in which case the
        // layout is returned without categories.
        if (this.getChannelHierarchy() != null)
        {
            for (ChannelCategory category : this.getChannelHierarchy())
            {
                View categoryView = createCategoryView(category, activity.getLayoutInflater());
                categoryContainer.addView(categoryView);
            }
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = (MCFullActionBarActivity) activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.close_textview:
                dismiss();
                break;
        }
    }

    /**
     * Builds one category column: the name, a header that opens the category popup, and one row
     * per channel.
     */
    private View createCategoryView(ChannelCategory category, LayoutInflater inflater)
    {
        View categoryView = inflater.inflate(R.layout.listen_menu_category_layout, null);
        CategoryViewHolder categoryHolder = new CategoryViewHolder(categoryView);

        categoryHolder.categoryName.setText(category.getName());
        // Clears the inflated container so it holds only the channel rows added below.
        categoryHolder.channelContainer.removeAllViews();
        categoryHolder.headerView.setOnClickListener(createCategoryClickListener(category, categoryHolder.headerView));
        for (Channel channel : category.getChannels())
        {
            categoryHolder.channelContainer.addView(generateChannelLayout(inflater, channel));
        }

        return categoryView;
    }

    /**
     * Builds one channel row with three outcomes. A restricted rating wins over the link flag: it
     * shows the lock, makes the whole row open the channel page and disables the name. An
     * unrestricted link-enabled channel makes its name clickable. Otherwise the row has no click
     * handling.
     */
    public View generateChannelLayout(LayoutInflater inflater, Channel channel)
    {
        View channelView = inflater.inflate(R.layout.listen_menu_channel_layout, null);
        ChannelViewHolder channelHolder = new ChannelViewHolder(channelView);

        boolean isLinkEnabled = channel.isLinkEnabled();
        channelHolder.channelName.setText(channel.getUnbrandedChannelName());

        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId()))
        {
            channelHolder.lockIcon.setImageResource(R.drawable.study_buddy_lock);
            channelHolder.lockIcon.setVisibility(View.VISIBLE);
            channelHolder.channelLayout.setOnClickListener(createChannelPageListener(channel.getName(), "Listen Menu"));
            channelHolder.channelName.setEnabled(false);
        }
        else if(isLinkEnabled)
        {
            channelHolder.channelName.setOnClickListener(createChannelClickListener(channel.getChannelId(), channel.getName(), channel.hasRelated(), "Listen Menu"));
        }
        return channelView;
    }

    /**
     * Forwards the arguments to ChannelClickListener in a different order: name, previous view,
     * id, then the related flag.
     */
    private View.OnClickListener createChannelClickListener(final int channelId, final String channelName, final boolean hasRelated, final String previousView)
    {
        return new ChannelClickListener(this, channelName, previousView, channelId, hasRelated);
    }

    private View.OnClickListener createCategoryClickListener(final ChannelCategory category, final View parentView)
    {
        return new CategoryClickListener(this, category, parentView);
    }

    /**
     * Builds a fresh popup listing the category's channels and anchors it below the tapped header.
     */
    private void showCategoryPopup(ChannelCategory category, View parentView)
    {
        Context context = getActivity().getBaseContext();
        Activity activity = getActivity();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View channelPopupView = inflater.inflate(R.layout.listen_menu_channel_popup, null);
        ChannelPopupViewHolder channelPopupHolder = new ChannelPopupViewHolder(channelPopupView);
        for (Channel channel : category.getChannels())
        {
            View channelView = generateChannelInformationLayout(inflater, category, channel, parentView);
            channelPopupHolder.channelList.addView(channelView);
        }

        if (popupWindow != null)
        {
            popupWindow = null;
        }

        popupWindow = new PopupWindow(channelPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches with a transparent background drawable let taps outside the popup close
        // it without changing its look, and focusable lets it receive key events such as back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // The interceptor sees touch events before the popup's own handling.
        popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));

        popupWindow.showAsDropDown(parentView);
    }


    /**
     * One row per channel in the category popup; the click handler gets the category and anchor so
     * the detail view can return to this list.
     */
    public View generateChannelInformationLayout(LayoutInflater inflater, ChannelCategory category, Channel channel, final View parentView)
    {
        View popupView = inflater.inflate(R.layout.listen_menu_channel_info_layout, null);
        ChannelInfoViewHolder channelHolder = new ChannelInfoViewHolder(popupView);
        channelHolder.channelInfoName.setText(channel.getUnbrandedChannelName());

        channelHolder.infoLayout.setOnClickListener(createChannelInfoClickListener(category, channel, parentView));
        return popupView;
    }

    private View.OnClickListener createChannelInfoClickListener(final ChannelCategory category, final Channel channel, final View parentView)
    {
        return new ChannelInfoClickListener(this, category, channel, parentView);
    }

    /**
     * Keeps the category and anchor so the back button can rebuild the category popup in the same
     * place.
     */
    private View.OnClickListener createBackToCategoryListener(final ChannelCategory category, final View parentView)
    {
        return new BackToCategoryListener(this, category, parentView);
    }

    /**
     * Reuses the category popup: it is dismissed, given the detail layout, and shown again at the
     * same anchor after the detail requests are started.
     */
    private void showChannelDetailPopup(ChannelCategory category, Channel channel, View parentView)
    {
        Context context = getActivity().getBaseContext();
        Activity activity = getActivity();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View channelDetailsView = inflater.inflate(R.layout.listen_menu_channel_view, null);
        ChannelDetailViewHolder detailHolder = new ChannelDetailViewHolder(channelDetailsView);

        detailHolder.backButton.setOnClickListener(createBackToCategoryListener(category, parentView));

        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }

        popupWindow.setContentView(channelDetailsView);

        // The requests start before the popup is shown; their listeners fill detailHolder when
        // responses arrive.
        requestChannelDetails(detailHolder, channel);

        popupWindow.showAsDropDown(parentView);
    }

    /**
     * Runs two independent requests for the channel on the activity's spice manager; they may
     * complete in either order, each updating its part of detailHolder.
     */
    public void requestChannelDetails(ChannelDetailViewHolder detailHolder, Channel channel)
    {
        ChannelDetailRequest channelDetailRequest = new ChannelDetailRequest(channel.getChannelId());
        ChannelDetailRequestListener channelDetailRequestListener = new ChannelDetailRequestListener(this, detailHolder);

        activity.getSpiceManager().execute(channelDetailRequest, channelDetailRequestListener);

        ChannelNowPlayingRequest nowPlayingRequest = new ChannelNowPlayingRequest(channel.getChannelId());
        ChannelNowPlayingRequestListener nowPlayingRequestListener = new ChannelNowPlayingRequestListener(this, detailHolder);
        activity.getSpiceManager().execute(nowPlayingRequest, nowPlayingRequestListener);
    }

    /**
     * Used for restricted channels, whose row opens the channel page by name instead of starting
     * playback.
     */
    private View.OnClickListener createChannelPageListener(final String name, final String previousView)
    {
        return new ChannelPageClickListener(this, name, previousView);
    }


}
