/*
 * Backs an Android list or grid with an in-memory list of items and hands each row's view to a
 * pluggable IAdapterViewInflater. Callers fill or empty the list through the add and clear
 * methods, choosing whether to notify the attached view at once. getView then passes the adapter
 * itself, the position and the optional activity interface to the inflater, which reads the item
 * back through getTItem.
 */
package com.music.choice.utilities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.music.choice.model.abs.UnifiedExperienceActivityInterface;

import java.util.ArrayList;
import java.util.List;

public class BaseInflaterAdapter<T> extends BaseAdapter {

	/**
	 * Items are copied into this list with addAll, so later changes to a caller's list are not
	 * seen here.
	 */
	private List<T> items = new ArrayList<T>();
	private IAdapterViewInflater<T> viewInflater;
	private UnifiedExperienceActivityInterface activityInterface;

	public BaseInflaterAdapter(IAdapterViewInflater<T> viewInflater) {
		this.viewInflater = viewInflater;
	}
	
	public BaseInflaterAdapter(IAdapterViewInflater<T> viewInflater, UnifiedExperienceActivityInterface activityInterface) {
		this.viewInflater = viewInflater;
		this.activityInterface = activityInterface;
	}

	public BaseInflaterAdapter(List<T> items, IAdapterViewInflater<T> viewInflater) {
		this.items.addAll(items);
		this.viewInflater = viewInflater;
	}
	
	public void setViewInflater(IAdapterViewInflater<T> viewInflater, boolean notify) {
		this.viewInflater = viewInflater;
		if (notify) {
			notifyDataSetChanged();
		}
	}
	
	public void addItem(T item, boolean notify) {
		items.add(item);
		if (notify) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Passing false lets several batches be added with a single notifyDataSetChanged at the end.
	 */
	public void addItems(List<T> items, boolean notify) {
		this.items.addAll(items);
		if (notify) {
			notifyDataSetChanged();
		}
	}

	public void clear(boolean notify) {
		items.clear();
		if (notify) {
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getTItem(position);
	}
	
	public T getTItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they do not stay with an item when the list is cleared and
		// refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (viewInflater != null) ? viewInflater.inflate(this, position, convertView, parent, activityInterface) : null;
	}

}
