/*
 * Binds the comm_todo_layout tree, a LinearLayout root holding a to-do list group, a progress
 * group with its ProgressBar and progress text, and count and subject texts, to one holder object.
 * Creation goes through bind, which resolves all six children before the private constructor runs,
 * so every public field is non-null once an instance exists. A missing child stops binding with a
 * NullPointerException naming that child's resource id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CommTodoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toDoList;

  @NonNull
  public final LinearLayout toDoProgressGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView toDoCount;

  @NonNull
  public final TextView toDoSubject;

  private CommTodoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toDoList,
      @NonNull LinearLayout toDoProgressGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TextView toDoCount, @NonNull TextView toDoSubject) {
    this.rootView = rootView;
    this.toDoList = toDoList;
    this.toDoProgressGroup = toDoProgressGroup;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.toDoCount = toDoCount;
    this.toDoSubject = toDoSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTodoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTodoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_todo_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTodoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so the shared failure path below can report it;
      // if ll_ToDoList and progressBar are both missing, the message names ll_ToDoList, the first
      // in order.
      id = R.id.ll_ToDoList;
      LinearLayout toDoList = rootView.findViewById(R.id.ll_ToDoList);
      if (toDoList == null) {
        break missingId;
      }

      id = R.id.ll_ToDoProgressGroup;
      LinearLayout toDoProgressGroup = rootView.findViewById(R.id.ll_ToDoProgressGroup);
      if (toDoProgressGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ProgressText;
      TextView progressText = rootView.findViewById(R.id.tv_ProgressText);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_ToDoCount;
      TextView toDoCount = rootView.findViewById(R.id.tv_ToDoCount);
      if (toDoCount == null) {
        break missingId;
      }

      id = R.id.tv_ToDoSubject;
      TextView toDoSubject = rootView.findViewById(R.id.tv_ToDoSubject);
      if (toDoSubject == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // six children were found.
      return new CommTodoLayoutBinding((LinearLayout) rootView, toDoList, toDoProgressGroup,
          progressBar, progressText, toDoCount, toDoSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
