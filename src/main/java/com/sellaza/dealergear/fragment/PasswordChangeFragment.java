/*
 * Builds a password-change screen that reads the old, new and confirm fields, checks them on the
 * device and then sends the change to a server from a background task. Pressing Enter in any of
 * the three fields, or tapping the OK button, runs the same check routine. The stored language
 * setting picks which routine runs, and the two routines differ only in their messages. The check
 * needs all three fields filled, the old value equal to the password held in AppsSettings, and the
 * new value equal to the confirmation. Only then does ChangePasswordTask run: it hides the form,
 * sends one HTTP GET, and treats a JSON status of "1" as success, after which the user is logged
 * out and sent to the login page.
 */
package com.sellaza.dealergear.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.utils.AlertDialogManager;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.net.URI;
import java.net.URLEncoder;

import org.json.JSONObject;

public class PasswordChangeFragment extends Fragment {

    Button actionOK;
    public TextView myMarquee;

    public EditText etOldPassword, etNewPassword, etConfirmPasswordTitle;
    public String mmOldPassword, mmNewPassword, mmDealerCode, mmPhoneNumber;
    /**
     * Static, so one value is shared by every instance of this fragment and its task. It holds the
     * last status string from the server, is reset to "0" at the start of each request, and is
     * forced to "0" when the status is missing or null.
     */
    public static String mChangePasswordStatus = "0";
    private final String USER_AGENT = "Mozilla/5.0";

