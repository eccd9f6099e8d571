/*
 * A bottom-anchored date picker with three non-cyclic wheels for year, month and day that opens on
 * today's date. Wheel selection and the two buttons are handled by TimeWheelListener and
 * DialogButtonListener instances, each given this dialog and an int that tells them apart. The
 * selected year, month and day are held as strings and exposed through the static accessors,
 * together with the listener. setMaxDay rebuilds the day wheel for a given month length and keeps
 * the selected day inside it.
 */
package flc.ast.dialog;

import wheel.StringWheelAdapter;

import picker.DividerType;

import app.dialog.listener.DialogButtonListener;
import listener.SelTimeDialogListener;
import app.dialog.listener.TimeWheelListener;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSelTimeStyleBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import stark.common.basic.base.BaseSmartDialog;

public class SelTimeDialog extends BaseSmartDialog<DialogSelTimeStyleBinding> {
    private SelTimeDialogListener listener;
    /**
     * Selected parts as plain decimal strings without leading zeros, for example "3" for the third
     * month. selDay must hold digits, because setMaxDay parses it with Integer.parseInt.
     */
    private String selYear = "";
    private String selMonth = "";
    private String selDay = "";
    
    /**
     * Today's date in "yyyy-M-d" form; initView only uses it to split out the three parts.
     */
    private String selDate = "";

    public SelTimeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Replaces the day wheel's adapter with the labels "1" through num. Index i shows day i + 1,
     * which is why day positions elsewhere subtract 1. A num of 0 leaves the wheel empty.
     */
    private void setDayDate(int num) {
        ArrayList<String> dayTmp = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            dayTmp.add(String.valueOf(i + 1));
        }
        StringWheelAdapter dayAdapter = new StringWheelAdapter(dayTmp);
        mDataBinding.wvDay.setAdapter(dayAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_time_style;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.wvYear.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wvYear.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wvYear.setTextColorOut(Color.parseColor("#99A3B9"));
        mDataBinding.wvYear.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvYear.setDividerType(DividerType.WRAP);
        // This starting index of 42 is replaced further down in initView by today's year, and it
        // is set before the year adapter exists.
        mDataBinding.wvYear.setCurrentItem(42);
        mDataBinding.wvYear.setItemsVisibleCount(5);
        mDataBinding.wvYear.setCyclic(false);
        
        mDataBinding.wvMonth.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wvMonth.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wvMonth.setTextColorOut(Color.parseColor("#99A3B9"));
        mDataBinding.wvMonth.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvMonth.setDividerType(DividerType.WRAP);
        mDataBinding.wvMonth.setCurrentItem(0);
        mDataBinding.wvMonth.setItemsVisibleCount(5);
        mDataBinding.wvMonth.setCyclic(false);

        mDataBinding.wvDay.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wvDay.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wvDay.setTextColorOut(Color.parseColor("#99A3B9"));
        mDataBinding.wvDay.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvDay.setDividerType(DividerType.WRAP);
        mDataBinding.wvDay.setCurrentItem(0);
        mDataBinding.wvDay.setItemsVisibleCount(5);
        mDataBinding.wvDay.setCyclic(false);
        
        // Years offered: 1980 to 2079
        ArrayList<String> yearTmp = new ArrayList<>();
        // Year index = year - 1980; the same offset is subtracted when the wheel is positioned on
        // today's year.
        for (int i = 0; i < 100; i++) {
            yearTmp.add(String.valueOf(i + 1980));
        }
        ArrayList<String> monthTmp = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthTmp.add(String.valueOf(i + 1));
        }
        StringWheelAdapter yearAdapter = new StringWheelAdapter(yearTmp);
        mDataBinding.wvYear.setAdapter(yearAdapter);
        StringWheelAdapter monthAdapter = new StringWheelAdapter(monthTmp);
        mDataBinding.wvMonth.setAdapter(monthAdapter);

        // The second argument tells the three wheel listeners apart: 0 for year, 1 for month, 2
        // for day.
        mDataBinding.wvYear.setOnItemSelectedListener(new TimeWheelListener(this,0));
        mDataBinding.wvMonth.setOnItemSelectedListener(new TimeWheelListener(this, 1));
        mDataBinding.wvDay.setOnItemSelectedListener(new TimeWheelListener(this, 2));

        // Start the wheels on today's date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
        // The "yyyy-M-d" pattern gives no zero padding, so split("-") yields three parts that
        // parse directly. For example, month 1 and day 5 give "…-1-5", which becomes month index 0
        // and day index 4.
        selDate = TimeUtils.getNowString(simpleDateFormat);
        String[] split = selDate.split("-");
        selYear = split[0];
        selMonth = split[1];
        selDay = split[2];

        // Each index is the value minus the first label of its wheel. A year outside 1980..2079
        // gives an index beyond the 100-entry list.
        mDataBinding.wvYear.setCurrentItem(Integer.parseInt(selYear) - 1980);
        mDataBinding.wvMonth.setCurrentItem(Integer.parseInt(selMonth) - 1);
        mDataBinding.wvDay.setCurrentItem(Integer.parseInt(selDay) - 1);
        // The day wheel gets the length of today's month
        new TimeWheelListener(this, 1).onChanged(Integer.parseInt(selMonth) - 1);

        // The int separates the buttons: 0 is cancel and 1 is confirm.
        mDataBinding.tvCancel.setOnClickListener(new DialogButtonListener(this, 0));
        mDataBinding.tvConfirm.setOnClickListener(new DialogButtonListener(this, 1));
    }

    public void setListener(SelTimeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The static accessors give code outside the class read and write access to the listener and
     * the selected parts. The setters change only the strings, not the wheel positions.
     */
    public static SelTimeDialogListener getListener(SelTimeDialog dialog) {
        return dialog.listener;
    }

    public static String getYear(SelTimeDialog dialog) {
        return dialog.selYear;
    }

    public static String getMonth(SelTimeDialog dialog) {
        return dialog.selMonth;
    }

    public static String getDay(SelTimeDialog dialog) {
        return dialog.selDay;
    }

    public static void setYear(SelTimeDialog dialog, String year) {
        dialog.selYear = year;
    }

    public static void setMonth(SelTimeDialog dialog, String month) {
        dialog.selMonth = month;
    }

    public static void setDay(SelTimeDialog dialog, String day) {
        dialog.selDay = day;
    }

    /**
     * Gives the day wheel num days; a selected day past them becomes the last one.
     */
    public static void setMaxDay(SelTimeDialog dialog, int num) {
        dialog.setDayDate(num);
        // The clamp runs only after the new adapter is in place, so the wheel position set below
        // is within range. For example, selDay "31" with num 30 becomes "30", and the wheel moves
        // to index 29.
        if (Integer.parseInt(dialog.selDay) > num) {
            dialog.selDay = String.valueOf(num);
        }
        dialog.mDataBinding.wvDay.setCurrentItem(Integer.parseInt(dialog.selDay) - 1);
    }
}
