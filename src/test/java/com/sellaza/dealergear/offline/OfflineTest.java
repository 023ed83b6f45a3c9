/*
 * Follows the offline path from Main's drawer: OfflineMainActivity takes a typed or scanned IMEI
 * and opens OfflineRegistrationIMEI. That screen confirms in a dialog, sends the sale by SMS and
 * answers the sent and delivered broadcasts. SMS output is read from Robolectric's SmsManager
 * shadow, and a binder for the isms service is registered before each test so SmsManager can reach
 * it. Activities are built by hand from the intents their callers started, since Robolectric does
 * not launch them.
 */
package com.sellaza.dealergear.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;
import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.BarCodeScannerActivity;
import com.sellaza.dealergear.activity.Main;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class OfflineTest extends AppTest {

    /** The phone's SMS service, which SmsManager asks for the subscription before its shadow records the message. */
    @Before
    public void phoneHasSms() {
        // createDeepProxy gives an ISms whose calls return default values, which is enough for
        // SmsManager's lookup.
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDeepProxy(ISms.class));
    }

    /** Opens the offline screen from Main's drawer, types the IMEI and taps submit. */
    private OfflineMainActivity typeImei(String imei) {
        Main main = signIn();
        open(main, R.id.nav_offline);
        OfflineMainActivity offline = Robolectric.buildActivity(OfflineMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        offline.etIMEI.setText(imei);
        offline.manuallySent.performClick();
        return offline;
    }

    private static OfflineRegistrationIMEI registration() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        // Builds the registration screen directly, passing the IMEI under the "barCode" extra,
        // with sending SMS already permitted.
        return Robolectric.buildActivity(OfflineRegistrationIMEI.class, new Intent().putExtra("barCode", IMEI_WITH_OFFER)).setup().get();
    }

    /** Confirms the send dialog and returns the SMS sent. */
    private static ShadowSmsManager.TextSmsParams confirm() {
        // The neutral button confirms the send; idle lets the send run before the shadow's last
        // message is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    @Test
    public void fifteenDigitImeiOpensTheRegistrationAndAShorterOneGivesItsMessage() {
        // Dropping the first digit leaves 14 digits, which must give the 15-digit message.
        OfflineMainActivity offline = typeImei(IMEI_WITH_OFFER.substring(1));
        assertEquals("The IMEI must have 15 digits.", ShadowToast.getTextOfLatestToast());

        offline.etIMEI.setText(IMEI_WITH_OFFER);
        offline.manuallySent.performClick();
        Intent next = shadowOf(offline).getNextStartedActivity();
        OfflineRegistrationIMEI registration = Robolectric.buildActivity(OfflineRegistrationIMEI.class, next).setup().get();
        // Both the with-incentive and without-incentive fields start with the IMEI from the
        // intent.
        assertEquals(IMEI_WITH_OFFER, registration.etIMEIWithIncentive.getText().toString());
        assertEquals(IMEI_WITH_OFFER, registration.etIMEIWithOutIncentive.getText().toString());
    }

    @Test
    public void cancelledScanOpensNoRegistration() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OfflineMainActivity offline = typeImei("");
        offline.btScanBarCode.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(offline).getNextStartedActivityForResult();
        assertEquals(BarCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A cancelled scan comes back with no data.
        shadowOf(offline).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        // getNextStartedActivity removes each intent it returns, so the loop checks every started
        // activity once, and none may be the registration screen.
        for (Intent next; (next = shadowOf(offline).getNextStartedActivity()) != null; ) {
            assertNotEquals(OfflineRegistrationIMEI.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void confirmedSaleIsSentBySmsWithOrWithoutIncentive() {
        OfflineRegistrationIMEI registration = registration();
        registration.btnWithIncentive.performClick();
        ShadowSmsManager.TextSmsParams sms = confirm();
        assertEquals("01700000000", sms.getDestinationAddress());
        // With incentive, the text is "INC " followed by the IMEI, sent to the fixed number
        // expected for both paths.
        assertEquals("INC " + IMEI_WITH_OFFER, sms.getText());

        registration.etModel.setText("Primo X5");
        registration.btnWithOutIncentive.performClick();
        sms = confirm();
        assertEquals("01700000000", sms.getDestinationAddress());
        // Without incentive, the IMEI and the typed model follow a different prefix, separated by
        // spaces.
        assertEquals("WALTON " + IMEI_WITH_OFFER + " Primo X5", sms.getText());
    }

    @Test
    public void blankFieldsGiveTheBlankFieldAlertAndSendNothing() {
        OfflineRegistrationIMEI registration = registration();
        // A single space counts as blank, so the IMEI alert shows.
        registration.etIMEIWithIncentive.setText(" ");
        registration.btnWithIncentive.performClick();
        assertEquals("Please enter the IMEI.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The model was never typed, so the without-incentive path gives the all-fields alert.
        registration.btnWithOutIncentive.performClick();
        assertEquals("Please fill up all fields.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void sentResultShowsItsMessageAndGoesHome() {
        OfflineRegistrationIMEI registration = registration();
        registration.btnWithIncentive.performClick();
        confirm();
        registration.btnWithIncentive.performClick();
        confirm();
        // An ordered broadcast is used so that it can carry RESULT_OK as its result code.
        registration.sendOrderedBroadcast(new Intent("SMS_SENT"), null, null, null, Activity.RESULT_OK, null, null);
        idle();
        assertEquals("SMS sent.", ShadowToast.getTextOfLatestToast());
        // Two sends were confirmed, yet one sent broadcast must start Main exactly once.
        assertEquals(Main.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(registration).getNextStartedActivity());

        registration.sendOrderedBroadcast(new Intent("SMS_DELIVERED"), null, null, null, Activity.RESULT_OK, null, null);
        idle();
        assertEquals("SMS delivered.", ShadowToast.getTextOfLatestToast());
    }
}
