/*
 * Checks the launcher against the dealer server that AppTest starts. One test draws the launcher
 * into a PNG, signs the demo user in, and reads back the profile screen, the toolbar title and the
 * first entries of Login's static offer and focus-model lists. The other test checks the toasts
 * shown for a wrong password and for a blank one. The last launch of Login in the first test
 * relies on the sign-in before it, because that launch goes straight on to Main.
 */
package com.sellaza.dealergear.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

public class LoginTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInOpensMainWithTheUsersProfile() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        View screen = login.getWindow().getDecorView();
        // The bitmap and both measure specs use the same 480 by 800 size, so the laid-out screen
        // exactly fills the picture; measure and layout must both run before draw, or the views
        // have no size to paint.
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or this constructor throws; the test asserts
        // nothing about the written picture.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Main main = signIn();
        View profile = open(main, R.id.nav_profile).getView();
        assertEquals("Dhaka", text(profile, R.id.txtDistrict));
        assertEquals("Dhaka Mobile Distribution", text(profile, R.id.txtDistributorName));
        assertEquals("D100", text(profile, R.id.txtDistributorCode));
        assertEquals("Rahim Telecom", text(profile, R.id.txtRetailerName));
        assertEquals("12 Station Road, Mirpur, Dhaka", text(profile, R.id.txtRetailerAddress));
        assertEquals(PHONE, text(profile, R.id.txtPhoneNumber));
        assertEquals("Profile", Main.tvToolText.getText().toString());
        // These lists are static fields on Login and are read only after the sign-in; only the
        // first entry of each is checked.
        assertEquals("Winter bonus", Login.bpOfferArrayList.get(0).getOfferName());
        assertEquals("Primo X5", Login.bpFocusModelArrayList.get(0).getBpmobileModelName());

        // After a successful sign-in, a freshly set-up Login starts Main by itself, with no form
        // filled in.
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals(Main.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedSignInShowsWhyAndStaysOnLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // A refused sign-in starts no activity, so signIn returns null; signIn has already waited
        // for the button to be enabled again, so the toast is in place.
        assertNull(signIn(login, PHONE, "9999"));
        assertEquals("Wrong phone number or password", latestToast());

        // With the same Login still open, a blank password gets the fill-up message instead of the
        // server's refusal.
        assertNull(signIn(login, PHONE, ""));
        assertEquals("Please fill up all fields.", latestToast());
    }
}
