/*
 * Pager adapter serving a fixed list of fragments with optional tab titles; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed while the others stay at
 * most started.
 */
package br.eti.rav.ui.activities.management.progress.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ManagementTabAdapter(
    private val fragments: List<Fragment>, 
    fm: FragmentManager,
    private val titleList: List<String>?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    
    override fun getCount(): Int = fragments.size
    
    override fun getItem(position: Int): Fragment = fragments[position]
    
    override fun getPageTitle(position: Int): CharSequence? {
        // A null or empty title list falls back to the default title, which is null; a non-empty
        // list needs an entry for every page index.
        return if (titleList?.isNotEmpty() == true) {
            titleList[position]
        } else {
            super.getPageTitle(position)
        }
    }
}
