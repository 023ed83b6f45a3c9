/*
 * Checks the drawer's list screens (offers, prices, incentives, sales offers, BP offers and focus
 * models) against the rows they render, and checks that each search field narrows those rows. Most
 * lists come from the server and are awaited through list; BP offers and focus models are read
 * from static lists on Login. The last test nulls the static lists of three fragments and removes
 * the network, so it can search before anything has loaded.
 */
package com.sellaza.dealergear.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.activity.OfferDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class OffersTest extends AppTest {

    /** Opens the screen, waits for its list and returns it. */
    private static RecyclerView list(Main main, int itemId, int listId) {
        View screen = open(main, itemId).getView();
        RecyclerView list = screen.findViewById(listId);
        // The wait relies on the adapter staying unset until the server's list arrives.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Types into the search field found in the list's parent view, then reads the rows at once
     * with no wait.
     */
    private static List<View> search(RecyclerView list, int searchId, String text) {
        ((EditText) ((View) list.getParent()).findViewById(searchId)).setText(text);
        return rows(list);
    }

    /**
     * The first row is expected to show the model name, margin and total incentive of the server's
     * first offer.
     */
    @Test
    public void offersShowTheServersModelsAndSearchNarrowsThem() {
        RecyclerView list = list(signIn(), R.id.nav_offers, R.id.recycleView_Offer);
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        assertEquals("Primo X5", text(rows.get(0), R.id.tvOfferModelName));
        assertEquals("500", text(rows.get(0), R.id.tvOfferbackMargin));
        assertEquals("800", text(rows.get(0), R.id.tvTotalIncentive));
        // Of the three model names, two contain "pr" and all three contain "o".
        assertEquals(2, search(list, R.id.etOfferSearch, "pr").size());
        assertEquals(3, search(list, R.id.etOfferSearch, "o").size());
    }

    @Test
    public void pricesShowTheServersModelsAndSearchNarrowsThem() {
        RecyclerView list = list(signIn(), R.id.nav_price, R.id.recycleView_Price);
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        assertEquals("Primo G9", text(rows.get(1), R.id.tvModelName));
        assertEquals("9300", text(rows.get(1), R.id.tvMSDP));
        assertEquals("9990", text(rows.get(1), R.id.tvMSRp));
        // No model name here holds these digits, so the single match shows that the price search
        // also looks at a price column.
        assertEquals(1, search(list, R.id.etPriceSearch, "2490").size());
    }

    @Test
    public void incentivesShowTheServersModelsAndSearchNarrowsThem() {
        RecyclerView list = list(signIn(), R.id.nav_incentive, R.id.recycleIncentive);
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        assertEquals("Olvio L10", text(rows.get(2), R.id.tvIncentiveIncentiveModelName));
        assertEquals("40", text(rows.get(2), R.id.Incentive_incentive));
        assertEquals(1, search(list, R.id.etIncnetiveSearch, "Olvio").size());
    }

    @Test
    public void tappedSalesOfferShowsItsDetails() {
        Main main = signIn();
        List<View> rows = rows(list(main, R.id.nav_sales_offer, R.id.my_recycler_view));
        // Two sales offers are expected; tapping the first card opens its details.
        assertEquals(2, rows.size());
        assertEquals("Eid cashback", text(rows.get(0), R.id.textView));
        rows.get(0).findViewById(R.id.card_view).performClick();

        // Robolectric only records the started activity, so the details screen is built from that
        // intent to check what it carried.
        Intent details = shadowOf(main).getNextStartedActivity();
        OfferDetailsActivity offer = Robolectric.buildActivity(OfferDetailsActivity.class, details).setup().get();
        assertEquals("Eid cashback", offer.tvOfferTitle.getText().toString());
        assertEquals("Tk 500 cashback on every Primo X5 sold through the app.", offer.tvOfferDescription.getText().toString());
        assertEquals("Start date: 2026-01-01", offer.tvOfferStartDate.getText().toString());
        assertEquals("End date: 2099-12-31", offer.tvOfferEndDate.getText().toString());
    }

    @Test
    public void bpOffersAndFocusModelsShowWhatSignInStoredOrTheirEmptyText() {
        Main main = signIn();
        View offers = open(main, R.id.nav_bp_offer).getView();
        List<View> rows = rows(offers.findViewById(R.id.recyleBpoffer));
        assertEquals("Winter bonus", text(rows.get(0), R.id.tvOfferAvailable));
        assertEquals("2026-12-01", text(rows.get(0), R.id.tvStartDate));
        // With a stored offer present, the no-offer text is gone.
        assertEquals(View.GONE, offers.findViewById(R.id.tvNooofer).getVisibility());
        View focus = open(main, R.id.nav_focus_model).getView();
        assertEquals("Primo X5", text(rows(focus.findViewById(R.id.recyleFocusModel)).get(0), R.id.tvItemFocusModel));

        // The two screens reread Login's static lists each time they open, so clearing the lists
        // and reopening the screens brings up the empty texts.
        Login.bpOfferArrayList.clear();
        Login.bpFocusModelArrayList.clear();
        assertEquals(View.VISIBLE, open(main, R.id.nav_bp_offer).getView().findViewById(R.id.tvNooofer).getVisibility());
        assertEquals(View.VISIBLE, open(main, R.id.nav_focus_model).getView().findViewById(R.id.tvFocusNOMOdel).getVisibility());
    }

    @Test
    public void searchBeforeAnyListHasLoadedShowsNoRows() {
        Main main = signIn();
        // With the three static lists nulled and no active network, no list can load, and
        // searching must still give zero rows.
        OffersFragments.arrayListOffer = null;
        PriceFragment.priceArrayList = null;
        IncentiveModelsFragment.modelIncentiveArrayList = null;
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(0, search(open(main, R.id.nav_offers).getView().findViewById(R.id.recycleView_Offer), R.id.etOfferSearch, "pr").size());
        assertEquals(0, search(open(main, R.id.nav_price).getView().findViewById(R.id.recycleView_Price), R.id.etPriceSearch, "pr").size());
        assertEquals(0, search(open(main, R.id.nav_incentive).getView().findViewById(R.id.recycleIncentive), R.id.etIncnetiveSearch, "Ol").size());
    }
}
