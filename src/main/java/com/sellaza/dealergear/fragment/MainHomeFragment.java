/*
 * Hosts a tabbed ViewPager whose pages come from ViewPagerAdapter and writes the home title into
 * the shared toolbar text view on each resume. setViewPager runs once per created view and links
 * the TabLayout to the pager, so tabs and pages move together.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.adapter.ViewPagerAdapter;
import com.sellaza.dealergear.utils.AppsSettings;

import java.util.ArrayList;

public class MainHomeFragment extends Fragment {

    public static final String TITLE = "Home";
    Activity mActivity;
    ArrayList<String> getArgument;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private ViewPagerAdapter mViewPagerAdapter;
    private ArrayList<Parcelable > retailerlist;
    public static MainHomeFragment newInstance() {
        return new MainHomeFragment();
    }

    public MainHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        mActivity = getActivity();
        setViewPager(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


        String currentLanguage = AppsSettings.getAppsSettings(getActivity()).getLanguage();
        // The toolbar text is shared with other screens, so each resume sets it again: the _bn
        // string for "bn", otherwise the default.
        if (currentLanguage.equals("bn")) {
            Main.tvToolText.setText(""
                    + getString(R.string.nav_home_bn));
        } else {
            Main.tvToolText.setText(""
                    + getString(R.string.nav_home));
        }

    }

    private void setViewPager(View view) {

        mViewPager = view.findViewById(R.id.pager);

        // Built on the child fragment manager, so the page fragments are children of this fragment
        // and follow its lifecycle.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mActivity);
        mViewPager.setAdapter(mViewPagerAdapter);

        mTabLayout = view.findViewById(R.id.tab);
        // setupWithViewPager makes one tab per adapter page, titled from its page title, and keeps
        // the selected tab and the shown page in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Returns its argument unchanged and sets nothing.
     */
    public String setTitle(String title) {
        return title;
    }
}
