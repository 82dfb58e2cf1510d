/*
 * Feeds ViewPager2 with fragments stored by page position in a SparseArray, so the page count
 * equals the number of stored entries. addFragment does not notify the pager, while clearFragments
 * empties the store and triggers a refresh.
 */
package com.music.choice.app.view.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChannelClusterPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {
    private val fragments: SparseArray<Fragment> = SparseArray()

    override fun getItemCount(): Int {
        return fragments.size()
    }

    /**
     * Returns the fragment registered under this position key.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(position: Int, fragment: Fragment){
        fragments.put(position,fragment)
    }

    fun clearFragments(){
        fragments.clear()
        notifyDataSetChanged()
    }
}
