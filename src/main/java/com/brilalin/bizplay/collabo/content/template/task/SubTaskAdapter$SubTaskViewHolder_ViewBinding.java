/*
 * Looks up the row's container and task-name editor in the item view and stores them in the
 * holder's fields, and clears those fields on unbind; unbind works once, and a second call throws.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class SubTaskAdapter$SubTaskViewHolder_ViewBinding implements Unbinder {
  private SubTaskAdapter.SubTaskViewHolder target;

  @UiThread
  public SubTaskAdapter$SubTaskViewHolder_ViewBinding(SubTaskAdapter.SubTaskViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at binding time if the id is missing from the layout or the view has
    // another type.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.et_ToDo = Utils.findRequiredViewAsType(source, R.id.etTaskName, "field 'et_ToDo'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTaskAdapter.SubTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.et_ToDo = null;
  }
}
