/*
 * Drives MainActivity under Robolectric through both pick paths, a cancel, an unreadable pick and
 * the raw callback routing. Each test clicks a button, takes the started intent from the shadow
 * activity, and prepares an image file or a provider Uri. It then feeds a result back with
 * receiveResult and checks the bitmap in the photo view. A before-each step clears FileProvider's
 * static root cache, because the Uris built in every test depend on the current test's folders.
 */
package com.ixneno.watermark.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.ImageView;

import com.ixneno.watermark.editor.imagePicker.EasyImage;
import com.ixneno.watermark.editor.utils.ChatEditText;
import com.ixneno.watermark.editor.utils.Constains;
import com.ixneno.watermark.editor.utils.SquareFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Repeats EasyImage.AUTHORITY, which is package-private and so not visible from this package.
     */
    private static final String AUTHORITY = "com.ixneno.watermark.editor.fileprovider";

    /**
     * JUnit makes a new instance per test, so every test gets its own started activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ImageView photo = activity.findViewById(R.id.photo);
    /**
     * The layout's initial drawable. It is kept so a test can prove that a failed pick changed
     * nothing.
     */
    private final Drawable placeholder = photo.getDrawable();

    /**
     * FileProvider keeps its roots in a static cache, while Robolectric gives each test another
     * data folder.
     */
    @Before
    public void forgetTheRootsOfEarlierTests() throws Exception {
        // Without clearing, getUriForFile would build Uris against an earlier test's data folder,
        // and the provider could not find this test's files.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Index 0 is the photo and index 1 the text field, so the watermark text is drawn over the
     * photo.
     */
    @Test
    public void startShowsThePhotoAndTheWatermarkTextInTheFrameWithGalleryAndCameraButtons() {
        SquareFrameLayout frame = activity.findViewById(R.id.frame);
        assertSame(photo, frame.getChildAt(0));
        assertTrue(frame.getChildAt(1) instanceof ChatEditText);
        assertEquals("Your watermark", ((ChatEditText) frame.getChildAt(1)).getHint().toString());
        assertEquals("Gallery", ((Button) activity.findViewById(R.id.gallery)).getText().toString());
        assertEquals("Camera", ((Button) activity.findViewById(R.id.camera)).getText().toString());
    }

    @Test
    public void aGalleryPickIsCopiedToAFileAndShowsInTheFrame() throws Exception {
        IntentForResult started = click(R.id.gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals(Constains.GALARY_OPEN_CODE, started.requestCode);

        // The source image sits in the cache folder itself, so the copy made by EasyImage is
        // whichever other file appears there.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            image(7, 5).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, picked);
        // receiveResult takes the request code from started.intent, so the result reaches
        // onActivityResult as the gallery's own result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertShows(7, 5);
        // Exactly one new file means the pick was copied once. The byte comparison then proves the
        // copy is exact.
        File[] cached = activity.getCacheDir().listFiles(file -> !file.equals(picked));
        assertEquals(1, cached.length);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(cached[0].toPath()));
    }

    @Test
    public void aCameraShotWrittenToTheProvidersUriShowsInTheFrame() throws Exception {
        IntentForResult started = click(R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(Constains.CAMARA_OPEN_CODE, started.requestCode);
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        // Masking keeps only the two grant bits, so any other flags on the intent do not affect
        // the check.
        assertEquals(grants, started.intent.getFlags() & grants);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AUTHORITY, output.getAuthority());

        // Writing through the resolver lands in the cache file whose path openCamera stored, just
        // as a camera app would write it.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            image(6, 9).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null data Intent is how handleActivityResult recognises a camera result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);

        assertShows(6, 9);
    }

    @Test
    public void aCancelledOrUnreadablePickLeavesThePlaceholderAndTheAppGoesOn() {
        // The first result is a cancel. The second points to a file the provider cannot open,
        // which ends in onImagePickerError.
        Intent started = click(R.id.gallery).intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        Uri missing = Uri.parse("content://" + AUTHORITY + "/cache/missing.png");
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(missing));

        assertSame(placeholder, photo.getDrawable());
        // Checks that neither the cancel nor the error closed the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resultsReachTheCallbackWithTheSourceAndTheTypeTheCallerGave() {
        List<String> calls = new ArrayList<>();
        EasyImage.Callbacks callbacks = new EasyImage.Callbacks() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                calls.add("error " + source + " " + type);
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                calls.add("picked " + source + " " + type);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                calls.add("canceled " + source + " " + type);
            }
        };
        Intent missing = new Intent().setData(Uri.parse("content://" + AUTHORITY + "/cache/missing.png"));

        // Stores CREATION_CLICK as the type, so the next accepted result reports it.
        EasyImage.openGallery(activity, Constains.CREATION_CLICK);
        EasyImage.handleActivityResult(Constains.GALARY_OPEN_CODE, Activity.RESULT_OK, missing, activity, callbacks);
        // This request code matches neither open code, so no callback is called and nothing is
        // added to calls.
        EasyImage.handleActivityResult(Constains.GALARY_OPEN_CODE + 1, Activity.RESULT_OK, missing, activity, callbacks);
        EasyImage.openCamera(activity, Constains.CAMERA_CLICK);
        EasyImage.handleActivityResult(Constains.CAMARA_OPEN_CODE, Activity.RESULT_CANCELED, null, activity, callbacks);

        // One entry per accepted result, in call order. The values 3 and 2 are the ones the test
        // expects for CREATION_CLICK and CAMERA_CLICK.
        assertEquals("[error GALLERY 3, canceled CAMERA 2]", calls.toString());
    }

    /**
     * Returns the intent that the button's handler started for a result, together with its request
     * code.
     */
    private IntentForResult click(int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Fills the bitmap with one opaque colour. Only the width and height are checked later.
     */
    private static Bitmap image(int width, int height) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366CC);
        return image;
    }

    private void assertShows(int width, int height) {
        // setImageBitmap wraps the bitmap in a BitmapDrawable, so the cast holds after any
        // successful pick. Comparing sizes shows which decoded image is on screen.
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(width, shown.getWidth());
        assertEquals(height, shown.getHeight());
    }
}
