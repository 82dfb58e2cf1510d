/*
 * Factory for a placeholder holder that inflates the empty_content layout.
 * DoorwayListContentRecyclerViewAdapter uses it for every view type other than 1 and 6.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R

class EmptyContentViewHolder {
    // used when there is no data to display on the screen
    private inner class EmptyViewHolder(mView: View) :
        RecyclerView.ViewHolder(
            mView
        )

    /**
     * attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
     */
    fun newEmptyContentViewHolder(viewGroupParent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyViewHolder(
            LayoutInflater.from(viewGroupParent.context)
                .inflate(R.layout.empty_content, viewGroupParent, false)
        )
    }
}
