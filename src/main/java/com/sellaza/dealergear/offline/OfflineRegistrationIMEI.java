/*
 * Sends a handset IMEI by SMS to the number in RetailerApiURI.SMS_PHONE_NUMBER, either alone or
 * together with a model name. Each of the two forms on the screen follows the same path: field
 * checks, a SEND_SMS permission check, a confirmation dialog, then an SMS send. Before each send,
 * receivers for the sent and delivered broadcasts are stored in the shared fields smsSentReceiver
 * and smsDeliveredReceiver, replacing any earlier pair. Those receivers report the outcome, and on
 * a send result they navigate home. A stored language setting of "bn" selects the _bn variant of
 * every string the screen shows.
 */
package com.sellaza.dealergear.offline;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.utils.AlertDialogManager;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything here runs on the main thread. Button clicks, dialog buttons and the two SMS
 * receivers, which are registered without a handler, all touch the same view fields and read the
 * same language setting.
 */
public class OfflineRegistrationIMEI extends AppCompatActivity
{
    private static final int REQUEST_SEND_SMS = 101;
    /**
     * Request code shared by chkPermissions and onRequestPermissionsResult; a result carrying any
     * other code is passed on to the superclass unchanged.
     */
    private final int REQUEST_CODE_ASK_SMS_PERMISSION = 111;
    /**
     * The IMEI field of the with-incentive form, and the IMEI and model fields of the
     * without-incentive form; both IMEI fields start out holding barCode.
     */
    public EditText etIMEIWithIncentive, etIMEIWithOutIncentive, etModel;
    public Button btnWithIncentive, btnWithOutIncentive;
    /**
     * Snapshots of the field text, taken by the two action methods at click time; barCode comes
     * from the launching intent and falls back to an empty string.
     */
    public String mIMEIWithIncentive, mIMEIWithOutIncentive, mModelName, barCode;
    /**
     * Set to this activity in onCreate before any other use; dialogs, toasts, receiver
     * registration and string lookups all go through it, so nothing may read it before onCreate
     * runs.
     */
    public Context mContext;
    /**
     * Anchor view for every Snackbar that the SMS receivers show.
     */
    public CoordinatorLayout coordinatorLayout;
    public TextView withoutIncentive, withIncentive;

    /**
     * Shows the non-cancelable blank-field dialogs raised by the two action methods.
     */
    AlertDialogManager alert = new AlertDialogManager();

    public AdView adViewContainer;
    /** The receivers of the last SMS's sent and delivered results; the next send, or leaving the screen, unregisters them. */
    private BroadcastReceiver smsSentReceiver, smsDeliveredReceiver;

