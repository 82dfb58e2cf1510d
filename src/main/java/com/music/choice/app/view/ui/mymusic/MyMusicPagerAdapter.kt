/*
 * Serves pager pages from a SparseArray keyed by position, which addFragment fills and which has a
 * parallel array of titles. The count is the number of stored entries. Resume-only-current
 * behaviour keeps only the visible page resumed. getItemPosition reports fragments that are no
 * longer stored as POSITION_NONE, so after clearFragments the pager drops the old pages.
 */
package com.music.choice.app.view.ui.mymusic

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.music.choice.app.view.base.BaseFragment

class MyMusicPagerAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()
    private val fragmentTitles = SparseArray<String>()
    /**
     * The position is used as the SparseArray key, so pages must be added under keys that match
     * their pager index.
     */
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getCount(): Int {
        return fragments.size()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitles.get(position)
    }

    /**
     * Adding at an occupied position replaces that page and its title.
     */
    fun addFragment(position: Int, fragment: Fragment, title: String) {
        fragments.put(position, fragment)
        fragmentTitles.put(position, title)
        notifyDataSetChanged()
    }

    fun clearFragments() {
        fragments.clear()
        fragmentTitles.clear()
        notifyDataSetChanged()
    }

    /**
     * The cast expects every page to be a BaseFragment. indexOfValue matches by identity and
     * returns an array index, which equals the key only when keys run from 0 without gaps; for
     * example, a page removed by clearFragments gives -1, which becomes POSITION_NONE.
     */
    override fun getItemPosition(obj: Any): Int {
        val base = obj as BaseFragment
        val position = fragments.indexOfValue(base)
        return if (position < 0) {
            PagerAdapter.POSITION_NONE
        } else {
            position
        }
    }
}
