/*
 * Gives the colour dialog typed handles to its three bars, their value labels, the hex entry and
 * the preview, set once by a subclass through the protected constructor. Nothing here keeps the
 * bars, labels, entry and preview in step with one another.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * Base binding of the colour dialog: the red, green and blue bars with their values, the hex entry
 * and the preview.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    /**
     * Fields follow the constructor order rather than red, green, blue: blue first, then the entry
     * and preview, then green, then red.
     */
    public final SeekBar sbBlue;
    public final TextView tvBlue;
    public final EditText etColor;
    public final CircleRelativeLayout colorPreview;
    public final SeekBar sbGreen;
    public final TextView tvGreen;
    /**
     * tvCancel is an ImageView, while tvConfirm is a TextView.
     */
    public final ImageView tvCancel;
    public final SeekBar sbRed;
    public final TextView tvRed;
    public final TextView tvConfirm;

    /**
     * Three parameters are SeekBars and four are TextViews, so a positional mix-up among them
     * compiles and binds the wrong view. Follow this signature's order exactly.
     */
    protected DialogColorBinding(DataBindingComponent component, View view, SeekBar sbBlue, TextView tvBlue,
            EditText etColor, CircleRelativeLayout colorPreview, SeekBar sbGreen, TextView tvGreen, ImageView tvCancel,
            SeekBar sbRed, TextView tvRed, TextView tvConfirm) {
        // No slots, as the dialog nests no binding.
        super(component, view, 0);
        this.sbBlue = sbBlue;
        this.tvBlue = tvBlue;
        this.etColor = etColor;
        this.colorPreview = colorPreview;
        this.sbGreen = sbGreen;
        this.tvGreen = tvGreen;
        this.tvCancel = tvCancel;
        this.sbRed = sbRed;
        this.tvRed = tvRed;
        this.tvConfirm = tvConfirm;
    }
}
