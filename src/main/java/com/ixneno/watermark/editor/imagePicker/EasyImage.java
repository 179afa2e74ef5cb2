/*
 * Starts a gallery or camera pick and turns the result into a local file for the caller. Before
 * launching, each open method stores the caller's type, and for the camera a target path, through
 * remember. handleActivityResult reads those values back, decides the source from the returned
 * Intent and calls exactly one Callbacks method. A gallery pick is copied into the cache folder. A
 * camera shot is the file whose path was stored. For that reason each open call must come before
 * the result it belongs to, and a later open call overwrites what the earlier one stored.
 */
package com.ixneno.watermark.editor.imagePicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ixneno.watermark.editor.utils.Constains;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the gallery or the camera and hands the picked photo back as a file in the cache folder.
 * The caller's type and the camera's file are kept in the private "easyImage" preferences file,
 * so they outlive the app while the other activity is in front.
 */
public class EasyImage {

    /**
     * Passed to FileProvider.getUriForFile, which throws IllegalArgumentException when no provider
     * is configured for this authority.
     */
    static final String AUTHORITY = "com.ixneno.watermark.editor.fileprovider";
    static final String PREF = "easyImage";
    static final String TYPE = "type";
    static final String CAMERA_FILE = "cameraFile";

    /**
     * Storing a null camera path removes that key from the preferences, so a gallery result never
     * sees the path left by an earlier camera pick.
     */
    public static void openGallery(Activity activity, int type) {
        remember(activity, type, null);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, Constains.GALARY_OPEN_CODE);
    }

    /**
     * The camera app writes into this cache file through a content Uri. The file's path is stored
     * before launch so that handleActivityResult can find the shot afterwards.
     */
    public static void openCamera(Activity activity, int type) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        remember(activity, type, file.getPath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        // Without both grants, the camera app could not write to the provider's Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Constains.CAMARA_OPEN_CODE);
    }

    /**
     * Both request codes are 1001, so a result that carries a picked Uri came from the gallery and
     * any other from the camera.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != Constains.GALARY_OPEN_CODE && requestCode != Constains.CAMARA_OPEN_CODE) {
            return;
        }
        // Falls back to type 0 when no open call has stored a type.
        SharedPreferences preferences = activity.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        int type = preferences.getInt(TYPE, 0);
        // The source is judged from the returned data, not from the request code. A camera result
        // with data null, as the tests send it, counts as CAMERA.
        ImageSource source = data != null && data.getData() != null ? ImageSource.GALLERY : ImageSource.CAMERA;
        // Cancels are reported before any file is read or copied.
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File file;
        try {
            file = source == ImageSource.GALLERY ? copyToCache(activity, data.getData()) : new File(preferences.getString(CAMERA_FILE, ""));
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        callbacks.onImagePicked(file, source, type);
    }

    /**
     * commit writes synchronously, so the values are on disk before the other activity is started.
     */
    private static void remember(Context context, int type, String cameraFile) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putInt(TYPE, type)
                .putString(CAMERA_FILE, cameraFile)
                .commit();
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        // Resources open in order, so if the input Uri cannot be opened, the output file is never
        // created and a failed pick leaves no empty file behind.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in chunks of up to 8192 bytes until read reports the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /**
     * For a request code that handleActivityResult accepts, exactly one of these is called. For
     * any other code, none is.
     */
    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public enum ImageSource {
        GALLERY, CAMERA
    }
}
