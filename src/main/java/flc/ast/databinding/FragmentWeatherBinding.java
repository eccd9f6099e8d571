/*
 * Holds the views of the weather widget gallery for the fragment that shows it; the constructor
 * only stores what it is handed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the weather widget gallery: one entry per style and the root.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
    public final StkLinearLayout ivWeather1;
    public final StkLinearLayout ivWeather2;
    public final StkRelativeLayout ivWeather3;
    public final StkLinearLayout ivWeather4;
    public final StkLinearLayout ivWeather5;
    public final StkLinearLayout llRoot;

    /**
     * The style views arrive as ivWeather1 to ivWeather5 and must be passed in that order. Four
     * share the StkLinearLayout type, so swapping two still compiles but wires the wrong entry;
     * ivWeather3 alone is a StkRelativeLayout.
     */
    protected FragmentWeatherBinding(DataBindingComponent component, View view, StkLinearLayout ivWeather1,
            StkLinearLayout ivWeather2, StkRelativeLayout ivWeather3, StkLinearLayout ivWeather4,
            StkLinearLayout ivWeather5, StkLinearLayout llRoot) {
        super(component, view, 0);
        this.ivWeather1 = ivWeather1;
        this.ivWeather2 = ivWeather2;
        this.ivWeather3 = ivWeather3;
        this.ivWeather4 = ivWeather4;
        this.ivWeather5 = ivWeather5;
        this.llRoot = llRoot;
    }
}
