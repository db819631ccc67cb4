/*
 * Supplies two tabs, the new people list and the drafts, to a pager. Both fragments are built once
 * with the adapter and returned by position, with titles read from string resources.
 */
package com.jaldadex.egarasi.view.people

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldadex.egarasi.R

class TabPeopleAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return tabMenus[position]
    }

    /**
     * pages and tabMenus must keep the same order and length; getCount uses pages, so a missing
     * title would throw an index error.
     */
    private val pages: List<Fragment> = listOf(PeopleListFragment(), PeopleDraftFragment())
    private val tabMenus = arrayOf(
        context.getString(R.string.label_new_data),
        context.getString(R.string.label_data_draft)
    )


    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

}
