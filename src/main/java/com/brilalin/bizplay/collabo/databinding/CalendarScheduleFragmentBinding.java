/*
 * Wraps the calendar_schedule_fragment layout, whose FrameLayout root exposes no child views, so
 * the binding only hands back that root. inflate builds the tree and passes it to bind, which
 * checks for null and wraps it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CalendarScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarScheduleFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.calendar_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups here, this check is the only step that rejects a null root before it
    // is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new CalendarScheduleFragmentBinding((FrameLayout) rootView);
  }
}
