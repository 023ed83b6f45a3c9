/*
 * Drives the account screens opened from Main's drawer: the language choice in Settings, the
 * password change sent to the server, and the permissions screen. The password tests share two
 * helpers: changePassword, which always sets the new password 5678 in both fields, and
 * assertSentToLogin, which waits for Main to start Login. Messages are read through latestToast,
 * so both plain and coloured toasts count.
 */
package com.sellaza.dealergear.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Login;
import com.sellaza.dealergear.activity.Main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountScreensTest extends AppTest {

    @Test
    public void banglaChosenInSettingsTurnsTheTitlesBangla() {
        Main main = signIn();
        SettingsFragment settings = (SettingsFragment) open(main, R.id.nav_settings);
        assertEquals("Settings", Main.tvToolText.getText().toString());
        // Choosing Bangla and then closing makes Main start a new Main; the titles are checked on
        // the Main built from that intent.
        settings.getView().findViewById(R.id.setting_language_radio_bangla).performClick();
        settings.closeBtn.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        Main bangla = Robolectric.buildActivity(Main.class, next).setup().get();
        // tvToolText is static, so after the new Main is set up it holds that Main's title, here
        // Home in Bangla.
        assertEquals("হোম", Main.tvToolText.getText().toString());
        assertEquals("সেটিংস", bangla.navigationView.getMenu().findItem(R.id.nav_settings).getTitle().toString());
    }

    /** Opens the password screen, types the old password and the new one twice and taps OK. */
    private static PasswordChangeFragment changePassword(Main main, String oldPassword) {
        PasswordChangeFragment change = (PasswordChangeFragment) open(main, R.id.nav_change_password);
        change.etOldPassword.setText(oldPassword);
        change.etNewPassword.setText("5678");
        change.etConfirmPasswordTitle.setText("5678");
        change.actionOK.performClick();
        return change;
    }

    /** Waits for the changed password to send the user to Login with its message. */
    private static void assertSentToLogin(Main main) {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // check that it is Login.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Password changed. Please sign in again.", latestToast());
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPasswordIsTheOneTheNextSignInNeeds() {
        Main main = signIn();
        changePassword(main, PASSWORD);
        assertSentToLogin(main);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // The same Login is used twice: the old password is now refused, and the new one opens
        // Main.
        assertNull(signIn(login, PHONE, PASSWORD));
        assertEquals(Main.class.getName(), signIn(login, PHONE, "5678").getComponent().getClassName());
    }

    @Test
    public void passwordChangeAnsweredAfterTheScreenIsLeftStillSignsOut() {
        Main main = signIn();
        changePassword(main, PASSWORD);
        // The screen is left right after OK is tapped, before the answer arrives, and the user
        // must still be sent to Login.
        open(main, R.id.nav_settings);
        assertSentToLogin(main);
    }

    @Test
    public void passwordChangeRefusesWrongOldBlankAndMismatchedPasswords() {
        Main main = signIn();
        // A wrong old password is refused, then confirm fields that differ, then a blank confirm
        // field; only the blank field shows an alert dialog, and none of the three starts an
        // activity.
        PasswordChangeFragment change = changePassword(main, "0000");
        assertEquals("The old password is wrong.", latestToast());

        change.etOldPassword.setText(PASSWORD);
        change.etConfirmPasswordTitle.setText("5679");
        change.actionOK.performClick();
        assertEquals("The new passwords do not match.", latestToast());

        change.etConfirmPasswordTitle.setText("");
        change.actionOK.performClick();
        assertEquals("Please fill up all fields.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void permissionsScreenShowsWhatIsGrantedAndWhatIsNot() {
        // Only the camera permission is granted, before sign-in, so the screen must show camera as
        // allowed with OK, and SMS as not allowed with No.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Main main = signIn();
        PermissionFragment permissions = (PermissionFragment) open(main, R.id.nav_permission);
        assertEquals("Camera permission is allowed.", permissions.cameraStatus.getText().toString());
        assertEquals("OK", permissions.cameraTitle.getText().toString());
        assertEquals("SMS permission is not allowed.", permissions.smsStatus.getText().toString());
        assertEquals("No", permissions.smsTitle.getText().toString());
    }
}
