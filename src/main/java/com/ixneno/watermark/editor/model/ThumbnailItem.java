/*
 * Declares an empty model class with no fields or methods.
 */
package com.ixneno.watermark.editor.model;

public class ThumbnailItem {
}
