/*
 * Holds which edit tool tab is selected as an observable value for data binding, and supplies the
 * list of filters offered for an image together with their effect codes.
 */
package com.ixlevex.convertpdftoimage.OtherClass;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.convertpdftoimage.model.FilterModel;

import java.util.ArrayList;

public class EnhanceModel extends BaseObservable {

    /**
     * One of FILTER, CONTRAST or BRIGHTNESS; starts on FILTER.
     */
    int typeClick = EnhanceModel.FILTER;

    public static int FILTER = 0;
    public static int CONTRAST = 1;
    public static int BRIGHTNESS = 2;
    ArrayList<FilterModel> filterModels = new ArrayList<>();

    @Bindable
    public int getTypeClick() {
        return typeClick;
    }

    public void setTypeClick(int typeClick) {
        this.typeClick = typeClick;
        // notifyChange refreshes every bound property, not only typeClick, so the layout redraws
        // its tab state.
        notifyChange();
    }


    public ArrayList<FilterModel> getFilterModels() {
        // Each entry pairs a display label with an Efeect code.
        filterModels.add(new FilterModel("Original", Efeect.Original, 0));
        filterModels.add(new FilterModel("B / W", Efeect.Grayscale, 0));
        filterModels.add(new FilterModel("Brightness", Efeect.Brightness, 0));
        filterModels.add(new FilterModel("Color", Efeect.COLOR, 0));
        filterModels.add(new FilterModel("Sharp Black", Efeect.SHARP, 0));
        filterModels.add(new FilterModel("Magic Color", Efeect.MAGICCOLOR, 0));

        return filterModels;
    }

    public void setFilterModels(ArrayList<FilterModel> filterModels) {
        this.filterModels = filterModels;
    }

    /**
     * Integer codes for the effects. The values do not follow list order, so compare by constant
     * rather than by position.
     */
    public static class Efeect {

        public static final int Original = 0;
        public static final int Grayscale = 4;
        public static final int Brightness = 2;
        public static final int COLOR = 3;
        public static final int BANDW = 1;
        public static final int SHARP = 5;
        public static final int MAGICCOLOR = 6;


    }
}
