/*
 * Connects a MoveProjectViewHolder to its layout: the row container is found by ID, assigned to
 * the holder's field and given a debounced click listener that calls the holder's onViewClick, and
 * unbind undoes both steps.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatParticipantAdapter$MoveProjectViewHolder_ViewBinding implements Unbinder {
  private ChatParticipantAdapter.MoveProjectViewHolder target;

  /**
   * The container view is held here as well so unbind can remove its listener after the holder's
   * field is nulled.
   */
  private View viewMoveProject;

  @UiThread
  public ChatParticipantAdapter$MoveProjectViewHolder_ViewBinding(
      final ChatParticipantAdapter.MoveProjectViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llMoveProject, "field 'llMoveProject' and method 'onViewClick'");
    target.llMoveProject = Utils.castView(view, R.id.llMoveProject, "field 'llMoveProject'", LinearLayout.class);
    viewMoveProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatParticipantAdapter.MoveProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMoveProject = null;

    // Dropping the listener releases the anonymous class, which holds the holder as target.
    viewMoveProject.setOnClickListener(null);
    viewMoveProject = null;
  }
}
