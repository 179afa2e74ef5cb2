/*
 * Checks the utility classes against fixed expected data. AppPref is checked for defaults and
 * stored values, and Constains for its tool, watermark, effect and filter lists and the app
 * folder. The tests also cover File_Size's text for byte counts and FontClass's font list and
 * position lookup. No test depends on another, because Robolectric gives each test a fresh
 * application with empty preferences and its own folders.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;

import com.ixneno.watermark.editor.model.FontFamilyModel;
import com.ixneno.watermark.editor.model.SettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each getter returns its default until set: false for the three flags, -1 for the font
     * position.
     */
    @Test
    public void preferencesReadTheirDefaultsUntilSetThenKeepEachValue() {
        assertFalse(AppPref.getIsAdfree(context));
        assertFalse(AppPref.IsTermsAccept(context));
        assertFalse(AppPref.IsRateUS(context));
        assertEquals(-1, AppPref.getFontPositon(context));

        AppPref.setIsAdfree(context, true);
        // Setting false still writes a key. That is why the file ends up with four entries, one
        // per setter.
        AppPref.setIsTermsAccept(context, false);
        AppPref.setIsRateus(context, true);
        AppPref.setFontPosition(context, 4);

        assertTrue(AppPref.getIsAdfree(context));
        assertFalse(AppPref.IsTermsAccept(context));
        assertTrue(AppPref.IsRateUS(context));
        assertEquals(4, AppPref.getFontPositon(context));
        // Shows that all four setters write to the preferences file named userPref.
        assertEquals(4, context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getAll().size());
    }

    @Test
    public void settingTitleListsTheEightToolsAtTheirIndicesWithOnlyTheFirstSelected() {
        String[] titles = {"Brightness", "Sharpness", "Saturation", "Contrast", "Vignette", "Rotate X", "Rotate y", "Rotate"};
        // Each Constains index says where its tool must sit in the list. The titles are checked
        // there, not by list order.
        int[] indices = {Constains.BRIGHTNESS, Constains.SHARPNESS, Constains.SATURATION, Constains.CONTRAST,
                Constains.VIGNETTE, Constains.ROTATEX, Constains.ROTATEY, Constains.ROTATE};
        ArrayList<SettingModel> tools = Constains.getSettingTitle();

        assertEquals(8, tools.size());
        for (int i = 0; i < titles.length; i++) {
            SettingModel tool = tools.get(indices[i]);
            assertEquals(titles[i], tool.getText());
            // A non-null drawable shows the stored icon value is a real resource id.
            assertNotNull(context.getDrawable(tool.getDrawable()));
            // Only the entry at Constains.BRIGHTNESS, the first title, is expected to start
            // selected.
            assertEquals(i == 0, tool.isSelectedpos());
        }
    }

    @Test
    public void cataloguesHoldDrawablesInTheWrittenOrderAndFilterZeroIsNoFilter() {
        assertEquals("img1 img32 img31 img33 img35 img34 img36 img8 img9 img10 img11 img12 img13 img14 img15 img16"
                        + " img17 img18 img19 img20 img21 img22 img23 img24 img26 img27 img28 img29 img30 img3 img2 img4"
                        + " img6 img5 img7 img37 img38 img39 img40 img25",
                names(Constains.getWaterMarkList()));
        assertEquals("ef0 ef1 ef2 ef3 ef4 ef5 ef6 ef7 ef8 ef9 ef10 ef11 ef12 ef13 ef14 ef15 ef16 ef17 ef18 ef19 ef20",
                names(Constains.getEffectList()));

        // The first filter is the value 0 rather than a drawable, so names, which resolves every
        // id, checks only the entries after it.
        ArrayList<Integer> filters = Constains.getFilterList();
        assertEquals(11, filters.size());
        assertEquals(0, (int) filters.get(0));
        assertEquals("filter3 filter4 filter5 filter6 filter7 filter8 filter9 filter10 filter1 filter2",
                names(filters.subList(1, filters.size())));
    }

    /**
     * Asserts that every id resolves to a drawable and joins the resource entry names with spaces.
     * The leading space is trimmed off.
     */
    private String names(List<Integer> drawables) {
        StringBuilder names = new StringBuilder();
        for (int drawable : drawables) {
            assertNotNull(context.getDrawable(drawable));
            names.append(' ').append(context.getResources().getResourceEntryName(drawable));
        }
        return names.toString().trim();
    }

    @Test
    public void rootPathIsTheAppFolderInExternalStorageCreatedOnFirstUse() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Watermark Editor");
        // The folder is absent at the start, so the next call is what creates it.
        assertFalse(folder.exists());

        assertEquals(folder.getPath(), Constains.getRootPath(context));
        assertTrue(folder.isDirectory());
        // A second call, with the folder already present, returns the same path.
        assertEquals(folder.getPath(), Constains.getRootPath(context));
    }

    @Test
    public void fileSizeUsesBinaryUnitsWithOneDecimal() {
        assertEquals("0", File_Size.getFileSize(0));
        // Zero and negative sizes both give "0" with no unit.
        assertEquals("0", File_Size.getFileSize(-1));
        assertEquals("1,023 B", File_Size.getFileSize(1023));
        // Units step by 1024 with at most one decimal. For example, 1536 / 1024 = 1.5 gives "1.5
        // kB", and 1023 stays in bytes with a grouping comma.
        assertEquals("1.5 kB", File_Size.getFileSize(1536));
        assertEquals("2 MB", File_Size.getFileSize(2L * 1024 * 1024));
        // 3 << 50 equals 3 × 1024^5, which lands on "3 PB". Exact multiples show no decimal, as "2
        // MB" does.
        assertEquals("3 PB", File_Size.getFileSize(3L << 50));
    }

    @Test
    public void fontsLoadInTheWrittenOrderAndGiveTheirPositionsBack() {
        String[] families = {FontClass.robotoRegular, FontClass.latoRegular, FontClass.andlsoRegular, FontClass.gabriola,
                FontClass.monotype_corsiva, FontClass.poppins_egular, FontClass.sourcesanspro_egular, FontClass.vijaya,
                FontClass.caviarDreamsRegular, FontClass.katibehRegular, FontClass.quickSandRegular, FontClass.sofiaRegular};
        ArrayList<FontFamilyModel> fonts = FontClass.fontList(context);

        assertEquals(12, fonts.size());
        for (int i = 0; i < families.length; i++) {
            assertEquals(families[i], fonts.get(i).getFontfamily());
            assertNotNull(fonts.get(i).getTypeface());
            // getActualPos gives back each font's index in the list.
            assertEquals(i, FontClass.getActualPos(fonts.get(i).getTypeface(), context));
        }
        // A typeface that is not in the list gives -1, the same value AppPref returns for an unset
        // font position.
        assertEquals(-1, FontClass.getActualPos(Typeface.DEFAULT, context));

        AppPref.setFontPosition(context, FontClass.getActualPos(fonts.get(7).getTypeface(), context));
        // assertSame needs the second fontList call to return the identical Typeface object, so a
        // stored position leads back to the very font that was saved.
        assertSame(fonts.get(7).getTypeface(), FontClass.fontList(context).get(AppPref.getFontPositon(context)).getTypeface());
    }
}
