/*
 * Lets a user type a 15-character IMEI or scan a barcode, then opens OfflineRegistrationIMEI with
 * the value in the "barCode" extra. On creation it asks for camera permission through a dialog
 * that cannot be cancelled, loads a banner ad and sets its labels in Bangla when the stored
 * language is "bn", otherwise in English. Pressing Enter or tapping Submit runs actionGo, which
 * validates the text. The scan card starts BarCodeScannerActivity for request code 1001, and
 * onActivityResult forwards the returned string. The permission request uses code 222 and is
 * answered in onRequestPermissionsResult, which shows a yellow alert on denial.
 */
package com.sellaza.dealergear.offline;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.BarCodeScannerActivity;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineMainActivity extends AppCompatActivity {


    public TextView myMarquee, barcode, manuallySentTitle;
    public CardView btScanBarCode;

    public LinearLayout lisalesOfferPart;
    public EditText etIMEI;
    public Button manuallySent;
    public AdView adViewContainer;
    public static int mGlobalPosition = 0;

    public Context mContext;
    private static final String TAG_HOME  = "Home";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_home);

        mContext = this;
        // The dialog appears only when camera access is missing. Runtime permission requests exist
        // only from API 23, and older devices grant permissions at install, so they skip the
        // dialog.
        if (!(ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Any language value other than "bn" falls to the English branch, and the same
                // test repeats throughout this class.
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                    alertPermissionBn();
                } else {
                    alertPermission();
                }

            }
        }

        manuallySentTitle = (TextView) findViewById(R.id.manuallySentTitle);
        barcode = (TextView) findViewById(R.id.barcode);
        adViewContainer = (AdView) findViewById(R.id.adViewContainer);

        AdRequest adRequest = new AdRequest.Builder().build();

        adViewContainer.loadAd(adRequest);

        btScanBarCode = (CardView) findViewById(R.id.btScanBarCode);
        etIMEI = (EditText) findViewById(R.id.etIMEI);

        // Reacts to both the Enter key and the D-pad centre key. The ACTION_DOWN check keeps one
        // press from submitting twice, once on key-down and again on key-up.
        etIMEI.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        closeKeyboard();
                    }catch (Exception e){}

                    actionGo();

                    // Returning true consumes the key so the EditText does not also handle it;
                    // every other key returns false and types normally.
                    return true;
                }
                return false;
            }
        });


        manuallySent = (Button) findViewById(R.id.manuallySent);
        manuallySent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionGo();


            }
        });


        btScanBarCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Permission is checked again at click time because it may have been denied or
                // revoked since onCreate. The code 1001 must match the one tested in
                // onActivityResult.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    Intent mIntent = new Intent(mContext, BarCodeScannerActivity.class);
                    startActivityForResult(mIntent, 1001);
                } else {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed_bn));
                    } else {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed));
                    }
                }

            }
        });

        // Must run after every findViewById above, since both converters set text on those views.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }


        // The up arrow shown here arrives as android.R.id.home in onOptionsItemSelected, which
        // routes it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Validates the IMEI field by length alone. Empty text shows a prompt, exactly 15 characters
     * open the registration screen, and any other length shows the 15-digit warning. For example,
     * "35123" has length 5 and gets the warning, while any 15 characters pass, whether or not they
     * are digits.
     */
    private void actionGo() {

        String mEtIMEI = etIMEI.getText().toString();
        if (mEtIMEI.equalsIgnoreCase("")) {

            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                Toast.makeText(mContext, "" + getString(R.string.type_imei_bn), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "" + getString(R.string.type_imei), Toast.LENGTH_LONG).show();
            }

        } else {

            if (mEtIMEI.length() == 15) {

                Intent mIntent = new Intent(mContext, OfflineRegistrationIMEI.class);
                // Uses the same "barCode" key as the scan path in onActivityResult, so both routes
                // deliver the value the same way.
                mIntent.putExtra("barCode", mEtIMEI);
                startActivity(mIntent);
            } else {
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15_bn), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15), Toast.LENGTH_LONG).show();
                }

            }
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan that gave a result opens the next screen; a cancelled one opens nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // If data is null, the call throws, the empty catch swallows it and "" is forwarded.
            // If the extra is missing, getStringExtra returns null and null is forwarded.
            String barCode = "";
            try {
                barCode = data.getStringExtra("result");
            } catch (Exception e) {
            }

            Intent mIntent = new Intent(mContext, OfflineRegistrationIMEI.class);
            mIntent.putExtra("barCode", barCode);
            startActivity(mIntent);
        }

    }


    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard without the implicit-only or not-always
            // restrictions.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }


    /**
     * Sets every visible label to its English string. Keep it in step with convertBangla so both
     * languages cover the same views.
     */
    private void convertEnglish(){

        etIMEI.setHint(""+getString(R.string.type_imei_here));
        manuallySent.setText(""+getString(R.string.submit));
        manuallySentTitle.setText(""+getString(R.string.manually_type_imei));
        getSupportActionBar().setTitle(""+getString(R.string.nav_offline_home));
        barcode.setText(""+getString(R.string.barcode));
    }

    private void convertBangla(){

        etIMEI.setHint(""+getString(R.string.type_imei_here_bn));
        manuallySent.setText(""+getString(R.string.submit_bn));
        manuallySentTitle.setText(""+getString(R.string.manually_type_imei_bn));
        getSupportActionBar().setTitle(""+getString(R.string.nav_offline_home_bn));
        barcode.setText(""+getString(R.string.barcode_bn));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The try block stops any error from closing the keyboard, which runs after navigation has
        // already started, from escaping the back handler.
        try{
            closeKeyboard();
        }catch (Exception e){}
    }
    private static final int REQUEST_READ_PHONE_STATE = 111;

    /**
     * Uses addPermission to collect only the permissions not yet granted and requests them under
     * code 222. If camera access is already granted, the list stays empty and nothing is
     * requested.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void chkPermissions() {
        List<String> permissionsNeeded = new ArrayList<String>();
        List<String> permissionsList = new ArrayList<String>();

        String message = "You need to grant access to ";

        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("CAMERA");

        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                message = message + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + ", " + permissionsNeeded.get(i);

                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_CAMERA_PERMISSION);
                return;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_CAMERA_PERMISSION);
            return;
        }

    }

    /**
     * Shows a dialog that back presses and outside taps cannot dismiss, so the only way out is OK,
     * which starts the system request through chkPermissions. Any exception while building or
     * showing the dialog is caught and leaves no dialog on screen.
     */
    private void alertPermission() {

        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setTitle("" + getString(R.string.permission_title));
            alertDialog.setMessage("" + getString(R.string.permission_allow_message));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("" + getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @RequiresApi(api = 23)
                        public void onClick(DialogInterface dialog, int id) {

                            chkPermissions();
                            dialog.dismiss();
                        }
                    });

            alertDialog.create();

            alertDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * The Bangla counterpart of alertPermission, with the same flow; change both together.
     */
    private void alertPermissionBn() {

        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setTitle("" + getString(R.string.permission_title_bn));
            alertDialog.setMessage("" + getString(R.string.permission_allow_message_bn));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("" + getString(R.string.ok_bn),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @RequiresApi(api = 23)
                        public void onClick(DialogInterface dialog, int id) {

                            chkPermissions();
                            dialog.dismiss();
                        }
                    });


            alertDialog.create();

            alertDialog.show();
        } catch (Exception e) {

        }
    }

    private static final int REQUEST_CODE_ASK_CAMERA_PERMISSION = 222;


    /**
     * Appends the permission to the list only when it is not yet granted, so the list ends up
     * holding just what still needs asking for.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Handles code 222 from chkPermissions and passes every other code to the superclass.
        switch (requestCode) {

            case REQUEST_CODE_ASK_CAMERA_PERMISSION:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // CAMERA starts as granted so that a result with empty arrays, which Android
                // delivers when a request is interrupted, shows no alert. A real answer overwrites
                // this preset in the loop below.
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // A denial only informs the user; the scan button checks again and shows the same
                // alert on each tap.
                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        RetailerAlert.btnYellow(mContext, ""+getString(R.string.camera_permission_not_allowed_bn));
                    } else {
                        RetailerAlert.btnYellow(mContext, ""+getString(R.string.camera_permission_not_allowed));
                    }

                }


                break;
            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

}
