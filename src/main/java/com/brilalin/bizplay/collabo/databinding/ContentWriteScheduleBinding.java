/*
 * Binds the content_write_schedule layout, whose root must be a FrameLayout, and exposes the
 * containerSchedule child and the root itself as rootFrame. The inflate overloads create the tree
 * and pass it to bind, which throws a NullPointerException naming containerSchedule if that child
 * is absent.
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

public final class ContentWriteScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSchedule;

  /**
   * Same instance as the private root that getRoot returns; bind casts the root rather than
   * looking it up by id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private ContentWriteScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerSchedule, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.containerSchedule = containerSchedule;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWriteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_write_schedule, parent, false);
    // A null parent with attachToParent set to true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWriteScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.containerSchedule;
      FrameLayout containerSchedule = (FrameLayout) rootView.findViewById(id);
      if (containerSchedule == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the containerSchedule check
      // has already passed.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ContentWriteScheduleBinding((FrameLayout) rootView, containerSchedule, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
