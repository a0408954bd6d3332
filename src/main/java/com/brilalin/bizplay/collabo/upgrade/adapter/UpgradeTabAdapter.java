/*
 * Supplies a fragment pager with a PremiumFragment at position 0 and a BusinessFragment at
 * position 1, creating a new instance whenever getItem is asked for one. The page count comes from
 * the caller rather than from these cases.
 */
package com.brilalin.bizplay.collabo.upgrade.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.bizplay.collabo.upgrade.BusinessFragment;
import com.brilalin.bizplay.collabo.upgrade.PremiumFragment;

public class UpgradeTabAdapter extends FragmentPagerAdapter {

    private int pageCount;

    public UpgradeTabAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PremiumFragment();
            case 1:
                return new BusinessFragment();
            default:
                // Only positions 0 and 1 have pages, so with a pageCount above 2, positions 2
                // onward get null.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Returns the constructor value unchanged, independent of how many cases getItem handles.
        return pageCount;
    }
}
