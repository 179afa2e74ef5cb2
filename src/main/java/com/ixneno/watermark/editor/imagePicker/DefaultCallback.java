/*
 * Gives empty bodies for the picker error and cancel callbacks, so subclasses override only the
 * callbacks they need.
 */
package com.ixneno.watermark.editor.imagePicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
