/*
 * A centered dialog for picking a color with three seek bars for red, green and blue. Each bar
 * move updates its channel field, its number label, a preview swatch and a hex text field. Confirm
 * checks the text field, closes the dialog and hands the text, prefixed with "#", to the listener.
 * The channel fields can also be read from outside the class through the static getters at the
 * end.
 */
package flc.ast.dialog;

import app.wallpaper.callback.TextChangeWatcher;

import listener.SelTimeDialogListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogColorBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Current channel values, each taken from a seek bar's progress. They are fed to both
     * Color.rgb and the hex format, so the preview and the text always describe the same color.
     */
    private int red;
    private int green;
    private int blue;

    private SelTimeDialogListener listener;

    /**
     * Gives two lowercase hex digits per channel, zero-padded; red 255, green 0, blue 0 gives
     * "ff0000".
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void initView(View contentView) {
        // The dialog opens on pure red. The seek bar listeners are attached only after these
        // values are pushed into the views, so setting progress here does not run
        // onProgressChanged.
        red = 0xFF;
        green = 0;
        blue = 0;
        
        mDataBinding.sbRed.setProgress(red);
        mDataBinding.sbGreen.setProgress(green);
        mDataBinding.sbBlue.setProgress(blue);
        mDataBinding.colorPreview.setColor(Color.rgb(red, green, blue));
        mDataBinding.etColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.sbRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbBlue.setOnSeekBarChangeListener(this);

        // Keeps the seek bars in step with a hex value typed by hand
        mDataBinding.etColor.addTextChangedListener(new TextChangeWatcher(this, 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String content = mDataBinding.etColor.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.color_not_empty);
                return;
            }
            // Only length is checked here: any text of six or more characters, such as "00ff00",
            // passes and is sent as "#00ff00".
            if (content.length() < 6) {
                ToastUtils.showShort(R.string.color_error);
                return;
            }

            // The dialog is closed before the listener is told, and the listener may be null, in
            // which case confirm only closes.
            dismiss();
            if (listener != null) {
                listener.onColorSelected("#" + content);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the channel whose bar moved is updated; the other two keep their last values, so
        // the preview always combines all three.
        if (seekBar.getId() == R.id.sbRed) {
            red = progress;
            mDataBinding.tvRed.setText(red + "");
        } else if (seekBar.getId() == R.id.sbGreen) {
            green = progress;
            mDataBinding.tvGreen.setText(green + "");
        } else if (seekBar.getId() == R.id.sbBlue) {
            blue = progress;
            mDataBinding.tvBlue.setText(blue + "");
        }

        mDataBinding.colorPreview.setColor(Color.rgb(red, green, blue));
        // The text is rewritten on every progress change, whether the user moved the bar or the
        // code did, since fromUser is not checked.
        mDataBinding.etColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setListener(SelTimeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Static getters give code outside the class read access to the current channel values.
     */
    public static int getRed(ColorDialog dialog) {
        return dialog.red;
    }

    public static int getGreen(ColorDialog dialog) {
        return dialog.green;
    }

    public static int getBlue(ColorDialog dialog) {
        return dialog.blue;
    }
}
