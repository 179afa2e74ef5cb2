/*
 * Lists the twelve bundled fonts offered to the user and maps a Typeface back to its position in
 * that list. fontList loads each font from resources with ResourcesCompat.getFont and returns the
 * fonts in a fixed order, with a display name on each. getActualPos checks a typeface against the
 * same resources in the same order and returns the matching index. The two methods therefore have
 * to be kept in step whenever a font is added, removed or reordered, or the returned positions
 * will point at the wrong list entries.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import com.ixneno.watermark.editor.R;
import com.ixneno.watermark.editor.model.FontFamilyModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FontClass {

    static HashMap<String, Typeface> fontHashMap;

    /**
     * Display names that fontList sets as each entry's family label.
     */
    public static String latoRegular = "Lato Regular";
    public static String robotoRegular = "Roboto Regular";
    public static String poppins_egular = "Poppins Regular";
    public static String sourcesanspro_egular = "SourceSansPro Regular";
    public static String quickSandRegular = "QuickSand Regular";
    public static String andlsoRegular = "Andlso Regular";
    public static String gabriola = "Gabriola";
    public static String monotype_corsiva = "Monotype Corsiva";
    public static String vijaya = "Vijaya";
    public static String caviarDreamsRegular = "CaviarDreams Regular";
    public static String katibehRegular = "Katibeh Regular";
    public static String sofiaRegular = "Sofia Regular";


    /**
     * Builds the font list in a fixed order, Roboto at index 0 through Sofia at index 11, and that
     * order defines the positions getActualPos returns. Each call creates a new list and loads
     * every font again through the given Context, so the Context must be able to resolve the app's
     * R.font resources.
     */
    public static ArrayList<FontFamilyModel> fontList(Context context) {
        ArrayList<FontFamilyModel> fontFamilyModelArrayList = new ArrayList<>();
        fontHashMap = new HashMap<>();

        FontFamilyModel normalFont = new FontFamilyModel();
        normalFont.setFontfamily(robotoRegular);
        // ResourcesCompat.getFont throws Resources.NotFoundException if the resource ID cannot be
        // found.
        normalFont.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
        fontFamilyModelArrayList.add(normalFont);

        FontFamilyModel latoFont = new FontFamilyModel();
        latoFont.setFontfamily(latoRegular);
        latoFont.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        fontFamilyModelArrayList.add(latoFont);

        FontFamilyModel andlsoModel = new FontFamilyModel();
        andlsoModel.setFontfamily(andlsoRegular);
        andlsoModel.setTypeface(ResourcesCompat.getFont(context, R.font.andlso));
        fontFamilyModelArrayList.add(andlsoModel);

        FontFamilyModel gabriolaModel = new FontFamilyModel();
        gabriolaModel.setFontfamily(gabriola);
        gabriolaModel.setTypeface(ResourcesCompat.getFont(context, R.font.gabriola));
        fontFamilyModelArrayList.add(gabriolaModel);

        FontFamilyModel corsivaModel = new FontFamilyModel();
        corsivaModel.setFontfamily(monotype_corsiva);
        corsivaModel.setTypeface(ResourcesCompat.getFont(context, R.font.monotype_corsiva));
        fontFamilyModelArrayList.add(corsivaModel);

        FontFamilyModel poppinsModel = new FontFamilyModel();
        poppinsModel.setFontfamily(poppins_egular);
        poppinsModel.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_egular));
        fontFamilyModelArrayList.add(poppinsModel);

        FontFamilyModel sourceModel = new FontFamilyModel();
        sourceModel.setFontfamily(sourcesanspro_egular);
        sourceModel.setTypeface(ResourcesCompat.getFont(context, R.font.sourcesanspro_egular));
        fontFamilyModelArrayList.add(sourceModel);

        FontFamilyModel vijayaModel = new FontFamilyModel();
        vijayaModel.setFontfamily(vijaya);
        vijayaModel.setTypeface(ResourcesCompat.getFont(context, R.font.vijaya));
        fontFamilyModelArrayList.add(vijayaModel);

        FontFamilyModel caviarDreams = new FontFamilyModel();
        caviarDreams.setFontfamily(caviarDreamsRegular);
        caviarDreams.setTypeface(ResourcesCompat.getFont(context, R.font.caviardreams_regular));
        fontFamilyModelArrayList.add(caviarDreams);

        FontFamilyModel katibehModel = new FontFamilyModel();
        katibehModel.setFontfamily(katibehRegular);
        katibehModel.setTypeface(ResourcesCompat.getFont(context, R.font.katibeh_regular));
        fontFamilyModelArrayList.add(katibehModel);

        FontFamilyModel quickSandModel = new FontFamilyModel();
        quickSandModel.setFontfamily(quickSandRegular);
        quickSandModel.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
        fontFamilyModelArrayList.add(quickSandModel);

        FontFamilyModel sofiaModel = new FontFamilyModel();
        sofiaModel.setFontfamily(sofiaRegular);
        sofiaModel.setTypeface(ResourcesCompat.getFont(context, R.font.sofia_regular));
        fontFamilyModelArrayList.add(sofiaModel);

        return fontFamilyModelArrayList;
    }

    /**
     * Compares typefaces by reference with ==, not by content. A match therefore needs the very
     * Typeface object that getFont returns for that resource, such as one taken from a fontList
     * entry. A typeface that looks the same but was created another way falls through to -1.
     */
    public static int getActualPos(Typeface typeface, Context context) {

        // The checks run in list order and each branch calls getFont again, so matching the font
        // at index 11 takes twelve getFont calls.
        if (typeface == ResourcesCompat.getFont(context, R.font.roboto_regular)) {
            return 0;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.lato_regular)) {
            return 1;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.andlso)) {
            return 2;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.gabriola)) {
            return 3;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.monotype_corsiva)) {
            return 4;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.poppins_egular)) {
            return 5;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.sourcesanspro_egular)) {
            return 6;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.vijaya)) {
            return 7;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.caviardreams_regular)) {
            return 8;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.katibeh_regular)) {
            return 9;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.quicksand_regular)) {
            return 10;
        } else if (typeface == ResourcesCompat.getFont(context, R.font.sofia_regular)) {
            return 11;
        }
        // -1 means the typeface matched none of the twelve listed fonts.
        return -1;
    }
}
