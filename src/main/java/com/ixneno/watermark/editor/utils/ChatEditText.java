/*
 * An AppCompatEditText that forwards each key event it receives before the input method to an
 * optional KeyImeChange listener set through setKeyImeChangeListener.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class ChatEditText extends android.support.v7.widget.AppCompatEditText {

    private KeyImeChange keyImeChangeListener;

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyIme(keyCode, event);
        }
        // Returning false leaves the event unconsumed, so the input method and normal key handling
        // still receive it after the listener runs.
        return false;
    }

    public interface KeyImeChange {
        public void onKeyIme(int keyCode, KeyEvent event);
    }
}
