/*
 * Wraps the calendar_schedule_list_fragment layout: a LinearLayout root holding a RecyclerView and
 * a second LinearLayout bound as recyclerEmptyView. inflate builds the tree, bind finds both
 * children by ID and throws if either is absent, and the constructor stores them in final fields.
 * Nothing here chooses which of the two is visible; callers work through the exposed fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CalendarScheduleListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recyclerEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private CalendarScheduleListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerEmptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachment follows separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_schedule_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names recycler_empty_view.
      id = R.id.recycler_empty_view;
      LinearLayout recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CalendarScheduleListFragmentBinding((LinearLayout) rootView, recyclerEmptyView,
          recyclerView);
    }
    // id holds the last ID assigned before the break. For example, if recycler_empty_view was
    // found but recycler_view was not, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
