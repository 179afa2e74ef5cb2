/*
 * Shows a photo picked from the gallery or the camera in the frame on the main screen. The two
 * buttons start the pick through EasyImage, each with its own type value. onActivityResult passes
 * every result back to EasyImage, which calls onImagePicked with a readable file that is then
 * decoded into the photo view.
 */
package com.ixneno.watermark.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixneno.watermark.editor.imagePicker.DefaultCallback;
import com.ixneno.watermark.editor.imagePicker.EasyImage;
import com.ixneno.watermark.editor.utils.Constains;

import java.io.File;

/**
 * The launcher screen: the photo with its watermark text in a square frame, and the buttons that
 * pick the photo.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The type passed here comes back unchanged in the callback, but this screen does not read
        // it.
        findViewById(R.id.gallery).setOnClickListener(v -> EasyImage.openGallery(this, Constains.GALLERY_CLICK));
        findViewById(R.id.camera).setOnClickListener(v -> EasyImage.openCamera(this, Constains.CAMERA_CLICK));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, since EasyImage itself ignores request codes it did not
        // start. Only onImagePicked is overridden here, so cancels and errors get whatever
        // DefaultCallback does.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and
            // setImageBitmap(null) then empties the view.
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
            }
        });
    }
}
