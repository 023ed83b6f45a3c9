package com.sellaza.dealergear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import dealerserver.DealerServer;

/** Starts the stand-in dealer server for each test, points the app at it, and drives the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String PHONE = "01711000001";
    public static final String PASSWORD = "1234";
    /** An IMEI in the server's stock, of a model with a running offer. */
    public static final String IMEI_WITH_OFFER = "356789012345671";

    static {
        // Retrofit delivers its callbacks on the main thread only where it sees Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected DealerServer server;

    @Before
    public void startServer() throws Exception {
        // The app is pointed at whatever port() reports, not at the number given here.
        server = new DealerServer(0, DealerServer.DATA_FILE);
        serverAnswers();
    }

    /** Points the app at the stand-in server. */
    public void serverAnswers() {
        // Set anew before each test and cleared after it, so no address carries over between
        // tests.
        System.setProperty("dealergear.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("dealergear.server");
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitUntil(Condition condition) {
        // Each wait is capped at 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before each check lets queued main-thread callbacks run before the condition
            // is read.
            idle();
            try {
                if (condition.holds()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is not an Exception, so it passes the
                    // catch below unchanged.
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // An exception from the condition or from sleep becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for that long, so that the answers due by then arrive. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Wall-clock time, not looper time. The looper is idled again and again until it has
        // passed.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Types the phone and password into the launcher and taps sign in; the activity Login started, or null. */
    public static Intent signIn(Login login, String phone, String password) {
        login.etPhoneNumber.setText(phone);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        // Sign in enabled again is taken as the sign that the answer has been handled.
        waitUntil(() -> login.btnLogin.isEnabled());
        // Null when Login started nothing, as after a refused sign in.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Signs the demo user in through the launcher and starts the Main it opens. */
    public Main signIn() {
        Intent next = signIn(Robolectric.buildActivity(Login.class).setup().get(), PHONE, PASSWORD);
        // Fails unless sign in opened Main.
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Main.class, next).setup().get();
    }

    /** Taps a drawer item of Main and returns the screen it shows. */
    public static Fragment open(Main main, int itemId) {
        Fragment screen = openAtOnce(main, itemId);
        idle();
        return screen;
    }

    /** Taps a drawer item of Main and returns its screen at once, before any answer it asks for arrives. */
    public static Fragment openAtOnce(Main main, int itemId) {
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(itemId));
        // Without this the new screen is not yet in R.id.container.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void idle() {
        // Runs only the main-looper tasks already due. Later ones wait for the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the IMEI and a customer phone into Home and taps submit; waits for the answer. */
    public static void register(HomeFragment home, String imei) {
        // Cleared so that the wait below sees only a toast from this submit.
        ShadowToast.reset();
        home.etIMEI.setText(imei);
        ((TextView) home.getView().findViewById(R.id.etMobileNumber)).setText("01900000000");
        home.manuallySent.performClick();
        // Any toast counts as the answer, whether it reports success or refusal.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** The screen of that type among Main's, such as one of Home's tabs. */
    public static <T> T tab(Main main, Class<T> type) {
        for (Fragment fragment : screens(main.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The screens that fragment manager holds, with those their screens hold, such as Home's tabs. */
    public static List<Fragment> screens(FragmentManager manager) {
        List<Fragment> screens = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            screens.add(fragment);
            // Only added fragments are searched into, since getChildFragmentManager throws for one
            // not attached to a host.
            if (fragment.isAdded()) {
                screens.addAll(screens(fragment.getChildFragmentManager()));
            }
        }
        return screens;
    }

    /** Points the app at an address of the server where every path answers 404 Not Found. */
    public void serverAnswersNotFound() {
        // The extra path prefix makes every request miss.
        System.setProperty("dealergear.server", "http://127.0.0.1:" + server.port() + "/missing");
    }

    /** The rows a list shows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
        // A RecyclerView creates views only for rows in sight, so a 4000-pixel height lays out
        // every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** What the stand-in server answers to a GET of that path. */
    public byte[] fetch(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    public JsonElement json(String path) throws Exception {
        return JsonParser.parseString(new String(fetch(path), StandardCharsets.UTF_8));
    }

    /** The text of the latest toast, plain or one of RetailerAlert's coloured ones. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        return view != null ? ((TextView) view.findViewById(R.id.textView1)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
