/*
 * Binds a date and time picker dialog layout: a LinearLayout root with five PickerView fields
 * named for year, month, day, hour and minute, plus five text views for the title, cancel, confirm
 * and the hour and minute unit labels. Either inflate overload creates the tree and hands the root
 * to bind, which requires all ten children; the private constructor then stores them in final
 * fields.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.datepicker.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvHour;

  @NonNull
  public final PickerView dpvMinute;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvTitle;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvHour, @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth,
      @NonNull PickerView dpvYear, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinuteUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Children are checked in field order, not layout order: the pickers dpv_day, dpv_hour,
    // dpv_minute, dpv_month, dpv_year, then tv_cancel, tv_confirm, tv_hour_unit, tv_minute_unit,
    // tv_title. A null breaks out past the return, leaving id at the failing view; with dpv_day
    // and dpv_hour present but dpv_minute absent, the exception names dpv_minute and the seven
    // later ids go unchecked.
    missingId: {
      id = R.id.dpv_day;
      PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The unit labels are mandatory too; removing either from the layout makes every bind of it
      // throw.
      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views are non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute,
          dpvMonth, dpvYear, tvCancel, tvConfirm, tvHourUnit, tvMinuteUnit, tvTitle);
    }
    // getResourceName turns the failed id into a package:type/entry string, for example one ending
    // in id/dpv_minute, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
