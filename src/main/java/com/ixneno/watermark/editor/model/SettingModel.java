package com.ixneno.watermark.editor.model;

/**
 * One adjustment tool: its title, its icon and whether it is the selected one.
 */
public class SettingModel {
    private String text;
    /**
     * A drawable resource id.
     */
    private int drawable;
    /**
     * Constains.getSettingTitle sets this only on the first tool.
     */
    private boolean selectedpos;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isSelectedpos() {
        return selectedpos;
    }

    public void setSelectedpos(boolean selectedpos) {
        this.selectedpos = selectedpos;
    }
}
