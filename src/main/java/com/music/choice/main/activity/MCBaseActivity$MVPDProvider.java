/*
 * Action provider that inflates the action bar's provider icon view. When the application has a
 * provider id, it loads the stored icon URL into the view through the shared ImageLoader. For TV
 * Everywhere providers it also attaches a click listener that is given this provider.
 */
package com.music.choice.main.activity;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.MvpdClickListener;

public class MCBaseActivity$MVPDProvider extends ActionProvider {

    private final Context context;

    /**
     * Lets objects handed this provider, such as its click listener, reach the context it was
     * built with.
     */
    public static Context getProviderContext(MCBaseActivity$MVPDProvider provider) {
        return provider.context;
    }

    public MCBaseActivity$MVPDProvider(final Context c) {
        super(c);
        this.context = c;
    }

    @Override
    public View onCreateActionView() {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(R.layout.action_bar_mvpd, null);
        final ImageView mvpdIcon = (ImageView) view.findViewById(R.id.mvpdIcon);

        // An id of -1 means no provider, so the inflated view is returned with no image loaded and
        // no click handler.
        if (GarmeTiaApplication.getMVPDId() != -1) {
            final ImageLoader imageLoaderForImage = ImageLoader.getInstance();
            imageLoaderForImage.displayImage(GarmeTiaApplication.getMVPDIconUrl(), mvpdIcon);

            if (GarmeTiaApplication.isMVPDTVE()) {
                // only TV Everywhere providers get a click action on the icon
                mvpdIcon.setOnClickListener(new MvpdClickListener(this));
            }
        }
        return view;
    }

    @Override
    public boolean onPerformDefaultAction() {
        // Claims the default action as handled without doing any work.
        return true;
    }

}
