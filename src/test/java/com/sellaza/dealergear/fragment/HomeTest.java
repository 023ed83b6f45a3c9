/*
 * Drives the Home and report tabs of the signed-in Main screen under Robolectric, pressing widgets
 * through the fragments' fields and asserting on toasts, the progress dialog, the server's
 * recorded registrations and the rendered rows. Work that finishes after a click is awaited with
 * waitUntil or drained with idle before any assertion, and registration state carries over between
 * the steps of one test.
 */
package com.sellaza.dealergear.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.BarCodeScannerActivity;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.model.Retailer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /**
     * Takes one IMEI through success, a duplicate, a change mid-request and a not-found answer;
     * each path must close the progress dialog.
     */
    @Test
    public void registersAnImeiWithItsOfferOnceOnly() {
        HomeFragment home = tab(signIn(), HomeFragment.class);
        register(home, IMEI_WITH_OFFER);
        assertEquals("Registered Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());
        // The first body the server recorded must carry the customer phone as a JSON string under
        // customerPhone.
        assertEquals("01900000000", server.registrations().get(0).getAsJsonObject().get("customerPhone").getAsString());
        assertEquals("Rahim Telecom", ((Retailer) home.sprOperatingUnit.getSelectedItem()).getRetailerName());

        register(home, IMEI_WITH_OFFER);
        assertEquals("IMEI 356789012345671 is already registered", ShadowToast.getTextOfLatestToast());

        // An IMEI typed over the field while the registration is on its way reaches the offer
        // processor, which has no registration for it and refuses it: its message shows, not success.
        ShadowToast.reset();
        home.etIMEI.setText("356789012345672");
        home.manuallySent.performClick();
        home.etIMEI.setText("356789012345673");
        // The toast record was reset just above, so this wait ends only on the answer to this
        // request, not on the earlier refusal.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No such offer on this IMEI", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());

        // A not-found answer shows its status text and must still close the dialog.
        serverAnswersNotFound();
        register(home, "356789012345672");
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());
    }

    /**
     * With only the phone filled, the empty IMEI must show no dialog and no toast; idle first runs
     * queued main-thread work so that a late toast would still be caught.
     */
    @Test
    public void emptyImeiSendsNothing() {
        HomeFragment home = tab(signIn(), HomeFragment.class);
        ((TextView) home.getView().findViewById(R.id.etMobileNumber)).setText("01900000000");
        home.manuallySent.performClick();
        idle();
        assertFalse(home.progressDialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void scannedCodeFillsTheImeiField() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Main main = signIn();
        HomeFragment home = tab(main, HomeFragment.class);
        home.btScanBarCode.performClick();
        // Robolectric does not launch started activities, so the scanner is built from the intent
        // Main started.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BarCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        BarCodeScannerActivity scanner = Robolectric.buildActivity(BarCodeScannerActivity.class, scan.intent).setup().get();
        scanner.callback.barcodeResult(new BarcodeResult(new Result("356789012345672", null, null, BarcodeFormat.CODE_128), null));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Nor does it route the scanner's result back, so the result code and data intent are
        // handed to Main by hand.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("356789012345672", home.etIMEI.getText().toString());
    }

    @Test
    public void reportsTabListsTheRetailersRegistrationsForAllModelsOrOne() {
        Main main = signIn();
        register(tab(main, HomeFragment.class), IMEI_WITH_OFFER);
        CombineReportFragment reports = tab(main, CombineReportFragment.class);
        // With neither All ticked nor a model picked, OK only warns and loads nothing, so the list
        // keeps no adapter.
        reports.getView().findViewById(R.id.actionOK).performClick();
        assertEquals("Please Select Model", latestToast());
        assertNull(reports.my_recycler_view.getAdapter());
        reports.cbAll.performClick();
        reports.getView().findViewById(R.id.actionOK).performClick();
        waitUntil(() -> reports.my_recycler_view.getAdapter() != null);
        RecyclerView rows = reports.my_recycler_view;
        // A RecyclerView creates its row views only when measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Name : Rahim Telecom", ((TextView) rows.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
        assertEquals("Model : Primo X5", ((TextView) rows.getChildAt(0).findViewById(R.id.txtModel)).getText().toString());
        assertEquals("Registration : 1", ((TextView) rows.getChildAt(0).findViewById(R.id.txtAmount)).getText().toString());

        reports.cbAll.performClick();
        waitUntil(() -> reports.actSingleModel.getAdapter() != null);
        // Index 1 picks the drop-down's second model; idle lets the popup run its posted work
        // between calls.
        reports.actSingleModel.showDropDown();
        idle();
        reports.actSingleModel.setListSelection(1);
        idle();
        reports.actSingleModel.performCompletion();
        assertEquals("Primo G9", reports.actSingleModel.getText().toString());
        reports.getView().findViewById(R.id.actionOK).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);

        ((TextView) reports.getView().findViewById(R.id.etStartDate)).setText("01/01/2026");
        ((TextView) reports.getView().findViewById(R.id.etEndDate)).setText("15/03/2026");
        // The typed range spans 73 days (31 + 28 + 14), past the 60-day limit, so OK must show the
        // range message.
        reports.getView().findViewById(R.id.actionOK).performClick();
        assertEquals("Choose both dates, at most 60 days apart.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpenedAgainFromTheDrawerShowsItsTabs() {
        Main main = signIn();
        open(main, R.id.nav_settings);
        open(main, R.id.nav_home);
        ViewGroup pager = main.findViewById(R.id.pager);
        // Measuring and laying out attaches the pager's pages as children, so getChildAt can read
        // them.
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 1000);
        assertNotNull(pager.getChildAt(0).findViewById(R.id.etIMEI));
        assertNotNull(pager.getChildAt(1).findViewById(R.id.my_recycler_view));
        // Coming back to Home must not add a second HomeFragment to the fragment manager.
        assertEquals(1, screens(main.getSupportFragmentManager()).stream().filter(HomeFragment.class::isInstance).count());
    }
}
