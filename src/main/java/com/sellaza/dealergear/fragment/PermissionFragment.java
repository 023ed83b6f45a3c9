/*
 * Shows whether the app holds the SMS-sending and camera permissions, with labels and instructions
 * in Bangla or English according to the stored language setting. onCreateView binds the text views
 * and calls one of two labelling routines. Each routine checks SEND_SMS and CAMERA through
 * ContextCompat, fills a status line and a yes-or-no title for each permission, then sets the
 * fixed instruction texts. The check runs only when the view is created, so a permission granted
 * while this view exists shows up only after the view is rebuilt.
 */
package com.sellaza.dealergear.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.utils.AppsSettings;

public class PermissionFragment extends Fragment {

    public Context mContext;
    /**
     * The Status and Title views change with the permission state; the remaining views get fixed
     * text in the chosen language.
     */
    public TextView smsTitle, permStatus, smsStatus,cameraStatus,cameraTitle,permissionInstructions;
    Toolbar toolbarPermission;
    public TextView allpermissions,allpermissionsMsg,camerapermissions,camerapermissionsMsg,smspermissions,smspermissionsMsg;
    public TextView myMarquee;
    public AdView adViewContainer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_user_manual, container, false);
        // Set here and used by the permission checks and the settings lookup in onResume, so both
        // depend on onCreateView having run.
        mContext = getContext();
        smsTitle= (TextView) rootView.findViewById(R.id.smsTitle);
        cameraTitle= (TextView) rootView.findViewById(R.id.cameraTitle);
        cameraStatus= (TextView) rootView.findViewById(R.id.cameraStatus);
        permStatus= (TextView) rootView.findViewById(R.id.permStatus);
        smsStatus= (TextView) rootView.findViewById(R.id.smsStatus);
        permissionInstructions= (TextView) rootView.findViewById(R.id.permissinInstructions);
        allpermissions= (TextView) rootView.findViewById(R.id.allpermissions);
        allpermissionsMsg= (TextView) rootView.findViewById(R.id.allpermissionsMsg);
        camerapermissions= (TextView) rootView.findViewById(R.id.camerapermissions);
        camerapermissionsMsg= (TextView) rootView.findViewById(R.id.camerapermissionsMsg);
        smspermissions= (TextView) rootView.findViewById(R.id.smspermissions);
        smspermissionsMsg= (TextView) rootView.findViewById(R.id.smspermissionsMsg);


        toolbarPermission= Main.toolbar;

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The language is read once per view creation, and that choice decides which set of
        // strings every label gets.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();

        } else {
            convertEnglish();

        }


        return rootView;
    }

    private void convertBangla() {
        // Not granted: the status says the permission is not allowed and the title shows the no_bn
        // string. Granted: the sms_do_bn text and the ok_bn title.
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            smsStatus.setText(""+getString(R.string.sms_permission_not_allowed_bn));
            smsTitle.setText(""+getString(R.string.no_bn));
        }else {
            smsStatus.setText(""+getString(R.string.sms_do_bn));
            smsTitle.setText(""+getString(R.string.ok_bn));
        }

        // The camera check follows the same pattern with the camera strings.
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraStatus.setText(""+getString(R.string.camera_permission_not_allowed_bn));
            cameraTitle.setText(""+getString(R.string.no_bn));
        }else {
            cameraStatus.setText(""+getString(R.string.camera_do_bn));
            cameraTitle.setText(""+getString(R.string.ok_bn));
        }
        permStatus.setText(""+getString(R.string.permission_status_bn));
        permissionInstructions.setText(""+getString(R.string.permission_instructions_bn));
        allpermissions.setText(""+getString(R.string.all_permissions_bn));
        allpermissionsMsg.setText(""+getString(R.string.permission_allow_message_bn));
        camerapermissions.setText(""+getString(R.string.camera_permission_bn));
        camerapermissionsMsg.setText(""+getString(R.string.camera_permission_allowed_bn));
        smspermissions.setText(""+getString(R.string.sms_permission_bn));
        smspermissionsMsg.setText(""+getString(R.string.sms_permission_allowed_bn));

    }

    private void convertEnglish() {
        // Same two checks as convertBangla, but with the English resources: no/ok titles plus the
        // matching status texts.
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            smsStatus.setText(""+getString(R.string.sms_permission_not_allowed));
            smsTitle.setText(""+getString(R.string.no));
        }else {
            smsStatus.setText(""+getString(R.string.sms_do));
            smsTitle.setText(""+getString(R.string.ok));
        }

        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraStatus.setText(""+getString(R.string.camera_permission_not_allowed));
            cameraTitle.setText(""+getString(R.string.no));
        }else {
            cameraStatus.setText(""+getString(R.string.camera_do));
            cameraTitle.setText(""+getString(R.string.ok));
        }

        permStatus.setText(""+getString(R.string.permission_status));
        permissionInstructions.setText(""+getString(R.string.permission_instructions));
        allpermissions.setText(""+getString(R.string.all_permissions));
        allpermissionsMsg.setText(""+getString(R.string.permission_allow_message));
        camerapermissions.setText(""+getString(R.string.camera_permission));
        camerapermissionsMsg.setText(""+getString(R.string.camera_permission_allowed));
        smspermissions.setText(""+getString(R.string.sms_permission));
        smspermissionsMsg.setText(""+getString(R.string.sms_permission_allowed));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the title in Main's shared toolbar text view on every resume so it matches this
        // screen after navigation.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            Main.tvToolText.setText(""+getString(R.string.permission_bn));
        } else {
            Main.tvToolText.setText(""+getString(R.string.permission_instructions));
        }
    }
}
