/*
 * Wraps the calendar_oneday layout, whose root is a LinearLayout, and keeps direct references to
 * its two ImageViews and its day TextView so callers avoid repeated lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, bind finds each child
 * by ID and throws at the first absent one, and the constructor only stores what bind found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CalendarOnedayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final ImageView dayEventDot;

  @NonNull
  public final TextView dayText;

  private CalendarOnedayBinding(@NonNull LinearLayout rootView, @NonNull ImageView todayImage,
      @NonNull ImageView dayEventDot, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.todayImage = todayImage;
    this.dayEventDot = dayEventDot;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarOnedayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere;
    // the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarOnedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.calendar_oneday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarOnedayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_calendar_today;
      ImageView todayImage = rootView.findViewById(id);
      if (todayImage == null) {
        break missingId;
      }

      id = R.id.iv_DayEventDot;
      ImageView dayEventDot = rootView.findViewById(id);
      if (dayEventDot == null) {
        break missingId;
      }

      id = R.id.onday_dayTv;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CalendarOnedayBinding((LinearLayout) rootView, todayImage, dayEventDot, dayText);
    }
    // Reached only through a break, so id still holds the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
