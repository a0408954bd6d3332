/*
 * View-binding holder for a to-do item row: it inflates content_template_todo_write_item, looks up
 * five required child views by id and exposes them together with the LinearLayout root. Both
 * inflate overloads end in bind, which either returns a holder with every field filled or throws.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentTemplateTodoWriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etToDo;

  @NonNull
  public final ImageView ivAssistantPhoto;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final LinearLayout llToDoGroup;

  @NonNull
  public final TextView tvCalendar;

  private ContentTemplateTodoWriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etToDo, @NonNull ImageView ivAssistantPhoto,
      @NonNull ImageView ivItemDelete, @NonNull LinearLayout llToDoGroup,
      @NonNull TextView tvCalendar) {
    this.rootView = rootView;
    this.etToDo = etToDo;
    this.ivAssistantPhoto = ivAssistantPhoto;
    this.ivItemDelete = ivItemDelete;
    this.llToDoGroup = llToDoGroup;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTemplateTodoWriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTemplateTodoWriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand when asked, so parent supplies layout
    // parameters either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_template_todo_write_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTemplateTodoWriteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found; the views after it are not checked.
    missingId: {
      id = R.id.et_ToDo;
      EditText etToDo = rootView.findViewById(id);
      if (etToDo == null) {
        break missingId;
      }

      id = R.id.iv_AssistantPhoto;
      ImageView ivAssistantPhoto = rootView.findViewById(id);
      if (ivAssistantPhoto == null) {
        break missingId;
      }

      id = R.id.iv_ItemDelete;
      ImageView ivItemDelete = rootView.findViewById(id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.ll_ToDoGroup;
      LinearLayout llToDoGroup = rootView.findViewById(id);
      if (llToDoGroup == null) {
        break missingId;
      }

      id = R.id.tv_Calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException.
      return new ContentTemplateTodoWriteItemBinding((LinearLayout) rootView, etToDo,
          ivAssistantPhoto, ivItemDelete, llToDoGroup, tvCalendar);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
