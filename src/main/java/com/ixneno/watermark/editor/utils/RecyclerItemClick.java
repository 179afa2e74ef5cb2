/*
 * Callback that receives the position of a clicked item as an int.
 */
package com.ixneno.watermark.editor.utils;

public interface RecyclerItemClick {
    public void onClick(int pos);
}
