/*
 * Checks the view helpers against a real MainActivity layout under Robolectric. ViewChanger's unit
 * conversion and angle are checked with fixed numbers, and its rotate offsets against the view's
 * position in the window. The tests also check that the square frame's measured height equals its
 * width, and that ChatEditText reports keys before the keyboard.
 */
package com.ixneno.watermark.editor.utils;

import android.view.KeyEvent;
import android.view.View;

import com.ixneno.watermark.editor.MainActivity;
import com.ixneno.watermark.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxFollowsTheDensityAndGetAngleGivesDegreesFrom0To360() {
        // At xhdpi the density is 2, so 10 dp gives 20 px.
        assertEquals(20f, ViewChanger.dpToPx(activity, 10), 0.001f);

        // Three sample points give 180, 45 and 270, all inside the 0 to 360 range.
        assertEquals(180f, ViewChanger.getAngle(0, 0, 1, 0), 0.001f);
        assertEquals(45f, ViewChanger.getAngle(1, 1, 0, 0), 0.001f);
        assertEquals(270f, ViewChanger.getAngle(0, -1, 0, 0), 0.001f);
    }

    @Test
    public void rotateOffsetsAddUpTheViewAndItsParentsUpToTheRootsChild() {
        View camera = activity.findViewById(R.id.camera);
        ((View) camera.getParent()).offsetLeftAndRight(12);
        int[] inWindow = new int[2];
        camera.getLocationInWindow(inWindow);

        assertTrue(inWindow[0] > 0 && inWindow[1] > 0);
        // The rotate offsets must equal the window position that Android itself computes.
        assertEquals(inWindow[0], ViewChanger.leftRotate(camera));
        assertEquals(inWindow[1], ViewChanger.topRotate(camera));
    }

    @Test
    public void squareFrameIsAsHighAsItIsWide() {
        View frame = activity.findViewById(R.id.frame);

        assertTrue(frame.getMeasuredWidth() > 0);
        assertEquals(frame.getMeasuredWidth(), frame.getMeasuredHeight());
    }

    @Test
    public void watermarkTextReportsKeysBeforeTheKeyboardAndLeavesThemToIt() {
        ChatEditText text = activity.findViewById(R.id.watermark_text);
        // A one-element array lets the lambda store the key code it receives.
        int[] received = {0};
        text.setKeyImeChangeListener((keyCode, event) -> received[0] = keyCode);

        // false means the event was not consumed, so the keyboard still gets the back key after
        // the listener has seen it.
        assertFalse(text.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(KeyEvent.KEYCODE_BACK, received[0]);
    }
}
