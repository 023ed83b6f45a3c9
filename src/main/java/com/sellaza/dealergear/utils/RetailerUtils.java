/*
 * Static helpers for navigation, connectivity and phone-number checks. The navigation methods
 * start an activity from the given Context, and the connectivity check asks the system
 * ConnectivityManager. Each helper swallows any exception, so a failure means no navigation or a
 * false result.
 */
package com.sellaza.dealergear.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.activity.Main;

public class RetailerUtils {


    public static void goToLoginPage(Context context) {
        try {
            // The login screen opens only when the stored login flag is false; a user who is
            // already logged in stays on the current screen.
            boolean isLoggedIn = AppsSettings.getAppsSettings(context).getLoginAlready();

            if (!isLoggedIn) {
                context.startActivity(new Intent(context, Login.class));
            }

        } catch (Exception e) {
        }
    }

    public static boolean checkConn(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getActiveNetworkInfo();
            // The result is true only when an active network exists and reports both connected and
            // available. No active network, either flag false, or any exception gives false.
            if (wifiInfo != null) {
                if (wifiInfo.isConnected()) {
                    if (wifiInfo.isAvailable()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }



    public static final boolean isValidPhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        try {
            // Three checks run in turn: exactly 11 characters, a leading 01, and a match against
            // the platform phone pattern. For example, 01234567890 passes all three, a
            // 13-character number fails on length, and 11 digits starting with 02 fail on the
            // prefix.
            if (phone.length() != 11) {
                return false;
            }
            if (!phone.startsWith("01")) {
                return false;
            }
            if (!Patterns.PHONE.matcher(phone).matches()) {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static void goToHome(Context context) {
        try {
            context.startActivity(new Intent(context, Main.class));
        } catch (Exception e) {
        }
    }


}
