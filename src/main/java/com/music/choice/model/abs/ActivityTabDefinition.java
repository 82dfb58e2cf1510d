/*
 * Base for a tab that an activity shows. Subclasses supply the tab's header view and its Fragment,
 * while this class keeps the content view id it was given and a generated id.
 */
package com.music.choice.model.abs;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

/**
 * Very basic definition of a tab that appears in an activity.
 *
 */
public abstract class ActivityTabDefinition {

    private final int tabContentViewId;
    private final String id;

    public ActivityTabDefinition(int tabContentViewId) {
        this.tabContentViewId = tabContentViewId;
        // Each instance gets a fresh random UUID, so two tabs built with the same content view id
        // still have different ids, and a rebuilt tab gets a new one.
        this.id = UUID.randomUUID().toString();
    }

    public int getTabContentViewId() {
        return tabContentViewId;
    }

    public String getId() {
        return id;
    }

    public abstract View createTabView(LayoutInflater layoutInflater, ViewGroup tabHost);

    public abstract Fragment getFragment();

}
