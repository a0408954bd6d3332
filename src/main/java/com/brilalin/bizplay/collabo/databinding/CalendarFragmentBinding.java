/*
 * View binding for the calendar_fragment layout, whose root view is itself a CalendarView. bind
 * takes no child lookups: it casts the root and stores it twice, so getRoot and calendarView
 * return the same object.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.calendar.CalendarView;

import java.util.Objects;

public final class CalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final CalendarView calendarView;

  private CalendarFragmentBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException for any root that is not a CalendarView; the layout has
    // no other views to look up.
    CalendarView calendarView = (CalendarView) rootView;

    return new CalendarFragmentBinding((CalendarView) rootView, calendarView);
  }
}
