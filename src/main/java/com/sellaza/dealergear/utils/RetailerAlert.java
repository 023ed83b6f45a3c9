/*
 * Shows two kinds of user feedback: a blocking no-connection dialog in two language variants, and
 * short centred toasts drawn from one of four custom layouts. Every method builds its view from
 * the given Context and shows it at once. Each method swallows any exception, so a failure leaves
 * nothing on screen and nothing reaches the caller. The methods share no state and can be called
 * in any order.
 */
package com.sellaza.dealergear.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sellaza.dealergear.R;

public class RetailerAlert {
    public static void internetAlert(Context context) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle(context.getString(R.string.internet_title));
            dialog.setMessage(context.getString(R.string.internet_message));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.refreash), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {

                    dialog1.dismiss();
                }
            });
            // With cancelable off, the back key and taps outside the dialog are ignored, so the
            // neutral button is the only way to close it, and that button only dismisses.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
        }
    }
    /**
     * This is the same dialog as internetAlert, but its title, message and button text come from
     * the _bn string resources, so a change in behaviour has to be made in both methods.
     */
    public static void internetAlertBn(Context context) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle(context.getString(R.string.internet_title_bn));
            dialog.setMessage(context.getString(R.string.internet_message_bn));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.internet_refreash_bn), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {

                    dialog1.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
        }
    }
    /**
     * The layout is inflated without a parent, so its root's layout parameters are not applied.
     * Then msg is written into textView1 and the toast is shown centred for the short duration.
     * btnRed, btnYellow and btnBlue repeat these steps with their own layouts. Each of those
     * layouts needs a TextView with id textView1, or the lookup returns null and the resulting
     * exception is swallowed.
     */
    public static void btnToast(Context context, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.mytoast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            // Joining with an empty string turns a null msg into the text "null" instead of
            // throwing.
            text.setText("" + msg);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }


    public static void btnRed(Context context, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.red_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static void btnYellow(Context context, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.yellow_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }
    public static void btnBlue(Context context, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.blue_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }
}
