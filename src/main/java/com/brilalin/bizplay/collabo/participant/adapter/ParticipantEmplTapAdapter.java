/*
 * Supplies the two pages of a pager, an EmplListFragment at position 0 and a DvsnListFragment at
 * position 1, with the page count taken from the constructor.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.EmplListFragment;

public class ParticipantEmplTapAdapter extends FragmentPagerAdapter {
    private int pageCount;
    public ParticipantEmplTapAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet.
        // Any position other than 0 or 1 returns null, so pageCount must not exceed 2.
        Fragment fragment = null;
        switch (position)
        {
            case 0:
                fragment =  new EmplListFragment();
                break;

            case 1:
                fragment =  new DvsnListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
