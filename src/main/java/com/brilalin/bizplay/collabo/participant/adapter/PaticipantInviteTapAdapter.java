/*
 * Supplies the pages of an invite pager, an InviteContactFragment at position 0 and an
 * InviteDifferentFragment at position 1, with the page count set by the caller.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.bizplay.collabo.participant.InviteContactFragment;
import com.brilalin.bizplay.collabo.participant.InviteDifferentFragment;

public class PaticipantInviteTapAdapter extends FragmentPagerAdapter {
    private int pageCount;
    public PaticipantInviteTapAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet.
        // Positions above 1 return null, so pageCount must stay at 2 or below.
        Fragment fragment = null;
        switch (position)
        {
            case 0:
                fragment =  new InviteContactFragment();
                break;
            case 1:
                fragment =  new InviteDifferentFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
