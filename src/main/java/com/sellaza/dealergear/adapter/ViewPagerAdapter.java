/*
 * Supplies the two tabs of a view pager: position 0 is a HomeFragment and position 1 a
 * CombineReportFragment, each made fresh through newInstance when the pager asks for it. Tab
 * titles depend on AppsSettings. When the stored language is "bn", the titles are read from string
 * resources; otherwise the English literals are returned.
 */
package com.sellaza.dealergear.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.fragment.CombineReportFragment;
import com.sellaza.dealergear.fragment.HomeFragment;
import com.sellaza.dealergear.utils.AppsSettings;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must match the cases handled in getItem and getPageTitle; a larger count would make getItem
     * return null for the extra positions.
     */
    private static int TAB_COUNT = 2;
    Activity mActivity;
    ArrayList<String> getArgument;


    public ViewPagerAdapter(FragmentManager childFragmentManager, Activity activity) {
        super(childFragmentManager);
        mActivity = activity;

    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:

                return CombineReportFragment.newInstance();

            default:
                // Reached only for positions other than 0 and 1, which getCount keeps the pager
                // from requesting.
                return null;
        }
    }

    @Override
    public int getCount() {

        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Title of 1st TAB
                if (AppsSettings.getAppsSettings(mActivity).getLanguage().equals("bn")) {
                    return mActivity.getString(R.string.home_tab_bn);
                }
                return "Home";
            case 1:
                // Title of 2nd TAB
                if (AppsSettings.getAppsSettings(mActivity).getLanguage().equals("bn")) {
                    return  mActivity.getString(R.string.reports_tab_bnre);
                }
                return "Reports";
            default:
                // Positions other than the two tabs fall back to the superclass title.
                return super.getPageTitle(position);
        }
    }
}
