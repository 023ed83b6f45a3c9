/*
 * Covers feedback sent through the Feedback screen, its listing in My feedback, editing a review,
 * and how these screens handle a 404 answer, a stopped server, being left early and having no
 * network. sendFeedback is the shared start: it signs in, sends one review on the second model and
 * waits until the server lists exactly one review added by PHONE. editFirstReview then gives the
 * intent for that review's edit screen. Stored values are read from the server's Feedback endpoint
 * filtered by addedBy, not from the screens.
 */
package com.sellaza.dealergear.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.EditReviewActivity;
import com.sellaza.dealergear.activity.Main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FeedbackTest extends AppTest {

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private JsonObject myReview() throws Exception {
        // Returns the first review the server lists as added by PHONE; sendFeedback guarantees
        // there is exactly one.
        return json("/feedback/api/Feedback?addedBy=" + PHONE).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Sends feedback on the second model through the Feedback screen, as the signed-in user. */
    private Main sendFeedback() throws Exception {
        Main main = signIn();
        View screen = open(main, R.id.nav_feedback).getView();
        Spinner models = screen.findViewById(R.id.spnrModelName);
        // The spinner gets its adapter once the models arrive; selection 1 is the second model,
        // Primo G9.
        waitUntil(() -> models.getAdapter() != null);
        models.setSelection(1);
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        screen.findViewById(R.id.rdIdea).performClick();
        type(screen, R.id.etBestFeedback, "Battery");
        type(screen, R.id.etWrostFeatures, "Camera");
        type(screen, R.id.etComments, "Sells well");
        // The main looper is idled before submit, so any work queued by the selection and the
        // typing runs first.
        idle();
        screen.findViewById(R.id.btnFeedBackSubmit).performClick();
        // The server is polled until the count is exactly 1, which the callers rely on when they
        // take element 0.
        waitUntil(() -> json("/feedback/api/Feedback?addedBy=" + PHONE).getAsJsonArray().size() == 1);
        return main;
    }

    /** Taps edit on the first of my reviews and returns the edit screen it starts. */
    private static Intent editFirstReview(Main main) {
        RecyclerView list = open(main, R.id.nav_my_feedback).getView().findViewById(R.id.recylevieMyFeedback);
        waitUntil(() -> list.getAdapter() != null);
        // Taps edit on the first row and returns the intent Main started, without building the
        // activity.
        rows(list).get(0).findViewById(R.id.tvMyReviewEdit).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void sentFeedbackIsStoredAndListedInMyFeedback() throws Exception {
        Main main = sendFeedback();
        JsonObject review = myReview();
        assertEquals("Primo G9", review.get("ModelName").getAsString());
        assertEquals("4.0", review.get("FeedbackRating").getAsString());
        assertEquals("Idea", review.get("CommentType").getAsString());
        assertEquals("Battery", review.get("BestFeature").getAsString());
        assertEquals("Camera", review.get("WorstFeature").getAsString());
        assertEquals("Sells well", review.get("Comment").getAsString());

        RecyclerView list = open(main, R.id.nav_my_feedback).getView().findViewById(R.id.recylevieMyFeedback);
        waitUntil(() -> list.getAdapter() != null);
        View row = rows(list).get(0);
        assertEquals("Primo G9", text(row, R.id.tvMyfeedBackModelName));
        assertEquals("Sells well", text(row, R.id.tvMyFeedBackCommnets));
        // The rating is compared as a float with no tolerance.
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingMyFeedBack)).getRating(), 0f);
    }

    @Test
    public void editedCommentIsSavedWithTheModelUnchanged() throws Exception {
        EditReviewActivity edit = Robolectric.buildActivity(EditReviewActivity.class, editFirstReview(sendFeedback())).setup().get();
        View screen = edit.getWindow().getDecorView();
        Spinner models = screen.findViewById(R.id.spnrModelName);
        waitUntil(() -> models.getAdapter() != null);
        assertEquals("Sells well", text(screen, R.id.etComments));
        type(screen, R.id.etComments, "Sells very well");
        idle();
        screen.findViewById(R.id.btnFeedBackSubmit).performClick();
        // A successful submit starts another activity; peek waits for it without consuming the
        // intent.
        waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);

        JsonObject review = myReview();
        assertEquals("Sells very well", review.get("Comment").getAsString());
        // Only the comment was changed, so the model, the rating and the comment type must stay as
        // they were sent.
        assertEquals("Primo G9", review.get("ModelName").getAsString());
        assertEquals("4.0", review.get("FeedbackRating").getAsString());
        assertEquals("Idea", review.get("CommentType").getAsString());
    }

    @Test
    public void editScreenOutlivesAServerErrorAndClosesItsDialogWhenTheServerIsDown() throws Exception {
        Intent review = editFirstReview(sendFeedback());
        serverAnswersNotFound();
        // Built while every path answers 404, so the model spinner never gets an adapter.
        EditReviewActivity edit = Robolectric.buildActivity(EditReviewActivity.class, review).setup().get();
        idleFor(1000);
        assertNull(((Spinner) edit.findViewById(R.id.spnrModelName)).getAdapter());

        // With the server stopped, the submit cannot connect; its dialog must still close, and no
        // activity may start.
        server.stop();
        edit.findViewById(R.id.btnFeedBackSubmit).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void feedbackScreensLeaveNoDialogOpenWhenLeftEarlyOnAServerErrorOrOffline() {
        Main main = signIn();
        // My feedback left before its list arrives takes its dialog with it.
        MyFeedBack left = (MyFeedBack) openAtOnce(main, R.id.nav_my_feedback);
        // The dialog is showing while the list is still on its way; replacing the screen with
        // Settings must close it.
        assertTrue(left.progressDialog.isShowing());
        openAtOnce(main, R.id.nav_settings);
        assertFalse(left.progressDialog.isShowing());

        serverAnswersNotFound();
        FeedBackFragment feedback = (FeedBackFragment) open(main, R.id.nav_feedback);
        // Under 404 the feedback screen closes its dialog and leaves the spinner without an
        // adapter.
        waitUntil(() -> !feedback.progressDialog.isShowing());
        assertNull(feedback.spnrModelName.getAdapter());

        // With no active network, My feedback opens without showing its dialog.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MyFeedBack mine = (MyFeedBack) open(main, R.id.nav_my_feedback);
        assertFalse(mine.progressDialog.isShowing());
    }
}
