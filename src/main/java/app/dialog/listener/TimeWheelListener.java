/*
 * Reacts to changes on the year, month and day wheels of a date-selection dialog and writes the
 * picked value back into the dialog as a string. The type given at construction decides which
 * wheel an instance serves: 0 is the year, 1 is the month, and anything else is the day. A month
 * change also sets the dialog's maximum day from that month's length.
 */
package app.dialog.listener;

import flc.ast.dialog.SelTimeDialog;

/**
 * 时间滚轮监听器
 */
public final class TimeWheelListener implements wheel.OnWheelChangedListener {
    public final int type;
    public final SelTimeDialog dialog;

    public TimeWheelListener(SelTimeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(int index) {
        String value;
        switch (this.type) {
            case 0:
                // 年份滚轮从1980年开始
                value = String.valueOf(index + 1980);
                SelTimeDialog.setYear(this.dialog, value);
                // February's length follows the year, so the month is applied again
                new TimeWheelListener(this.dialog, 1).onChanged(Integer.parseInt(SelTimeDialog.getMonth(this.dialog)) - 1);
                return;
            case 1:
                // Wheel indexes are zero-based, so index 1 becomes month 2, February.
                int month = index + 1;
                SelTimeDialog selTimeDialog = this.dialog;
                if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                    SelTimeDialog.setMaxDay(selTimeDialog, 31);
                } else if (month == 2) {
                    // 二月按所选年份判断是否闰年
                    int year = Integer.parseInt(SelTimeDialog.getYear(selTimeDialog));
                    // For example, 2000 gives 29 days, 1900 gives 28, and 2024 gives 29.
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        SelTimeDialog.setMaxDay(selTimeDialog, 29);
                    } else {
                        SelTimeDialog.setMaxDay(selTimeDialog, 28);
                    }
                } else {
                    SelTimeDialog.setMaxDay(selTimeDialog, 30);
                }
                SelTimeDialog.setMonth(selTimeDialog, String.valueOf(month));
                return;
            default:
                // Day index 0 maps to day 1.
                value = String.valueOf(index + 1);
                SelTimeDialog.setDay(this.dialog, value);
                return;
        }
    }
}
