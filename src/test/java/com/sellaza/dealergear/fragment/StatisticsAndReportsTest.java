/*
 * Registers the offer IMEI through Home, then checks that the statistics chart and the sales and
 * incentive reports reached from the drawer show that one registration, dated today. The report
 * tests also switch the server to errors and expect the list to be cleared. A separate test
 * expects a range over 60 days to be refused before anything is sent.
 */
package com.sellaza.dealergear.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatisticsAndReportsTest extends AppTest {

    /** Signs in and registers the IMEI with an offer through Home. */
    private Main signInAndRegister() {
        Main main = signIn();
        register(tab(main, HomeFragment.class), IMEI_WITH_OFFER);
        return main;
    }

    /** Opens a report from the drawer, taps OK on today's dates and returns its rows. */
    private static List<View> report(Main main, int itemId) {
        View screen = open(main, itemId).getView();
        // OK is tapped on the dates the screen starts with, which the checks below expect to cover
        // today.
        screen.findViewById(R.id.actionOK).performClick();
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        waitUntil(() -> list.getAdapter() != null);
        return rows(list);
    }

    /** Has the server answer errors, taps OK again on the shown report and returns its rows once it says so. */
    private List<View> reportAgainOnAServerError(Main main) {
        serverAnswersNotFound();
        // Old toasts are cleared so the wait can only end on the error toast from this new
        // request.
        ShadowToast.reset();
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        screen.findViewById(R.id.actionOK).performClick();
        waitUntil(() -> "Server Problem Occur".equals(ShadowToast.getTextOfLatestToast()));
        return rows(screen.findViewById(R.id.my_recycler_view));
    }

    private static String today(String pattern) {
        // Locale.US keeps the formatted text independent of the default locale, so it can be
        // compared with the rows.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    @Test
    public void chartHoldsThisMonthsRegistration() {
        CombineStatisticsFragment statistics = (CombineStatisticsFragment) open(signInAndRegister(), R.id.nav_statistics);
        // dataLastMonth being set is taken as the sign that the chart data has loaded.
        waitUntil(() -> statistics.dataLastMonth != null);
        assertEquals(1, statistics.yValsThisMonth.size());
        assertEquals(1f, statistics.yValsThisMonth.get(0).getVal(), 0f);
        // The entry's x index points into the label list, and the label at that index must be
        // today in MM-dd form.
        assertEquals(today("MM-dd"), statistics.arrayListListTotalData.get(statistics.yValsThisMonth.get(0).getXIndex()));
    }

    @Test
    public void salesReportListsTheRegisteredImeiAndModel() {
        Main main = signInAndRegister();
        List<View> rows = report(main, R.id.nav_sales_report);
        assertEquals(1, rows.size());
        assertEquals(today("yyyy-MM-dd"), text(rows.get(0), R.id.txtDate));
        assertEquals(IMEI_WITH_OFFER, text(rows.get(0), R.id.txtIMEI));
        assertEquals("Primo X5", text(rows.get(0), R.id.txtModel));
        assertEquals(0, reportAgainOnAServerError(main).size());
    }

    @Test
    public void incentiveReportShowsTheOffersAmount() {
        Main main = signInAndRegister();
        List<View> rows = report(main, R.id.nav_incentive_report);
        assertEquals(1, rows.size());
        assertEquals(IMEI_WITH_OFFER, text(rows.get(0), R.id.txtIMEI));
        // The amount is rendered as a decimal, so 300 shows as "300.0".
        assertEquals("300.0", text(rows.get(0), R.id.txtAmount));
        assertEquals(0, reportAgainOnAServerError(main).size());
    }

    @Test
    public void rangeOverSixtyDaysGivesItsMessageAndSendsNothing() {
        View screen = open(signIn(), R.id.nav_sales_report).getView();
        ((EditText) screen.findViewById(R.id.etStartDate)).setText("01/01/2026");
        ((EditText) screen.findViewById(R.id.etEndDate)).setText("03/03/2026");
        // The range spans 61 days (31 + 28 + 2), one past the limit, so OK must warn and set no
        // adapter; idle runs queued work first.
        screen.findViewById(R.id.actionOK).performClick();
        idle();
        assertEquals("Choose both dates, at most 60 days apart.", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) screen.findViewById(R.id.my_recycler_view)).getAdapter());
    }
}
