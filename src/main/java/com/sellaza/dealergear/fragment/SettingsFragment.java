/*
 * Shows a language picker whose two radio buttons read and write the stored language code through
 * AppsSettings. A stored "bn" gives Bangla labels and any other value gives English labels.
 * onCreateView inflates the layout, labels the prompt and button, checks the radio button that
 * matches the stored code, and only then attaches the change listener. onResume sets the shared
 * toolbar title in Main, and pressing the button finishes the host activity and starts Main.
 */
package com.sellaza.dealergear.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.utils.AppsSettings;

public class SettingsFragment extends Fragment {

    public TextView myMarquee;

    public RadioGroup setting_language_radio_group;

    public static Context mmContext;

    public AdView adViewContainer;

    public TextView txtSelectLanguageTxt;

    public Button closeBtn;

    public Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.settings_activity, container, false);
        mContext = getContext();
        AdRequest adRequest = new AdRequest.Builder().build();

        txtSelectLanguageTxt = (TextView) view.findViewById(R.id.txtSelectLanguageTxt);
        closeBtn = (Button) view.findViewById(R.id.back);

        // Labels follow "bn" only, while the radio check below follows "eng", so a stored value
        // that is neither shows English labels with the Bangla button checked.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            txtSelectLanguageTxt.setText(getResources().getString(R.string.select_language_bn));
            closeBtn.setText(getResources().getString(R.string.ok_bn));
        } else {
            txtSelectLanguageTxt.setText(getResources().getString(R.string.select_language));
            closeBtn.setText(getResources().getString(R.string.ok));
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() is called before startActivity on the same activity reference, so
                // getActivity() must still be non-null when the click arrives.
                getActivity().finish();
                startActivity(new Intent(getActivity(), Main.class));
            }
        });

        setting_language_radio_group = (RadioGroup) view.findViewById(R.id.setting_language_radio_group);

        RadioButton setting_language_radio_english = (RadioButton) view.findViewById(R.id.setting_language_radio_english);
        RadioButton setting_language_radio_bangla = (RadioButton) view.findViewById(R.id.setting_language_radio_bangla);

        // These buttons are checked before the listener is attached, so restoring the saved choice
        // does not write it back to AppsSettings.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("eng")) {
            setting_language_radio_english.setChecked(true);
        } else {
            setting_language_radio_bangla.setChecked(true);
        }

        setting_language_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each selection is stored at once, but the labels on this screen stay as they are
                // until the screen is built again.
                if (checkedId == R.id.setting_language_radio_english) {
                    AppsSettings.getAppsSettings(mContext).setLanguage("eng");
                } else if (checkedId == R.id.setting_language_radio_bangla) {
                    AppsSettings.getAppsSettings(mContext).setLanguage("bn");
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {

            // Main.tvToolText is a static view owned by Main, so it must already be set up when
            // this fragment resumes.
            Main.tvToolText.setText(""+getString(R.string.settings_title_bn));
        }
        else {
            Main.tvToolText.setText(""+getString(R.string.settings_title));
        }
    }

}
