/*
 * Supplies six pager pages. Positions 0 to 3 are PeaceFragment instances with the position as a
 * string argument, position 4 is the event-report list and position 5 is MainFragment with
 * argument "1".
 */
package com.selrorel.camera.peacefulhome.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selrorel.camera.fragment.MainFragment;
import com.selrorel.camera.peacefulhome.fragment.EventPostFragment;
import com.selrorel.camera.peacefulhome.fragment.PeaceFragment;

public class PeaceAdapter extends FragmentPagerAdapter{

    public PeaceAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 5) {
            return MainFragment.newInstance("1");
        }else if(position == 4){
            return new EventPostFragment();
        }
        // For example, position 2 gives PeaceFragment.newInstance("2").
        return PeaceFragment.newInstance(String.valueOf(position));
    }

    @Override
    public int getCount() {
        // This must stay in step with the position checks in getItem.
        return 6;
    }

}
