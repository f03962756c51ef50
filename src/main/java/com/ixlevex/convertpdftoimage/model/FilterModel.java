package com.ixlevex.convertpdftoimage.model;

/**
 * A preset filter: its label, its EnhanceModel.Efeect code, an icon value and the selected flag.
 */
public class FilterModel {
    String name;
    int type;
    int icon;
    boolean select;

    public FilterModel(String name, int type, int icon) {
        this.name = name;
        this.type = type;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
