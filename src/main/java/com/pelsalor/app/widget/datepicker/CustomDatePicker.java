/*
 * Picks a time within a begin/end range using five PickerView columns: year, month, day, hour and
 * minute. Each column's selection goes to select, which changes one field of mSelectedTime and
 * then rebuilds every column in refreshColumns. refreshColumns clamps the pick into the range and
 * limits each column: a field is bounded by begin or end only while all larger fields equal
 * theirs. Confirm passes mSelectedTime's millis to the callback.
 */
package com.pelsalor.app.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelsalor.app.R;
import com.pelsalor.app.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog to pick a date (and, with setCanShowPreciseTime(true), hour and minute) between a
 * begin and an end time given as "yyyy-MM-dd HH:mm". Each column offers only the values that keep
 * the pick inside that range.
 */
public class CustomDatePicker {
    private final Callback mCallback;
    private final Dialog mPickerDialog;
    private final DialogDatePickerBinding mBinding;
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    /**
     * The only pick state; the columns are always rebuilt from it.
     */
    private final Calendar mSelectedTime = Calendar.getInstance();
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        mCallback = callback;
        // An unparsable string gives 0, which is the epoch instant.
        mBeginTime.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr));
        mEndTime.setTimeInMillis(DateFormatUtils.str2Long(endDateStr));

        mPickerDialog = new Dialog(context, R.style.Dialog);
        mBinding = DialogDatePickerBinding.inflate(mPickerDialog.getLayoutInflater());
        mPickerDialog.setContentView(mBinding.getRoot());
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.PickerAnim);
        }
        mBinding.tvCancel.setOnClickListener(v -> mPickerDialog.dismiss());
        // The callback runs before the dialog closes, and only on confirm, not on cancel.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
            }
            mPickerDialog.dismiss();
        });
        mBinding.dpvYear.setOnSelectListener((view, selected) -> select(Calendar.YEAR, Integer.parseInt(selected)));
        // The month column shows 1–12, while Calendar months run 0–11, hence the minus one.
        mBinding.dpvMonth.setOnSelectListener((view, selected) -> select(Calendar.MONTH, Integer.parseInt(selected) - 1));
        mBinding.dpvDay.setOnSelectListener((view, selected) -> select(Calendar.DAY_OF_MONTH, Integer.parseInt(selected)));
        mBinding.dpvHour.setOnSelectListener((view, selected) -> select(Calendar.HOUR_OF_DAY, Integer.parseInt(selected)));
        mBinding.dpvMinute.setOnSelectListener((view, selected) -> select(Calendar.MINUTE, Integer.parseInt(selected)));
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
        mPickerDialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Shows the hour and minute columns as well. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        // Also read by refreshColumns: when false, hour and minute are zeroed, so the pick is
        // midnight of the chosen day.
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mBinding.dpvHour.setVisibility(visibility);
        mBinding.tvHourUnit.setVisibility(visibility);
        mBinding.dpvMinute.setVisibility(visibility);
        mBinding.tvMinuteUnit.setVisibility(visibility);
    }

    /** Lets each column wrap around from its last value to its first. */
    public void setScrollLoop(boolean scrollLoop) {
        // Read only in refreshColumns, so it applies on the next show or selection.
        mScrollLoop = scrollLoop;
    }

    /** Opens the picker on the given time (kept within the range). */
    public void show(String dateStr) {
        // The time may be out of range; refreshColumns clamps it before the columns are filled.
        mSelectedTime.setTimeInMillis(DateFormatUtils.str2Long(dateStr));
        refreshColumns();
        mPickerDialog.show();
    }

    public void onDestroy() {
        if (mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    private void select(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keeps e.g. the 31st from rolling into the next month
            int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
            // Example: Jan 31 changed to February. The day goes to 1, the month to February, then
            // the day to min(31, 28) = 28 in a non-leap year. Hour and minute are set directly
            // because they cannot change the month.
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
            mSelectedTime.set(field, value);
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelectedTime.set(field, value);
        }
        refreshColumns();
    }

    /** Fills every column with the values allowed by the range around the current pick. */
    private void refreshColumns() {
        // Parsed begin and end times have zero seconds, so clearing them compares the pick at
        // minute precision.
        mSelectedTime.set(Calendar.SECOND, 0);
        mSelectedTime.set(Calendar.MILLISECOND, 0);
        if (!mCanShowPreciseTime) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, 0);
            mSelectedTime.set(Calendar.MINUTE, 0);
        }
        // Keeps the pick inside the range, so every column's value falls within its min and max.
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        // True while every larger field so far equals begin's (or end's). Example: with begin
        // 2020-03-15 10:30 and a pick in May 2020, the year matches, so the month column starts at
        // March; May differs, so the day column starts at 1.
        boolean atBegin = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        PickerView[] views = {mBinding.dpvYear, mBinding.dpvMonth, mBinding.dpvDay, mBinding.dpvHour, mBinding.dpvMinute};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            int value = mSelectedTime.get(field);
            int min = atBegin ? mBeginTime.get(field) : mSelectedTime.getActualMinimum(field);
            int max = atEnd ? mEndTime.get(field) : mSelectedTime.getActualMaximum(field);
            // Only the month needs shifting, from 0-based to the 1-based label.
            int shown = field == Calendar.MONTH ? 1 : 0;
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // The year is unpadded and the others take two digits, e.g. month index 2 shows
                // "03". The listeners parse these back with Integer.parseInt.
                values.add(String.format(Locale.CHINA, field == Calendar.YEAR ? "%d" : "%02d", v + shown));
            }
            views[i].setDataList(values);
            // setDataList resets the column to index 0, so the selection must be set after it, as
            // an offset from min.
            views[i].setSelected(value - min);
            // A column with only one allowed value cannot be dragged or looped.
            views[i].setCanScroll(values.size() > 1);
            views[i].setCanScrollLoop(mScrollLoop && values.size() > 1);
            // Updated after the column is built, so they describe only the larger fields for the
            // next column.
            atBegin = atBegin && value == mBeginTime.get(field);
            atEnd = atEnd && value == mEndTime.get(field);
        }
    }
}
