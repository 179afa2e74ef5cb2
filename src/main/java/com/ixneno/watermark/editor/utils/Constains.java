/*
 * Builds the fixed lists of settings entries and drawable resource IDs the editor shows, and holds
 * int codes for the adjustment tools and click sources. Each list getter builds and returns a new
 * ArrayList on every call, so callers can change their copy without affecting later calls. The
 * entry order in getSettingTitle matches BRIGHTNESS through ROTATE, which run from 0 to 7, so an
 * index into that list can be compared with those constants. getRootPath creates the app's folder
 * on external storage the first time it is needed.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.os.Environment;

import com.ixneno.watermark.editor.R;
import com.ixneno.watermark.editor.model.SettingModel;

import java.io.File;
import java.util.ArrayList;

public class Constains {

    /**
     * Builds eight adjustment-tool entries, each with a label and an icon; only the first,
     * Brightness, is created selected, so it is the initially selected entry.
     */
    public static ArrayList<SettingModel> getSettingTitle() {
        ArrayList<SettingModel> settingList = new ArrayList<>();

        SettingModel settingModel = new SettingModel();
        settingModel.setText("Brightness");
        settingModel.setDrawable(R.drawable.sun);
        settingModel.setSelectedpos(true);
        settingList.add(settingModel);

        SettingModel model1 = new SettingModel();
        model1.setText("Sharpness");
        model1.setDrawable(R.drawable.sharpness);
        model1.setSelectedpos(false);
        settingList.add(model1);

        SettingModel model2 = new SettingModel();
        model2.setText("Saturation");
        model2.setDrawable(R.drawable.saturation);
        model2.setSelectedpos(false);
        settingList.add(model2);

        SettingModel model3 = new SettingModel();
        model3.setText("Contrast");
        model3.setDrawable(R.drawable.contrast);
        model3.setSelectedpos(false);
        settingList.add(model3);

        SettingModel model4 = new SettingModel();
        model4.setText("Vignette");
        model4.setDrawable(R.drawable.vignette);
        model4.setSelectedpos(false);
        settingList.add(model4);

        SettingModel model5 = new SettingModel();
        model5.setText("Rotate X");
        model5.setDrawable(R.drawable.ic_rotate_x);
        model5.setSelectedpos(false);
        settingList.add(model5);

        SettingModel model6 = new SettingModel();
        model6.setText("Rotate y");
        model6.setDrawable(R.drawable.ic_rotate_y);
        model6.setSelectedpos(false);
        settingList.add(model6);

        SettingModel model7 = new SettingModel();
        model7.setText("Rotate");
        model7.setDrawable(R.drawable.ic_rotate_z);
        model7.setSelectedpos(false);
        settingList.add(model7);


        return settingList;
    }

    /**
     * Positions in getSettingTitle's list: BRIGHTNESS is entry 0 and ROTATE entry 7. Reordering
     * either the list or these values without the other makes them disagree.
     */
    public static int BRIGHTNESS = 0;
    public static int SHARPNESS = 1;
    public static int SATURATION = 2;
    public static int CONTRAST = 3;
    public static int VIGNETTE = 4;
    public static int ROTATEX = 5;
    public static int ROTATEY = 6;
    public static int ROTATE = 7;

    /**
     * Codes 1 to 3 that distinguish a gallery, camera or creation click.
     */
    public static int GALLERY_CLICK = 1;
    public static int CAMERA_CLICK = 2;
    public static int CREATION_CLICK = 3;

    public static int CAMARA_OPEN_CODE = 1001;
    public static int GALARY_OPEN_CODE = 1001;

    /**
     * Returns the path of a folder named after the app_name string under the external storage
     * root, creating it and any missing parent folders if it does not exist yet.
     */
    public static String getRootPath(Context context) {
        File rootPath = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name));
        if (!rootPath.exists()) {
            // The boolean from mkdirs is not checked, so the path string is returned whether or
            // not the folder now exists.
            rootPath.mkdirs();
        }
        return rootPath.getPath();
    }

    /**
     * Returns 40 watermark drawable IDs at indexes 0 to 39. The list order sets the display order,
     * not the number in the resource name: img32 sits at index 1, img3 at 29 and img25 last at 39.
     */
    public static ArrayList<Integer> getWaterMarkList() {
        ArrayList<Integer> filtersList = new ArrayList<>();
        filtersList.add(0, R.drawable.img1);
        filtersList.add(1, R.drawable.img32);
        filtersList.add(2, R.drawable.img31);
        filtersList.add(3, R.drawable.img33);
        filtersList.add(4, R.drawable.img35);
        filtersList.add(5, R.drawable.img34);
        filtersList.add(6, R.drawable.img36);
        filtersList.add(7, R.drawable.img8);
        filtersList.add(8, R.drawable.img9);
        filtersList.add(9, R.drawable.img10);
        filtersList.add(10, R.drawable.img11);
        filtersList.add(11, R.drawable.img12);
        filtersList.add(12, R.drawable.img13);
        filtersList.add(13, R.drawable.img14);
        filtersList.add(14, R.drawable.img15);
        filtersList.add(15, R.drawable.img16);
        filtersList.add(16, R.drawable.img17);
        filtersList.add(17, R.drawable.img18);
        filtersList.add(18, R.drawable.img19);
        filtersList.add(19, R.drawable.img20);
        filtersList.add(20, R.drawable.img21);
        filtersList.add(21, R.drawable.img22);
        filtersList.add(22, R.drawable.img23);
        filtersList.add(23, R.drawable.img24);
        filtersList.add(24, R.drawable.img26);
        filtersList.add(25, R.drawable.img27);
        filtersList.add(26, R.drawable.img28);
        filtersList.add(27, R.drawable.img29);
        filtersList.add(28, R.drawable.img30);
        filtersList.add(29, R.drawable.img3);
        filtersList.add(30, R.drawable.img2);
        filtersList.add(31, R.drawable.img4);
        filtersList.add(32, R.drawable.img6);
        filtersList.add(33, R.drawable.img5);
        filtersList.add(34, R.drawable.img7);
        filtersList.add(35, R.drawable.img37);
        filtersList.add(36, R.drawable.img38);
        filtersList.add(37, R.drawable.img39);
        filtersList.add(38, R.drawable.img40);
        filtersList.add(39, R.drawable.img25);



        return filtersList;
    }

    /**
     * Returns 21 effect drawables, ef0 to ef20, where index n always holds ef n.
     */
    public static ArrayList<Integer> getEffectList() {
        ArrayList<Integer> filtersList = new ArrayList<>();
        filtersList.add(0, R.drawable.ef0);
        filtersList.add(1, R.drawable.ef1);
        filtersList.add(2, R.drawable.ef2);
        filtersList.add(3, R.drawable.ef3);
        filtersList.add(4, R.drawable.ef4);
        filtersList.add(5, R.drawable.ef5);
        filtersList.add(6, R.drawable.ef6);
        filtersList.add(7, R.drawable.ef7);
        filtersList.add(8, R.drawable.ef8);
        filtersList.add(9, R.drawable.ef9);
        filtersList.add(10, R.drawable.ef10);
        filtersList.add(11, R.drawable.ef11);
        filtersList.add(12, R.drawable.ef12);
        filtersList.add(13, R.drawable.ef13);
        filtersList.add(14, R.drawable.ef14);
        filtersList.add(15, R.drawable.ef15);
        filtersList.add(16, R.drawable.ef16);
        filtersList.add(17, R.drawable.ef17);
        filtersList.add(18, R.drawable.ef18);
        filtersList.add(19, R.drawable.ef19);
        filtersList.add(20, R.drawable.ef20);

        return filtersList;
    }

    /**
     * Returns 11 entries: one empty slot first, then filter3 to filter10, followed by filter1 and
     * filter2 at indexes 9 and 10.
     */
    public static ArrayList<Integer> getFilterList() {
        ArrayList<Integer> filtersList = new ArrayList<>();
        // Index 0 holds 0, which is never a valid Android resource ID, so this slot carries no
        // filter image.
        filtersList.add(0, 0);
        filtersList.add(1, R.drawable.filter3);
        filtersList.add(2, R.drawable.filter4);
        filtersList.add(3, R.drawable.filter5);
        filtersList.add(4, R.drawable.filter6);
        filtersList.add(5, R.drawable.filter7);
        filtersList.add(6, R.drawable.filter8);
        filtersList.add(7, R.drawable.filter9);
        filtersList.add(8, R.drawable.filter10);
        filtersList.add(9, R.drawable.filter1);
        filtersList.add(10, R.drawable.filter2);

        return filtersList;
    }

}
