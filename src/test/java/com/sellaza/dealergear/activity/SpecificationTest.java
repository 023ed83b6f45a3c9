/*
 * Drives the model-specification screens against the server: the model list, adding a model with a
 * picture, the details screen with its edit and picture replacement, and how each screen copes
 * with 404 answers or picture addresses that have no readable file. Pictures reach the app through
 * two content providers, registered under the authorities gallery and documents, and are delivered
 * as the result of the activity's pending GET_CONTENT request. What the server stored is read back
 * over HTTP with fetch and json, so the assertions check the server's state and not only the
 * screen.
 */
package com.sellaza.dealergear.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellaza.dealergear.AppTest;
import com.sellaza.dealergear.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Native graphics lets BitmapFactory decode the served bytes into real pixels and lets compress
 * write a real PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecificationTest extends AppTest {

    /**
     * Each test gets a new folder, which is removed afterwards, for the red picture and the
     * non-picture file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The gallery: a picture's content address answers its file path, as the media store does. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every address is reported as PNG, whatever its file holds, including notes.txt in
            // the details test.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no address, and delete and update report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A document store, whose addresses have no file path. */
    public static class Documents extends Gallery {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only a display name is offered and there is no DATA column, so no file path can be
            // read; the details test expects "No image selected" for such an address.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
    }

    /** A red picture on the phone's storage, picked from the gallery for the activity. */
    private void pickRedPicture(Activity activity) throws Exception {
        // The file's absolute path becomes the path part of the gallery address, so Gallery.query
        // answers exactly this file.
        File picture = new File(folder.newFolder("storage", "emulated", "0"), "red.png");
        // A 40 by 30 red picture; isRed samples pixel 5,5, which lies inside these bounds.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, Uri.parse("content://gallery" + picture.getAbsolutePath()));
    }

    /** Answers the activity's picture chooser with that address. */
    private static void pick(Activity activity, Uri picture) {
        // Both providers are registered before the result is delivered, so the activity's lookup
        // of either kind of address reaches them.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Robolectric.setupContentProvider(Documents.class, "documents");
        // Takes the chooser request the activity started, fails unless it asks for content, then
        // answers that same intent with RESULT_OK and the picture address as its data.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    private boolean isRed(String picturePath) throws Exception {
        // Picture paths are served under /spec; for example /Uploads/primo-x5.png is fetched from
        // /spec/Uploads/primo-x5.png.
        byte[] served = fetch("/spec" + picturePath);
        Bitmap picture = BitmapFactory.decodeByteArray(served, 0, served.length);
        // Bytes that do not decode give null and count as not red; otherwise the pixel at 5,5 must
        // have a red channel above 200 and a green channel below 60.
        return picture != null && Color.red(picture.getPixel(5, 5)) > 200 && Color.green(picture.getPixel(5, 5)) < 60;
    }

    /** The address the server lists for the spec's first picture. */
    private String firstPicture(int specId) throws Exception {
        // Lists the spec's uploads and returns the FileUploadPath of the first one; it throws if
        // the spec has no upload.
        return json("/spec/api/Upload?id=" + specId).getAsJsonArray().get(0).getAsJsonObject().get("FileUploadPath").getAsString();
    }

    private List<View> models(Main main) {
        // Opening the drawer item again gives the current list screen; the adapter is set only
        // once the list answer arrives, so the rows are laid out only after that.
        RecyclerView list = open(main, R.id.nav_specification).getView().findViewById(R.id.recyleviewModelList);
        waitUntil(() -> list.getAdapter() != null);
        return rows(list);
    }

    private DetailsActivity details(Main main) {
        // Taps details on the first row, then builds DetailsActivity from the intent Main started
        // for it.
        models(main).get(0).findViewById(R.id.btnDetailsMobiles).performClick();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The RAM field and the picture list must both be filled before any test reads them.
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.etRam).length() > 0 && details.recyclerShowImage.getAdapter() != null);
        return details;
    }

    @Test
    public void addedModelAppearsInTheListWithItsPictureAndAMissingFieldSavesNothing() throws Exception {
        Main main = signIn();
        List<View> rows = models(main);
        // The server starts with two models, Primo X5 first.
        assertEquals(2, rows.size());
        assertEquals("Primo X5", text(rows.get(0), R.id.tvMobileModelName));
        open(main, R.id.nav_specification).getView().findViewById(R.id.imgAddModel).performClick();
        AddFeatureOfPhones add = Robolectric.buildActivity(AddFeatureOfPhones.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> add.brandList != null);
        assertEquals("[Primo, Olvio]", add.brandList.toString());

        add.autoBrand.setText("Olvio");
        add.autoModel.setText("Olvio L10");
        add.etRom.setText("32 GB");
        add.etChipSet.setText("SC9863A");
        add.etCPU.setText("Octa-core 1.6 GHz");
        add.etDisplaySize.setText("6.1 inch");
        add.etResolution.setText("720 x 1560");
        add.etBatteryCapacity.setText("4000 mAh");
        add.etBackCamera.setText("13 MP");
        add.etFrontCamera.setText("5 MP");
        add.imgShowPicture.performClick();
        pickRedPicture(add);
        add.btnSave.performClick();
        // RAM was left blank, so the save is refused with this toast at once, with no wait for the
        // server.
        assertEquals("Please Fill RAM ,ROM,Display,Camera,Display,Processor,Resulation,Battery", ShadowToast.getTextOfLatestToast());

        add.etRam.setText("2 GB");
        // A save sent while every path answers 404 must still close its progress dialog; the
        // address is then restored and the same form is saved again.
        serverAnswersNotFound();
        add.btnSave.performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        serverAnswers();
        add.btnSave.performClick();
        // A successful save starts AddFeatureOfPhones again; getNextStartedActivity consumes each
        // intent, so any other started activities are skipped on the way.
        waitUntil(() -> {
            Intent next = shadowOf(add).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(AddFeatureOfPhones.class.getName());
        });
        // The new model is spec 3, after the two seeded ones, and has exactly one upload, which
        // must be the red picture; the list now shows it third.
        assertEquals(1, json("/spec/api/Upload?id=3").getAsJsonArray().size());
        assertTrue(isRed(firstPicture(3)));
        assertEquals(3, json("/spec/api/Spec").getAsJsonArray().size());
        assertEquals("Olvio L10", text(models(main).get(2), R.id.tvMobileModelName));
    }

    @Test
    public void addScreenOutlivesServerErrorsForBrandsAndModels() {
        Main main = signIn();
        View list = open(main, R.id.nav_specification).getView();
        serverAnswersNotFound();
        list.findViewById(R.id.imgAddModel).performClick();
        AddFeatureOfPhones broken = Robolectric.buildActivity(AddFeatureOfPhones.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With every path answering 404, the brands never arrive, so brandList stays null after a
        // second of looper runs.
        idleFor(1000);
        assertNull(broken.brandList);

        serverAnswers();
        list.findViewById(R.id.imgAddModel).performClick();
        AddFeatureOfPhones add = Robolectric.buildActivity(AddFeatureOfPhones.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> add.brandList != null);
        serverAnswersNotFound();
        // The ListView only carries the brand adapter, because onItemClick needs an AdapterView;
        // position 0 picks the first brand.
        ListView brands = new ListView(add);
        brands.setAdapter(add.autoBrand.getAdapter());
        add.autoBrand.getOnItemClickListener().onItemClick(brands, null, 0, 0);
        idleFor(1000);
        // The model names for that brand are asked for while the server answers 404, so modelName
        // stays null.
        assertNull(add.modelName);
    }

    @Test
    public void detailsShowAModelAndAnEditKeepsTheDealerCommission() throws Exception {
        DetailsActivity details = details(signIn());
        View screen = details.getWindow().getDecorView();
        assertEquals("4 GB", text(screen, R.id.etRam));
        assertEquals("Unisoc T606", text(screen, R.id.etChipSet));
        assertEquals("13800", text(screen, R.id.etDealerPrice));
        assertEquals("500", text(screen, R.id.etDealerCommision));
        assertTrue(((CheckBox) screen.findViewById(R.id.ckHeadPhone)).isChecked());

        // Edit is tapped before RAM is changed and saved.
        details.btnEdit.performClick();
        ((EditText) screen.findViewById(R.id.etRam)).setText("6 GB");
        details.btnSave.performClick();
        // The save finishes in the background, so the server is polled until RAM reads 6 GB; the
        // commission and dealer price must still hold the values the screen showed before the
        // edit.
        waitUntil(() -> json("/spec/api/Spec?id=1").getAsJsonObject().get("RAM").getAsString().equals("6 GB"));
        JsonObject saved = json("/spec/api/Spec?id=1").getAsJsonObject();
        assertEquals("500", saved.get("DealerComission").getAsString());
        assertEquals("13800", saved.get("DealerPrice").getAsString());
    }

    @Test
    public void detailsOutliveServerErrorsAndPicturesWithNoReadableFile() throws Exception {
        Main main = signIn();
        models(main).get(0).findViewById(R.id.btnDetailsMobiles).performClick();
        Intent model = shadowOf(main).getNextStartedActivity();
        serverAnswersNotFound();
        // Built while every path answers 404, so the details never arrive and RAM stays empty.
        DetailsActivity broken = Robolectric.buildActivity(DetailsActivity.class, model).setup().get();
        idleFor(1000);
        assertEquals("", text(broken.getWindow().getDecorView(), R.id.etRam));

        serverAnswers();
        DetailsActivity details = details(main);
        rows(details.recyclerShowImage).get(0).findViewById(R.id.view_image).performClick();
        // A documents address has no DATA column, so the picture is refused with this toast.
        pick(details, Uri.parse("content://documents/primo.jpg"));
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());

        // This file exists but is not an image; the save still shows "No image selected", yet the
        // new RAM value reaches the server.
        File notAPicture = folder.newFile("notes.txt");
        rows(details.recyclerShowImage).get(0).findViewById(R.id.view_image).performClick();
        pick(details, Uri.parse("content://gallery" + notAPicture.getAbsolutePath()));
        details.btnEdit.performClick();
        ((EditText) details.findViewById(R.id.etRam)).setText("8 GB");
        details.btnSave.performClick();
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> json("/spec/api/Spec?id=1").getAsJsonObject().get("RAM").getAsString().equals("8 GB"));
    }

    @Test
    public void backFromDetailsOpensTheListAsAnActivity() {
        DetailsActivity details = details(signIn());
        // Back starts ListOfModelActivity instead of only finishing; the list built from that
        // intent has the title Features and Primo G9 in its second row.
        details.findViewById(R.id.imgBackDetails).performClick();
        Intent back = shadowOf(details).getNextStartedActivity();
        ListOfModelActivity list = Robolectric.buildActivity(ListOfModelActivity.class, back).setup().get();
        RecyclerView models = list.findViewById(R.id.recyleviewModelList);
        waitUntil(() -> models.getAdapter() != null);
        assertEquals("Features", text(list.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("Primo G9", text(rows(models).get(1), R.id.tvMobileModelName));

        serverAnswersNotFound();
        // The same intent, started while the server answers 404, leaves the list with no adapter.
        ListOfModelActivity empty = Robolectric.buildActivity(ListOfModelActivity.class, back).setup().get();
        idleFor(1000);
        assertNull(((RecyclerView) empty.findViewById(R.id.recyleviewModelList)).getAdapter());
    }

    @Test
    public void replacedPictureIsTheOneTheServerServes() throws Exception {
        DetailsActivity details = details(signIn());
        // The seeded picture of spec 1 is not red, so the red check that follows can only pass
        // after the upload.
        assertTrue(!isRed("/Uploads/primo-x5.png"));
        rows(details.recyclerShowImage).get(0).findViewById(R.id.view_image).performClick();
        pickRedPicture(details);
        details.btnEdit.performClick();
        details.btnSave.performClick();
        // The upload finishes in the background, so the server is polled until the first picture
        // of spec 1 is the red one.
        waitUntil(() -> isRed(firstPicture(1)));
        details.btnSave.performClick();
        // A second save after the upload leaves partList with a single entry.
        assertEquals(1, details.partList.size());
    }
}
