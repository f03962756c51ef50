package com.ixlevex.convertpdftoimage.model;

/**
 * A colour swatch: the colour as a Color.parseColor string, and whether it is the chosen one.
 */
public class ColorModel {
    String color;
    boolean select;

    public ColorModel(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
