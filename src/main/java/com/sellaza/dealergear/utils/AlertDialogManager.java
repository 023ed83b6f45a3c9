package com.sellaza.dealergear.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Modal alert that can only be closed with its OK button. A null status shows no icon.
 */
public class AlertDialogManager {

    /**
     * Shows a modal alert with an OK button; status, when given, picks an information (true) or a
     * warning (false) icon.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        if (status != null) {
            alertDialog.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        }
        // OK only dismisses the alert. Since cancelling is off, it is the one way to close it.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Back presses and taps outside leave the alert open.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
