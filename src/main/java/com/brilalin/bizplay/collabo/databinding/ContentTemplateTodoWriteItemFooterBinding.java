/*
 * View-binding holder for the content_template_todo_write_item_footer layout, wrapping its
 * LinearLayout root and the single required tvAddItem text view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentTemplateTodoWriteItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddItem;

  private ContentTemplateTodoWriteItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddItem) {
    this.rootView = rootView;
    this.tvAddItem = tvAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTemplateTodoWriteItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTemplateTodoWriteItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent still supplies layout parameters when
    // attachToParent is false; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_template_todo_write_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTemplateTodoWriteItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means tvAddItem is absent; the code after it reports that id by
    // resource name in a NullPointerException.
    missingId: {
      id = R.id.tv_AddItem;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ContentTemplateTodoWriteItemFooterBinding((LinearLayout) rootView, tvAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
