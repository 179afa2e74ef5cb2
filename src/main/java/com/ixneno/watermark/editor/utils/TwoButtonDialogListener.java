/*
 * Callbacks for a two-button dialog: onOk receives a boolean flag and onCancel takes no arguments.
 */
package com.ixneno.watermark.editor.utils;

public interface TwoButtonDialogListener {
    void onOk(boolean bFlag);

    void onCancel();
}