    // Alert Dialog Manager
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Set in onCreateView and used by every later alert and AppsSettings lookup, including those
     * in the task, so all of them rely on onCreateView having run first.
     */
    public Context mContext;
    /**
     * The task swaps this progress layout with mainPart: the progress shows while the request runs
     * and the form comes back only on failure.
     */
    public LinearLayout linlaHeaderProgress;
    public LinearLayout mainPart;
    public LinearLayout lisalesOfferPart;
    public AdView adViewContainer;
    public TextView oldPasswordTitle;
    public TextView newPasswordTitle;
    public TextView confirmPasswordTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_change_password, container, false);
        mContext = getContext();
        confirmPasswordTitle = (TextView) rootView.findViewById(R.id.confirmPasswordTitle);
        newPasswordTitle = (TextView) rootView.findViewById(R.id.newPasswordTitle);
        oldPasswordTitle = (TextView) rootView.findViewById(R.id.oldPasswordTitle);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        linlaHeaderProgress = (LinearLayout) rootView.findViewById(R.id.linlaHeaderProgress);
        mainPart = (LinearLayout) rootView.findViewById(R.id.mainPart);
        mainPart.setVisibility(View.VISIBLE);


        etOldPassword = (EditText) rootView.findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) rootView.findViewById(R.id.etNewPassword);
        etConfirmPasswordTitle = (EditText) rootView.findViewById(R.id.etConfirmPasswordTitle);

        // Acts only on ACTION_DOWN of Enter or D-pad centre, so one key press submits once instead
        // of once on down and again on up. Returning true consumes the key; any other key returns
        // false and goes on to normal editing.
        etOldPassword.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    try {
                        // Any exception from hiding the keyboard is swallowed so that the submit
                        // below still runs.
                        closeKeyboard();
                    } catch (Exception e) {

                    }


                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        actionChangePassBn();
                    } else {
                        actionChangePass();
                    }

                    return true;
                }
                return false;
            }
        });
        // Same Enter handling as the old-password field, so the form can be submitted from
        // whichever field has focus.
        etNewPassword.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    try {
                        closeKeyboard();
                    } catch (Exception e) {

                    }

                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        actionChangePassBn();
                    } else {
                        actionChangePass();
                    }

                    return true;
                }
                return false;
            }
        });
        // Same Enter handling again, for the confirmation field.
        etConfirmPasswordTitle.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    try {
                        closeKeyboard();
                    } catch (Exception e) {

                    }

                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        actionChangePassBn();
                    } else {
                        actionChangePass();
                    }

                    return true;
                }
                return false;
            }
        });
        actionOK = (Button) rootView.findViewById(R.id.actionOK);
        // A tap submits without calling closeKeyboard, unlike the Enter handlers.
        actionOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                    actionChangePassBn();
                } else {
                    actionChangePass();
                }
            }
        });
        // Labels and hints are set once, each time the view is created, so a language change shows
        // up only when this view is rebuilt.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }
        return rootView;
    }

    /**
     * Use Async Task to change password
     */
    private void actionChangePass() {

        // Checks run in order: connectivity, blank fields, old password, then match. Example: the
        // stored password is "a" and the fields hold "a", "b", "c". The blank and old-password
        // checks pass, the match fails, a password_not_match alert is shown, and no request is
        // sent.
        if (RetailerUtils.checkConn(mContext)) {
            String oldPass = etOldPassword.getText().toString();
            String newPass = etNewPassword.getText().toString();
            String confirmPassword = etConfirmPasswordTitle.getText().toString();


            if (oldPass.equals("") || newPass.equals("") || confirmPassword.equals("")) {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field), "" + getString(R.string.fill_up_all_fields), false);
            } else {
                // The old password is compared with the copy stored on the device, so a wrong
                // value is rejected without any network call.
                if (!AppsSettings.getAppsSettings(mContext).getPassword().equals(oldPass)) {
                    RetailerAlert.btnYellow(mContext, "" + getString(R.string.old_pass_wrong));
                } else {
                    if (newPass.equals(confirmPassword)) {
                        String dCode = AppsSettings.getAppsSettings(mContext).getDistributorCode();
                        String phoneNumber = AppsSettings.getAppsSettings(mContext).getPhoneNumber();
                        try {
                            // The argument order must match the indexes read in doInBackground: 0
                            // dealer code, 1 phone, 2 old password, 3 new password. If execute
                            // throws, the exception is ignored and no message appears.
                            new ChangePasswordTask().execute(dCode, phoneNumber, oldPass, newPass);
                        } catch (Exception e) {
                        }
                    } else {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.password_not_match));

                    }
                }

            }

        } else {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                RetailerAlert.internetAlertBn(mContext);
            } else {
                RetailerAlert.internetAlert(mContext);
            }

        }
    }


    /**
     * Use Async Task to change password
     */
    private void actionChangePassBn() {

        // Same steps as actionChangePass, but the blank-field, wrong-old-password and mismatch
        // alerts use the _bn string resources.
        if (RetailerUtils.checkConn(mContext)) {
            String oldPass = etOldPassword.getText().toString();
            String newPass = etNewPassword.getText().toString();
            String confirmPassword = etConfirmPasswordTitle.getText().toString();


            if (oldPass.equals("") || newPass.equals("") || confirmPassword.equals("")) {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field_bn), "" + getString(R.string.fill_up_all_fields_bn), false);
            } else {
                if (!AppsSettings.getAppsSettings(mContext).getPassword().equals(oldPass)) {
                    RetailerAlert.btnYellow(mContext, "" + getString(R.string.old_pass_wrong_bn));
                } else {
                    if (newPass.equals(confirmPassword)) {
                        String dCode = AppsSettings.getAppsSettings(mContext).getDistributorCode();
                        String phoneNumber = AppsSettings.getAppsSettings(mContext).getPhoneNumber();
                        try {
                            new ChangePasswordTask().execute(dCode, phoneNumber, oldPass, newPass);
                        } catch (Exception e) {
                        }
                    } else {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.password_not_match_bn));

                    }
                }

            }

        } else {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                RetailerAlert.internetAlertBn(mContext);
            } else {
                RetailerAlert.internetAlert(mContext);
            }

        }
    }

    /**
     * Hides the soft keyboard for the window of the view that has focus and does nothing when no
     * view has focus. It reaches the window through getActivity(), so it needs the fragment to be
     * attached.
     */
    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title lives in a static TextView on Main that other screens share, so it is
        // rewritten on every resume to be correct when the user comes back here.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            Main.tvToolText.setText(""+getString(R.string.nav_change_password_bn));
        } else {
            Main.tvToolText.setText(""+getString(R.string.nav_change_password));
        }
    }

    private void convertEnglish() {
        newPasswordTitle.setText(getResources().getString(R.string.new_password));
        oldPasswordTitle.setText(getResources().getString(R.string.old_password));
        confirmPasswordTitle.setText(getResources().getString(R.string.confirm_password));
        etNewPassword.setHint(getResources().getString(R.string.new_password));
        etOldPassword.setHint(getResources().getString(R.string.old_password));
        etConfirmPasswordTitle.setHint(getResources().getString(R.string.confirm_password));
        actionOK.setText(getResources().getString(R.string.submit));
    }

    private void convertBangla() {
        etNewPassword.setHint(getResources().getString(R.string.new_password_bn));
        etOldPassword.setHint(getResources().getString(R.string.old_password_bn));
        etConfirmPasswordTitle.setHint(getResources().getString(R.string.confirm_password_bn));

        newPasswordTitle.setText(getResources().getString(R.string.new_password_bn));
        oldPasswordTitle.setText(getResources().getString(R.string.old_password_bn));
        confirmPasswordTitle.setText(getResources().getString(R.string.confirm_password_bn));

        actionOK.setText(getResources().getString(R.string.submit_bn));
    }

    /*-------Change this password of a distributor on server--------*/
    public class ChangePasswordTask extends AsyncTask<String, Void, Boolean> {


        /**
         * Runs on the UI thread before the request starts and hides the form while the request is
         * in flight.
         */
        @Override
        protected void onPreExecute() {

            //UI Resource
            linlaHeaderProgress.setVisibility(View.VISIBLE);
            mainPart.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            //hide the progress
            linlaHeaderProgress.setVisibility(View.GONE);
            // On success the form stays hidden. setLoginAlready(false) clears the stored login
            // flag before the move to the login page.
            if (success) {
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                    RetailerAlert.btnBlue(mContext, "" + mContext.getString(R.string.successfully_change_password_bn));
                } else {
                    RetailerAlert.btnBlue(mContext, "" + mContext.getString(R.string.successfully_change_password));
                }

                AppsSettings.getAppsSettings(mContext).setLoginAlready(false);
                RetailerUtils.goToLoginPage(mContext);

            } else {

                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                    RetailerAlert.btnYellow(mContext, "" + mContext.getString(R.string.change_pass_fail_bn));
                } else {
                    RetailerAlert.btnYellow(mContext, "" + mContext.getString(R.string.change_pass_fail));
                }
                // On failure the form is shown again with the typed values still in it, so the
                // user can retry.
                mainPart.setVisibility(View.VISIBLE);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        protected Boolean doInBackground(String... params) {
            // The values are read by position and follow the order passed to execute in the action
            // routines.
            String mDealerCode = params[0];
            String mPhoneNumber = params[1];
            String mOldPassword = params[2];
            String newPassword = params[3];
            // The shared status is reset so that a "1" left from an earlier run cannot count as
            // success for this one.
            mChangePasswordStatus = "0";

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            try {
                HttpClient httpclient = HttpClientBuilder.create().build();
                HttpGet httpGet = new HttpGet();

                // Each value is URL-encoded as UTF-8 so that characters such as & or = in a
                // password cannot split the query; for example "a&b" becomes "a%26b". The log mask
                // below matches both keys because each contains "password=", so
                // "&oldpassword=abc&newpassword=xyz" is logged as
                // "&oldpassword=***&newpassword=***".
                String url = "https://api.dealer-service.example/bp/api/ChangePassword?dealercode=" + URLEncoder.encode(mDealerCode, "UTF-8") + "&phoneNumber=" + URLEncoder.encode(mPhoneNumber, "UTF-8") + "&oldpassword=" + URLEncoder.encode(mOldPassword, "UTF-8") + "&newpassword=" + URLEncoder.encode(newPassword, "UTF-8");
                // passwords are masked in the log
                Log.d("LoginActivity_resultt", ":Login url:" + url.replaceAll("password=[^&]*", "password=***"));
                // The request goes to the URI built from what RetailerApiURI.serverUrl returns. A
                // syntax error in it reaches the outer catch and yields false.
                URI uri = new URI(RetailerApiURI.serverUrl(url));
                httpGet.setURI(uri);
                HttpResponse response = httpclient.execute(httpGet);
                // The whole body is read as UTF-8. A body that is not JSON makes the parse below
                // throw, which reaches the outer catch and yields false.
                String result = EntityUtils.toString(response.getEntity(), "UTF-8");

                Log.d("change password", result);
                JSONObject jsonObject = new JSONObject(result);
                try {

                    // A missing "status" key throws into the inner catch, which stores "0". A JSON
                    // null comes back as the text "null" and is also turned into "0".
                    mChangePasswordStatus = jsonObject.getString("status");

                    if (mChangePasswordStatus.equals("null") || mChangePasswordStatus.equals(null)) {
                        mChangePasswordStatus = "0";
                    }


                } catch (Exception e) {

                    mChangePasswordStatus = "0";
                }


                Log.d("LoginActivity_resultt", ":line:mIsSuccess22:" + mChangePasswordStatus);

                // Only the exact string "1" counts as success; "0", "2" or "true" all return
                // false.
                if (mChangePasswordStatus.equals("1")) {
                    Log.d("LoginActivity_resultt", ":change password in tomcat server:" + mChangePasswordStatus);
                    return true;
                } else {
                    Log.d("LoginActivity_resultt", ":change password in tomcat server:" + mChangePasswordStatus);
                    return false;
                }

            } catch (Exception e) {
                //write error to log
                Log.e("LoginActivity_resultt", "change password in http connection " + e.toString());
                // Network, encoding, URI and parse failures all end here as false, which shows the
                // change_pass_fail alert and brings the form back.
                return false;
            }
        }
    }

}
