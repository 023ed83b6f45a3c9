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
    public static void internetAlert(Context text) {
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(text);
            AlertDialog dialog = builder.create();
            dialog.setTitle("" + text.getString(R.string.internet_title));
            dialog.setMessage("" + text.getString(R.string.internet_message));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + text.getString(R.string.refreash), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {

                    dialog1.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
        }
    }
    public static void internetAlertBn(Context text) {
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(text);
            AlertDialog dialog = builder.create();
            dialog.setTitle("" + text.getString(R.string.internet_title_bn));
            dialog.setMessage("" + text.getString(R.string.internet_message_bn));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + text.getString(R.string.internet_refreash_bn), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {

                    dialog1.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
        }
    }
    public static void btntoast(Context aThis, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) aThis.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.mytoast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(aThis);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }


    public static void btnRed(Context aThis, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) aThis.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.red_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(aThis);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static void btnYellow(Context aThis, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) aThis.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.yellow_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(aThis);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }
    public static void btnBlue(Context aThis, String msg) {
        try {
            LayoutInflater inflater = (LayoutInflater) aThis.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.blue_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.textView1);
            text.setText("" + msg);
            Toast toast = new Toast(aThis);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }
    }
}
