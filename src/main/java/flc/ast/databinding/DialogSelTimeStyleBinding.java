/*
 * Gives the date dialog typed handles to its cancel and confirm views and its year, month and day
 * wheels, set once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/**
 * Base binding of the date dialog: cancel, confirm and the year, month and day wheels.
 */
public abstract class DialogSelTimeStyleBinding extends ViewDataBinding {
    /**
     * tvCancel is a FrameLayout, while tvConfirm is a TextView.
     */
    public final FrameLayout tvCancel;
    public final TextView tvConfirm;
    /**
     * The three wheels share the WheelView type, so swapping them in the constructor still
     * compiles. Pass year, month and day in that order.
     */
    public final WheelView wvYear;
    public final WheelView wvMonth;
    public final WheelView wvDay;

    protected DialogSelTimeStyleBinding(DataBindingComponent component, View view, FrameLayout tvCancel,
            TextView tvConfirm, WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        // Zero slots, because nothing here is observed.
        super(component, view, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wvYear = wvYear;
        this.wvMonth = wvMonth;
        this.wvDay = wvDay;
    }
}
