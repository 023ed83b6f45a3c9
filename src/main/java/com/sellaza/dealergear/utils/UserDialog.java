package com.sellaza.dealergear.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request runs.
 */
public class UserDialog {

    private static UserDialog mUserDialog = null;
    private ProgressDialog progressDialog;

    /**
     * Not synchronized, so there is one instance only when this is called from one thread, the
     * main one.
     */
    public static UserDialog getInstance() {
        if (mUserDialog == null) {
            mUserDialog = new UserDialog();
        }
        return mUserDialog;
    }

    public void showProgressDialog(Context context) {
        // Closing any earlier dialog first keeps at most one on screen.
        stopProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Closes the dialog; nothing happens when none is showing. */
    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so a later stop does nothing.
        progressDialog = null;
    }
}
