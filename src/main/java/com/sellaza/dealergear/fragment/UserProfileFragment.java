/*
 * Shows the retailer's stored profile as six values read from AppsSettings, each beside a title in
 * Bangla or English. onCreateView inflates the layout, looks up six title views and six value
 * views, and fills the values. It then sets the titles through convertBangla when the stored
 * language is "bn" and through convertEnglish otherwise. onResume sets Main's toolbar title in the
 * same language. Nothing is fetched or saved here, so the screen shows AppsSettings as it was when
 * the view was created.
 */
package com.sellaza.dealergear.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.utils.AppsSettings;

public class UserProfileFragment extends Fragment {

    public TextView myMarquee;

    public Context mContext;

    public AdView adViewContainer;

    public TextView txtDistrict;

    public TextView txtDistributorName;

    public TextView txtDistributorCode;

    public TextView txtRetailerName;

    public TextView txtRetailerAddress;

    public TextView txtPhoneNumber;

    public TextView txtDistrictTitle;

    public TextView txtDistributorNameTitle;

    public TextView txtDistributorCodeTitle;

    public TextView txtRetailerNameTitle;

    public TextView txtRetailerAddressTitle;

    public TextView txtPhoneNumberTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_user_profile, container, false);
        mContext = getContext();
        AdRequest adRequest = new AdRequest.Builder().build();

        // Title views are found first because convertBangla and convertEnglish write to these
        // fields and need them set.
        txtDistrictTitle = (TextView) view.findViewById(R.id.txtDistrictTitle);
        txtDistributorNameTitle = (TextView) view.findViewById(R.id.txtDistributorNameTitle);
        txtDistributorCodeTitle = (TextView) view.findViewById(R.id.txtDistributorCodeTitle);
        txtRetailerNameTitle = (TextView) view.findViewById(R.id.txtRetailerNameTitle);
        txtRetailerAddressTitle = (TextView) view.findViewById(R.id.txtRetailerAddressTitle);
        txtPhoneNumberTitle = (TextView) view.findViewById(R.id.txtPhoneNumberTitle);

        txtDistrict = (TextView) view.findViewById(R.id.txtDistrict);
        // Prefixing "" turns each value into text, so a null stored value would show as the word
        // "null".
        txtDistrict.setText("" + AppsSettings.getAppsSettings(mContext).getDistrictName());

        txtDistributorName = (TextView) view.findViewById(R.id.txtDistributorName);
        txtDistributorName.setText("" + AppsSettings.getAppsSettings(mContext).getDistributorName());

        txtDistributorCode = (TextView) view.findViewById(R.id.txtDistributorCode);
        txtDistributorCode.setText("" + AppsSettings.getAppsSettings(mContext).getDistributorCode());

        txtRetailerName = (TextView) view.findViewById(R.id.txtRetailerName);
        txtRetailerName.setText("" + AppsSettings.getAppsSettings(mContext).getRetailerName());

        txtRetailerAddress = (TextView) view.findViewById(R.id.txtRetailerAddress);
        txtRetailerAddress.setText("" + AppsSettings.getAppsSettings(mContext).getRetailerAddress());

        txtPhoneNumber = (TextView) view.findViewById(R.id.txtPhoneNumber);
        txtPhoneNumber.setText("" + AppsSettings.getAppsSettings(mContext).getPhoneNumber());

        // Only the exact code "bn" picks Bangla; any other stored value, including "eng", gives
        // English titles.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {

            convertBangla();

        } else {
            convertEnglish();
        }


        return view;
    }

    /**
     * Sets the six title views from the English string resources, and must run after onCreateView
     * has found them.
     */
    private void convertEnglish() {

        txtDistrictTitle.setText("" + getString(R.string.district));
        txtDistributorNameTitle.setText("" + getString(R.string.distributor_name));
        txtDistributorCodeTitle.setText("" + getString(R.string.distributor_code));
        txtRetailerNameTitle.setText("" + getString(R.string.retailer_name));
        txtRetailerAddressTitle.setText("" + getString(R.string.retailer_address));
        txtPhoneNumberTitle.setText("" + getString(R.string.phonenumber));

    }

    /**
     * Bangla counterpart of convertEnglish, using the _bn string resources for the same six
     * titles.
     */
    private void convertBangla() {

        txtDistrictTitle.setText("" + getString(R.string.district_bn));
        txtDistributorNameTitle.setText("" + getString(R.string.distributor_name_bn));
        txtDistributorCodeTitle.setText("" + getString(R.string.distributor_code_bn));
        txtRetailerNameTitle.setText("" + getString(R.string.retailer_name_bn));
        txtRetailerAddressTitle.setText("" + getString(R.string.retailer_address_bn));
        txtPhoneNumberTitle.setText("" + getString(R.string.phonenumber_bn));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the toolbar title follows a language changed elsewhere, while
        // the titles set in onCreateView do not.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {

            // Main.tvToolText is static and owned by Main, which must have created it before this
            // fragment resumes.
            Main.tvToolText.setText(""+getString(R.string.user_profile_bn));
        }
        else {
            Main.tvToolText.setText(""+getString(R.string.user_profile));
        }
    }
}
