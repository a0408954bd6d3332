/*
 * View binding for the task_charger_add_item row layout. bind looks up a photo image, two linear
 * layouts and two text views by id, then wraps them with the root LinearLayout. The first failed
 * lookup stops the chain, and its id goes into the thrown exception. The inflate overloads inflate
 * without attaching, optionally add the view to the parent, and then call bind.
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

public final class TaskChargerAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout textItemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  private TaskChargerAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout textItemLayout,
      @NonNull TextView nameText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.photo = photo;
    this.itemLayout = itemLayout;
    this.textItemLayout = textItemLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChargerAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout's own view; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.task_charger_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChargerAddItemBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up. For example, if the photo is found but
    // ll_TaskChargerItem is not, id is left at that item id and the message names it.
    int id;
    missingId: {
      // The lookup order only decides which missing id is reported when several are absent.
      id = R.id.iv_TaskChargerPhoto;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ll_TaskChargerItem;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_TaskChargerTextItem;
      LinearLayout textItemLayout = rootView.findViewById(id);
      if (textItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_TaskChargerName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_TaskChargerText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; any other root type throws ClassCastException.
      return new TaskChargerAddItemBinding((LinearLayout) rootView, photo, itemLayout,
          textItemLayout, nameText, descriptionText);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