    /**
     * Setup order matters. mContext must be set before the permission check and the string
     * lookups. The views must be found before convertBangla or convertEnglish writes labels into
     * them. barCode must be read from the intent before it is copied into the IMEI fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_reg_imei_final);

        // Assigned first because the permission check and every later string or dialog call below
        // go through it.
        mContext = OfflineRegistrationIMEI.this;

        // Must be found here, before any SMS result can arrive, since both receivers build their
        // Snackbars on this view.
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

//        function for banner ad requirement
        adViewContainer = findViewById(R.id.adViewContainer);

        // A plain request with no extra parameters; loadAd works asynchronously and does not hold
        // up the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewContainer.loadAd(adRequest);

        withoutIncentive = findViewById(R.id.withoutIncentive);
        withIncentive = findViewById(R.id.withIncentive);

//        for if SMS permission is not granted
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED)
        {
            // The explanatory dialog appears only on Android 6.0 (API 23) and later, where runtime
            // permission requests exist; chkPermissions, which its button calls, needs that level
            // for requestPermissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
//                    if permission is denied
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                {
                    alertPermissionBn();
                }
                else
                {
                    alertPermission();
                }
            }
        }

//        for barcode
        try
        {
            // Missing extras, and any exception while reading them, both leave barCode as an empty
            // string, so the IMEI fields start blank.
            Bundle bd = getIntent().getExtras();
            if (bd != null)
            {
                barCode = bd.getString("barCode");
            }
            else
            {
                barCode = "";
            }
        }
        catch (Exception e)
        {
            barCode = "";
        }

        // Views are looked up only after barCode is known, so their text can be set straight away.
        etIMEIWithIncentive = findViewById(R.id.etIMEIWithIncentive);
        etIMEIWithOutIncentive = findViewById(R.id.etIMEIWithOutIncentive);

        // The same scanned code goes into both IMEI fields, so either form can be submitted
        // without retyping it.
        etIMEIWithOutIncentive.setText("" + barCode);
        etModel = findViewById(R.id.etModel);

        // Enter or D-pad center on key-down only hides the keyboard. Returning true consumes that
        // event, so the field's default handling does not run. Key-up events and every other key
        // return false and are handled normally.
        etIMEIWithOutIncentive.setOnKeyListener(new View.OnKeyListener()
        {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)))
                {
                    // Perform action on key press
                    try
                    {
                        closeKeyboard();
                    }
                    catch (Exception e)
                    {
                    }
                    return true;
                }
                return false;
            }
        });

        // Same Enter handling as the IMEI field above, applied to the model name field.
        etModel.setOnKeyListener(new View.OnKeyListener()
        {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)))
                {
                    // Perform action on key press
                    try
                    {
                        closeKeyboard();
                    }
                    catch (Exception e)
                    {
                    }
                    return true;
                }
                return false;
            }
        });

        etIMEIWithIncentive.setText("" + barCode);
        // Same Enter handling again, for the with-incentive IMEI field.
        etIMEIWithIncentive.setOnKeyListener(new View.OnKeyListener()
        {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)))
                {
                    // Perform action on key press
                    try
                    {
                        closeKeyboard();
                    }
                    catch (Exception e)
                    {
                    }
                    return true;
                }
                return false;
            }
        });

        // Each button only triggers its action method; all validation and the send itself happen
        // there, at click time.
        btnWithIncentive = findViewById(R.id.btnWithIncentive);
        btnWithIncentive.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                actionWithIncentive();
            }
        });
        btnWithOutIncentive = findViewById(R.id.btnWithOutIncentive);
        btnWithOutIncentive.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                withOutIncentiveAction();
            }
        });


        // Runs after every labelled view has been assigned, since both converters call setText or
        // setHint on those views.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
        {
            convertBangla();
        }
        else
        {
            convertEnglish();
        }

        // Shows the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        // The result of getSupportActionBar is used without a null check, so the theme must supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Validates the without-incentive form and, when it passes, hands the IMEI and model to the
     * confirmation dialog. If either field is exactly empty, the fill-all-fields dialog appears.
     * Text made only of spaces passes that test, fails the trimmed check, and reaches the same
     * dialog in the final else. An IMEI under 15 characters shows a toast. Exactly 15 characters
     * moves on to the permission check.
     */
    private void withOutIncentiveAction()
    {
        mIMEIWithOutIncentive = etIMEIWithOutIncentive.getText().toString();
        mModelName = etModel.getText().toString();
        // The single | evaluates both equals calls; either empty field selects the dialog.
        if (mIMEIWithOutIncentive.equals("") | mModelName.equals(""))
        {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field_bn), "" + getString(R.string.fill_up_all_fields_bn), false);
            }
            else
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field), "" + getString(R.string.fill_up_all_fields), false);
            }
        }
        else if (mIMEIWithOutIncentive.trim().length() > 0 && mModelName.trim().length() > 0)
        {
            // Length counts untrimmed characters, so a leading space plus 14 digits makes 15 and
            // passes. An IMEI longer than 15 characters matches neither this branch nor the next,
            // so the click ends with no message.
            if (mIMEIWithOutIncentive.length() < 15)
            {
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15_bn), Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15), Toast.LENGTH_LONG).show();
                }

            }
            else if (mIMEIWithOutIncentive.length() == 15)
            {

//                function for sending SMS
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED)
                {
                    // Permission is checked again on each send because the startup request may
                    // have been refused. Only a granted permission reaches the confirmation
                    // dialog; otherwise RetailerAlert shows the not-allowed message.
                    smsSentAlertWithOutIncentive(mIMEIWithOutIncentive, mModelName);
                }
                else
                {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed_bn));
                    }
                    else
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed));
                    }
                }
            }
        }
        else
        {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field_bn), "" + getString(R.string.fill_up_all_fields_bn), false);
            }
            else
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field), "" + getString(R.string.fill_up_all_fields), false);
            }
        }
    }

    /**
     * Validates the with-incentive form, which has only the IMEI. Empty or all-space text shows
     * the enter-IMEI dialog, and fewer than 15 characters shows a toast. Exactly 15 characters
     * goes to the permission check and the confirmation. A longer value, as in the other form,
     * produces nothing.
     */
    private void actionWithIncentive()
    {
        mIMEIWithIncentive = etIMEIWithIncentive.getText().toString();
        if (mIMEIWithIncentive.trim().length() > 0)
        {
            if (mIMEIWithIncentive.length() < 15)
            {
                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15_bn), Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(mContext, "" + getString(R.string.digit_15), Toast.LENGTH_LONG).show();
                }

            }
            else if (mIMEIWithIncentive.length() == 15)
            {
//                function for sending SMS
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED)
                {
                    // The raw field text, spaces included, is what gets sent.
                    smsSentAlertWithIncentive(mIMEIWithIncentive);
                }
                else
                {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed_bn));
                    }
                    else
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed));
                    }
                }
            }
        }
        else
        {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field_bn), "" + getString(R.string.enter_imei_bn), false);
            }
            else
            {
                alert.showAlertDialog(mContext, "" + getString(R.string.blank_field), "" + getString(R.string.enter_imei), false);
            }
        }


    }

    /**
     * Asks for confirmation before sending the IMEI and model. The dialog cannot be dismissed by
     * back or an outside touch, so one of its two buttons must be pressed. The neutral button
     * sends and then closes; the positive button, labelled with the "no" string, only closes. The
     * two language branches differ only in the string resources they use.
     */
    public void smsSentAlertWithOutIncentive(final String mIMEI, final String mModelName)
    {

        // Read once, when the dialog is built, so every label in it uses the same language.
        boolean check = AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn");

        // Any failure while building or showing the dialog is caught and discarded, and the click
        // then has no visible effect.
        try
        {
            if (check)
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle("" + mContext.getString(R.string.internet_title_bn));
                alertDialog.setMessage("" + mContext.getString(R.string.sms_sent_meassage_bn));
                // BUTTON_NEUTRAL carries the OK label and starts the send, while BUTTON_POSITIVE
                // below carries the "no" label; this is the reverse of the usual layout, where
                // positive means confirm.
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + mContext.getString(R.string.ok_bn), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            // IMEI and model are joined by one space. For fifteen digits and model
                            // X1, info is those digits, a space and X1, 18 characters in all;
                            // sendSMSWithOutIncentive then puts its prefix in front.
                            String info = mIMEI + " " + mModelName;

                            // An exception from the send is swallowed here, and the dialog is
                            // still dismissed below, so the user sees no error in that case.
                            // Outcomes of a send that was handed off arrive later through the
                            // receivers.
                            sendSMSWithOutIncentive(info);

                        }
                        catch (Exception e)
                        {
                        }

                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "" + mContext.getString(R.string.no_bn), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
                // Non-cancelable, so the only ways out are the two buttons.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
            else
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle("" + mContext.getString(R.string.internet_title));
                alertDialog.setMessage("" + mContext.getString(R.string.sms_sent_meassage));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + mContext.getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            String info = mIMEI + " " + mModelName;

                            sendSMSWithOutIncentive(info);

                        }
                        catch (Exception e)
                        {
                        }

                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "" + mContext.getString(R.string.no), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same confirmation flow for the IMEI-only form, sending through sendSMSWithIncentive. Here
     * setCancelable is called before the message is set, which has the same effect.
     */
    public void smsSentAlertWithIncentive(final String mIMEI)
    {

        boolean check = AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn");

        try
        {
            if (check)
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle("" + mContext.getString(R.string.internet_title_bn));
                alertDialog.setCancelable(false);
                alertDialog.setMessage("" + mContext.getString(R.string.sms_sent_meassage_bn));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + mContext.getString(R.string.ok_bn), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            // As in the other dialog, a send exception is swallowed and the dialog
                            // still closes.
                            sendSMSWithIncentive(mIMEI);
                        }
                        catch (Exception e)
                        {
                        }
                        dialog.dismiss();
                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "" + mContext.getString(R.string.no_bn), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();

                    }
                });
                alertDialog.show();
            }
            else
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle("" + mContext.getString(R.string.internet_title));
                alertDialog.setCancelable(false);
                alertDialog.setMessage("" + mContext.getString(R.string.sms_sent_meassage));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "" + mContext.getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            sendSMSWithIncentive(mIMEI);
                        }
                        catch (Exception e)
                        {
                        }
                        dialog.dismiss();
                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "" + mContext.getString(R.string.no), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();

                    }
                });
                alertDialog.show();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Sends one text to RetailerApiURI.SMS_PHONE_NUMBER and reports its result. The steps run in a
     * fixed order: drop the previous receiver pair, register new receivers for the SMS_SENT and
     * SMS_DELIVERED actions, then send with PendingIntents carrying those actions. Registering
     * first means a result broadcast cannot arrive before a receiver exists to handle it.
     */
    public void sendSMSWithOutIncentive(String info)
    {
        // getDefault sends through the device's default SMS subscription.
        SmsManager smsManager = SmsManager.getDefault();
        // The body is a fixed prefix word, a space and info; the same expression is rebuilt for
        // the actual send at the end of the method.
        String message = "WALTON " + info;
        int parts = smsManager.divideMessage(message).size();
        Log.i("Message Count", "Message Count: " + parts);

        ArrayList<PendingIntent> sentPendingIntents = new ArrayList<PendingIntent>();
        ArrayList<PendingIntent> deliveredPendingIntents = new ArrayList<PendingIntent>();
        // Both PendingIntents use request code 0 and an implicit intent that differs only in its
        // action. The platform therefore hands back the same PendingIntent on every call.
        // sendSMSWithIncentive builds identical ones, so the receivers tell results apart only by
        // action string.
        PendingIntent sentPI = PendingIntent.getBroadcast(mContext, 0, new Intent("SMS_SENT"), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(mContext, 0, new Intent("SMS_DELIVERED"), 0);
        for (int j = 0; j < parts; j++)
        {
            sentPendingIntents.add(sentPI);
            deliveredPendingIntents.add(deliveredPI);
        }

        //---when the SMS has been sent---
        unregisterSmsReceivers();
        // The unregisterSmsReceivers call just before this removes the pair from any earlier send.
        // At most one pair is registered at a time, and a repeated send does not report its
        // results twice. onDestroy removes the current pair when the screen goes away.
        mContext.registerReceiver(
                smsSentReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // getResultCode holds the outcome the platform set when it fired sentPI:
                        // RESULT_OK when the message left the device, or one of the SmsManager
                        // error codes below. Each handled case shows a toast and a Snackbar, then
                        // calls RetailerUtils.goToHome, whether or not the send succeeded. A code
                        // not listed falls out of the switch with no message and no navigation.
                        switch (getResultCode())
                        {
                            case Activity.RESULT_OK:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_sent_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_sent_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_sent), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_sent), Snackbar.LENGTH_LONG).show();
                                }

                                // Navigation happens on the sent result, not on delivery. The
                                // delivered receiver stays registered only until the next send or
                                // onDestroy, so it runs only if the report arrives before then.
                                RetailerUtils.goToHome(mContext);
                                break;
                            // Generic failure follows the same pattern: toast, Snackbar, then
                            // home.
                            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.generic_failure_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.generic_failure_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.generic_failure), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.generic_failure), Snackbar.LENGTH_LONG).show();
                                }

                                RetailerUtils.goToHome(mContext);

                                break;
                            // For no service, navigation happens inside each language branch
                            // rather than after it, with the same result.
                            case SmsManager.RESULT_ERROR_NO_SERVICE:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.no_service_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.no_service), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.no_service), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.no_service), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }

                                break;
                            case SmsManager.RESULT_ERROR_NULL_PDU:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.null_pdu), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.null_pdu), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.null_pdu), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.null_pdu), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }

                                break;
                            // Radio off, for example in flight mode: shows its message and then
                            // goes home.
                            case SmsManager.RESULT_ERROR_RADIO_OFF:
                                Toast.makeText(mContext, "" + mContext.getString(R.string.radio_off), Toast.LENGTH_SHORT).show();
                                Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.radio_off), Snackbar.LENGTH_LONG).show();
                                RetailerUtils.goToHome(mContext);

                                break;
                        }
                    }
                }, new IntentFilter("SMS_SENT"));

        //---when the SMS has been delivered---
        mContext.registerReceiver(
                smsDeliveredReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // Delivery reports come after sending. The code treats RESULT_OK as
                        // delivered and RESULT_CANCELED as not delivered. Each shows a message
                        // without navigating, and any other code does nothing.
                        switch (getResultCode())
                        {
                            case Activity.RESULT_OK:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_delivered_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_delivered_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_delivered), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_delivered), Snackbar.LENGTH_LONG).show();
                                }

                                break;
                            case Activity.RESULT_CANCELED:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_not_delivered_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_not_delivered_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_not_delivered), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_not_delivered), Snackbar.LENGTH_LONG).show();
                                }

                                break;
                        }
                    }
                }, new IntentFilter("SMS_DELIVERED"));

        // A null service-centre address makes SmsManager use the device's default SMS centre. The
        // text is sent as a single-part message, so sentPI and deliveredPI each fire once for it.
        smsManager.sendTextMessage(RetailerApiURI.SMS_PHONE_NUMBER, null, "WALTON " + info, sentPI, deliveredPI);
    }

    /**
     * Same sequence as sendSMSWithOutIncentive, except that info holds only the IMEI and the
     * prefix is the literal "INC ". For a 15-digit IMEI, the sent body is 19 characters. Its
     * receivers replace those of any earlier send from either method, since both methods share the
     * same two fields and action names.
     */
    public void sendSMSWithIncentive(String info)
    {
        SmsManager smsManager = SmsManager.getDefault();

        String message = "INC " + info;
        int parts = smsManager.divideMessage(message).size();
        Log.i("Message Count", "Message Count: " + parts);

        ArrayList<PendingIntent> sentPendingIntents = new ArrayList<PendingIntent>();
        ArrayList<PendingIntent> deliveredPendingIntents = new ArrayList<PendingIntent>();
        //SMS sent pending intent
        PendingIntent sentPI = PendingIntent.getBroadcast(mContext, 0, new Intent("SMS_SENT"), 0);
        //SMS delivered pending intent
        PendingIntent deliveredPI = PendingIntent.getBroadcast(mContext, 0, new Intent("SMS_DELIVERED"), 0);
        for (int j = 0; j < parts; j++)
        {
            sentPendingIntents.add(sentPI);
            deliveredPendingIntents.add(deliveredPI);
        }
        //when the SMS has been sent
        unregisterSmsReceivers();
        mContext.registerReceiver(
                smsSentReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // Same outcome table as the other sent receiver: every handled code ends
                        // in RetailerUtils.goToHome.
                        switch (getResultCode())
                        {
                            case Activity.RESULT_OK:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_sent_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_sent_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_sent), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_sent), Snackbar.LENGTH_LONG).show();
                                }

                                RetailerUtils.goToHome(mContext);
                                break;
                            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.generic_failure_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.generic_failure_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.generic_failure), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.generic_failure), Snackbar.LENGTH_LONG).show();
                                }

                                RetailerUtils.goToHome(mContext);

                                break;
                            case SmsManager.RESULT_ERROR_NO_SERVICE:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.no_service_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.no_service), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.no_service), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.no_service), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }

                                break;
                            case SmsManager.RESULT_ERROR_NULL_PDU:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.null_pdu), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.null_pdu), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.null_pdu), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.null_pdu), Snackbar.LENGTH_LONG).show();
                                    RetailerUtils.goToHome(mContext);
                                }

                                break;
                            case SmsManager.RESULT_ERROR_RADIO_OFF:
                                Toast.makeText(mContext, "" + mContext.getString(R.string.radio_off), Toast.LENGTH_SHORT).show();
                                Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.radio_off), Snackbar.LENGTH_LONG).show();
                                RetailerUtils.goToHome(mContext);

                                break;
                        }
                    }
                }, new IntentFilter("SMS_SENT"));

        //when the SMS has been delivered
        mContext.registerReceiver(
                smsDeliveredReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // Delivery outcomes as in the other method: messages only, no navigation.
                        switch (getResultCode())
                        {
                            case Activity.RESULT_OK:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_delivered_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_delivered_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_delivered), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_delivered), Snackbar.LENGTH_LONG).show();
                                }
                                break;
                            case Activity.RESULT_CANCELED:
                                if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_not_delivered_bn), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_not_delivered_bn), Snackbar.LENGTH_LONG).show();
                                }
                                else
                                {
                                    Toast.makeText(mContext, "" + mContext.getString(R.string.sms_not_delivered), Toast.LENGTH_SHORT).show();
                                    Snackbar.make(coordinatorLayout, "" + mContext.getString(R.string.sms_not_delivered), Snackbar.LENGTH_LONG).show();
                                }

                                break;
                        }
                    }
                }, new IntentFilter("SMS_DELIVERED"));
        // The body is rebuilt here from the same parts as message above.
        smsManager.sendTextMessage(RetailerApiURI.SMS_PHONE_NUMBER, null, "INC " + info, sentPI, deliveredPI);
    }


    /**
     * Removes the receiver pair registered by the last send. The two receivers are always
     * registered together, so a non-null smsSentReceiver stands for both. Clearing it afterwards
     * keeps a second call, such as onDestroy after a send, from unregistering again, which the
     * platform rejects with IllegalArgumentException.
     */
    private void unregisterSmsReceivers()
    {
        if (smsSentReceiver != null)
        {
            // Both receivers go together; unregistering the delivered receiver relies on it having
            // been registered alongside the sent one.
            mContext.unregisterReceiver(smsSentReceiver);
            mContext.unregisterReceiver(smsDeliveredReceiver);
            smsSentReceiver = null;
        }
    }

    /**
     * Unregisters before the superclass tears the activity down, so no receivers registered on
     * this context are left behind.
     */
    @Override protected void onDestroy()
    {
        unregisterSmsReceivers();
        super.onDestroy();
    }

    /**
     * The up arrow is routed to onBackPressed, so it behaves like the back key, including closing
     * the keyboard; other items go to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        if (menuItem.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * super.onBackPressed runs first; closeKeyboard then hides the keyboard for whatever view
     * still has focus, and any exception it throws is discarded.
     */
    @Override public void onBackPressed()
    {
        super.onBackPressed();
        try
        {
            closeKeyboard();

        }
        catch (Exception e)
        {
        }
    }

    public void closeKeyboard()
    {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();
        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null)
        {
            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow needs a window token, which is taken from the focused view;
            // flag 0 adds no hide conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Writes the _bn labels, hints and action-bar title. Each view and the action bar must already
     * exist, which onCreate ensures by calling this only after finding every view.
     */
    private void convertBangla()
    {
        withoutIncentive.setText("" + getString(R.string.without_incentive_bn));
        withIncentive.setText("" + getString(R.string.with_incentive_bn));

        btnWithIncentive.setText("" + getString(R.string.submit_bn));
        btnWithOutIncentive.setText("" + getString(R.string.submit_bn));
        etIMEIWithIncentive.setHint("" + getString(R.string.type_imei_here_bn));
        etIMEIWithOutIncentive.setHint("" + getString(R.string.type_imei_here_bn));
        etModel.setHint("" + getString(R.string.type_model_name_here_bn));


        // The title goes through the action bar with no null check, like the up-arrow setup in
        // onCreate.
        getSupportActionBar().setTitle("" + getString(R.string.nav_offline_registration_bn));
    }

    /**
     * English counterpart of convertBangla, covering the same views with the non-_bn resources.
     */
    private void convertEnglish()
    {
        withoutIncentive.setText("" + getString(R.string.without_incentive));
        withIncentive.setText("" + getString(R.string.with_incentive));
        btnWithIncentive.setText("" + getString(R.string.submit));
        btnWithOutIncentive.setText("" + getString(R.string.submit));
        etIMEIWithIncentive.setHint("" + getString(R.string.type_imei_here));
        etIMEIWithOutIncentive.setHint("" + getString(R.string.type_imei_here));
        etModel.setHint("" + getString(R.string.type_model_name_here));

        getSupportActionBar().setTitle("" + getString(R.string.nav_offline_registration));
    }

    //    request SEND_SMS permission
    @RequiresApi(api = Build.VERSION_CODES.M) private void chkPermissions()
    {

        // Starts the system permission request for SEND_SMS when it is not yet granted.
        // addPermission fills listPermissionsNeeded, and an empty list means nothing is requested.
        // The answer comes back asynchronously in onRequestPermissionsResult under
        // REQUEST_CODE_ASK_SMS_PERMISSION. Only the buttons of the explanatory dialogs call this,
        // on API 23 or later, where Activity.requestPermissions exists.
        String[] permissionsArr;
        List listPermissionsNeeded = new ArrayList();
        List listPermissionsDenied = new ArrayList();

        boolean addPermission = true;
        addPermission = addPermission(listPermissionsNeeded, Manifest.permission.SEND_SMS) && addPermission;
        if (!addPermission)
        {
            listPermissionsDenied.add("SMS");
        }
        if (listPermissionsNeeded.size() > 0)
        {
            if (listPermissionsDenied.size() > 0)
            {
                String message = "You need to grant access to " + listPermissionsDenied.get(0);
                for (int i = 1; i < listPermissionsDenied.size(); i++)
                {
                    message = message + ", " + listPermissionsDenied.get(i);
                }
                permissionsArr = new String[listPermissionsNeeded.size()];

                // toArray fills the pre-sized array and returns it, giving the String[] that
                // requestPermissions takes.
                requestPermissions(
                        (String[]) listPermissionsNeeded.toArray(permissionsArr),
                        REQUEST_CODE_ASK_SMS_PERMISSION);
            }
            else
            {
                permissionsArr = new String[listPermissionsNeeded.size()];

                requestPermissions(
                        (String[]) listPermissionsNeeded.toArray(permissionsArr),
                        REQUEST_CODE_ASK_SMS_PERMISSION);
            }
        }
    }

    /**
     * Explains the SMS permission before the system prompt appears. The dialog can only be left
     * through its single button, which calls chkPermissions and closes, so the request starts only
     * from that tap.
     */
    private void alertPermission()
    {
        try
        {
            // Built on mContext, this activity, because a dialog needs an activity window to
            // attach to.
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("" + getString(R.string.permission_title));
            builder.setMessage("" + getString(R.string.permission_allow_message));
            builder.setCancelable(false);
            builder.setPositiveButton("" + getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                @Override @RequiresApi(api = Build.VERSION_CODES.M) public void onClick(DialogInterface dialog, int which)
                {
                    chkPermissions();

                    dialog.dismiss();
                }
            });
            builder.create();
            builder.show();
        }
        catch (Exception e)
        {
        }

    }

    /**
     * Same dialog with the _bn strings; onCreate picks it when the language setting is "bn".
     */
    private void alertPermissionBn()
    {
        try
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("" + getString(R.string.permission_title_bn));
            builder.setMessage("" + getString(R.string.permission_allow_message_bn));
            builder.setCancelable(false);
            builder.setPositiveButton("" + getString(R.string.ok_bn), new DialogInterface.OnClickListener()
            {
                @Override @RequiresApi(api = Build.VERSION_CODES.M) public void onClick(DialogInterface dialog, int which)
                {
                    chkPermissions();

                    dialog.dismiss();
                }
            });
            builder.create();
            builder.show();
        }
        catch (Exception e)
        {
        }

    }

    /**
     * Appends the permission to permissionsList when the context does not hold it yet; an already
     * granted permission leaves the list unchanged.
     */
    private boolean addPermission(List<String> permissionsList, String permission)
    {
        if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED)
        {
            permissionsList.add(permission);
        }
        return true;
    }

    /**
     * Handles the answer to chkPermissions. The map is seeded with SEND_SMS as granted, then
     * overwritten from the returned arrays, pairing permissions[i] with grantResults[i]. A denial
     * shows the not-allowed alert. A grant does nothing more, since each send checks the
     * permission again itself.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

        switch (requestCode)
        {
            case REQUEST_CODE_ASK_SMS_PERMISSION:
            {
                Map perms = new HashMap<String, Integer>();
                // Initial
                perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);

                // When the arrays are empty, as when the request is interrupted, the loop does
                // nothing. The seeded value then makes the check below treat SEND_SMS as granted,
                // so no alert appears, and a later send still checks the real permission state.
                for (int count = 0; count < permissions.length; count++)
                {
                    // Each returned permission's result replaces the seeded entry; entries for
                    // other permissions are stored but never read.
                    perms.put(permissions[count], grantResults[count]);
                }
                // The raw Map returns Object, hence the cast; the value cannot be null because the
                // key was seeded above.
                if ((Integer) perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED)
                {
                }
                else
                {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed_bn));
                    }
                    else
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.sms_permission_not_allowed));
                    }
                }
            }
            break;
            // Any other request code is left to the superclass unchanged.
            default:
            {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
