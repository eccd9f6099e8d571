package app.wallpaper.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.dialog.ColorDialog;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * One watcher class serves two kinds of field; mode picks behaviour and target must be the
 * matching object for that mode.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int mode;
    /**
     * Cast to EditCountdownActivity in mode 0 and to ColorDialog otherwise, so the wrong pairing
     * throws ClassCastException.
     */
    public final Object target;

    private void notifyAfter(CharSequence s, int start, int before, int count) {
    }

    private void notifyBefore(CharSequence s, int start, int count, int after) {
    }

    private void notifyChanged(CharSequence s, int start, int before, int count) {
    }

    private void notifyChangedAgain(CharSequence s, int start, int before, int count) {
    }

    public TextChangeWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Mode 0 mirrors the countdown name input; any other mode previews the hex color typed into the color dialog.
    @Override
    public void afterTextChanged(Editable editable) {
        // Only afterTextChanged acts on mode; the before and on-change callbacks do nothing.
        switch (this.mode) {
            case 0: {
                EditCountdownActivity editCountdownActivity = (EditCountdownActivity) this.target;
                // Reads the text from the bound name field instead of the editable argument.
                EditCountdownActivity.updateLayoutText(editCountdownActivity, editCountdownActivity.mDataBinding.etName.getText().toString());
                return;
            }
            default:
                // Preview updates only at exactly six characters, so shorter or longer input
                // leaves the previous colour shown.
                if (editable.length() == 6) {
                    ColorDialog colorDialog = (ColorDialog) this.target;
                    // The typed hex moves the bars, which set the dialog's red, green and blue
                    int typed = Color.parseColor("#" + editable);
                    colorDialog.mDataBinding.sbRed.setProgress(Color.red(typed));
                    colorDialog.mDataBinding.sbGreen.setProgress(Color.green(typed));
                    colorDialog.mDataBinding.sbBlue.setProgress(Color.blue(typed));
                    CircleRelativeLayout colorPreview = colorDialog.mDataBinding.colorPreview;
                    // Builds the colour from the dialog's red, green and blue, now those of the
                    // typed text; 255, 128, 0 gives "#ff8000".
                    colorPreview.setColor(Color.parseColor("#".concat(String.format("%02x%02x%02x", ColorDialog.getRed(colorDialog), ColorDialog.getGreen(colorDialog), ColorDialog.getBlue(colorDialog)))));
                }
                return;
        }
    }
}
