/*
 * Holds a font's display name together with its Typeface. FontClass.fontList builds one of these
 * per font, in a fixed order, as UtilsTest checks.
 */
package com.ixneno.watermark.editor.model;

import android.graphics.Typeface;

/**
 * A font's display name with its loaded typeface.
 */
public class FontFamilyModel {
    private String fontfamily;
    private Typeface typeface;

    public String getFontfamily() {
        return fontfamily;
    }

    public void setFontfamily(String fontfamily) {
        this.fontfamily = fontfamily;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
