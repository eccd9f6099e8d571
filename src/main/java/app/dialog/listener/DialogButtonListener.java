/*
 * Handles the buttons of a date-selection dialog. Type 0 only closes the dialog. Any other type
 * closes it and, when the dialog has a listener, passes the chosen year, month and day to the
 * listener's target activity. That activity stores the date as year, month and day joined by
 * hyphens, with month and day passed through its formatDatePart, and shows the same text in its
 * date view.
 */
package app.dialog.listener;

import android.view.View;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.dialog.SelTimeDialog;

import listener.SelTimeDialogListener;

import util.DateFormatter;

/**
 * 选择时间对话框按钮监听器
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick: 0 cancels, and any other value confirms.
     */
    public final int type;
    public final SelTimeDialog dialog;

    public DialogButtonListener(SelTimeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                SelTimeDialog selTimeDialog = this.dialog;
                selTimeDialog.dismiss();
                // With no listener, the dialog is still dismissed but no date is delivered
                // anywhere.
                if (SelTimeDialog.getListener(selTimeDialog) != null) {
                    SelTimeDialogListener selTimeDialogListener = SelTimeDialog.getListener(selTimeDialog);
                    String year = SelTimeDialog.getYear(selTimeDialog);
                    String month = SelTimeDialog.getMonth(selTimeDialog);
                    String day = SelTimeDialog.getDay(selTimeDialog);
                    // This cast assumes the listener's target is an EditCountdownActivity;
                    // anything else throws ClassCastException.
                    EditCountdownActivity editCountdownActivity = (EditCountdownActivity) selTimeDialogListener.target;
                    EditCountdownActivity.setSelDate(editCountdownActivity, year + "-" + EditCountdownActivity.formatDatePart(editCountdownActivity, month) + "-" + EditCountdownActivity.formatDatePart(editCountdownActivity, day));
                    editCountdownActivity.mDataBinding.tvDate.setText(DateFormatter.newBuilder(year, "-").append(EditCountdownActivity.formatDatePart(editCountdownActivity, month)).append("-").append(EditCountdownActivity.formatDatePart(editCountdownActivity, day)).toString());
                    return;
                }
                return;
        }
    }
}
