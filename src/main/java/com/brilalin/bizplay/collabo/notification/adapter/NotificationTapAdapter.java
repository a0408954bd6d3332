/*
 * Supplies the notification tabs to a ViewPager: position 0 builds a new not-read list fragment
 * and position 1 a new full list fragment. The page count comes from the caller, and only
 * positions 0 and 1 have fragments.
 */
package com.brilalin.bizplay.collabo.notification.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.bizplay.collabo.notification.NotificationAllListFragment;
import com.brilalin.bizplay.collabo.notification.NotificationNotReadListFragment;

public class NotificationTapAdapter extends FragmentPagerAdapter {

    private int pageCount;

    public NotificationTapAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NotificationNotReadListFragment();
            case 1:
                return new NotificationAllListFragment();
            default:
                // Any position beyond the two tabs returns null, which a page count above 2 would
                // reach.
                return null;
        }
    }


    @Override
    public int getCount() {
        // Taken as given; it is not checked against the two cases in getItem.
        return pageCount;
    }
}
