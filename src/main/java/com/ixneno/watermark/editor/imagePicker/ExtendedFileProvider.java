/*
 * Subclasses the support library's FileProvider and adds no behavior of its own.
 */
package com.ixneno.watermark.editor.imagePicker;

import android.support.v4.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
