/*
 * Declares one no-argument callback, afterAdAction, for implementers to supply.
 */
package com.ixneno.watermark.editor.utils;

public interface AfterAdActionListener {
    void afterAdAction();
}
