/*
 * Supplies car parking pages to a pager: position 0 gets a new Fragment_save_location, every other
 * position a new Fragment_find_route. The page count is whatever the constructor receives.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The two car parking pages: 0 saves a location, 1 finds the saved ones.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        // With this behaviour only the page on screen is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Fragment_save_location();
        }
        // Every position other than 0 lands here, so a count above 2 repeats the find page.
        return new Fragment_find_route();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
