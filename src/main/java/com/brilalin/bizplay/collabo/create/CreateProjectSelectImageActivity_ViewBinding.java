/*
 * Connects CreateProjectSelectImageActivity's annotated fields to views in its window and routes
 * taps on the back and save buttons to the activity's onClick. The constructor does all lookups
 * and listener setup, while unbind clears the fields and listeners and may run only once, after
 * which the activity's view fields are null.
 */
package com.brilalin.bizplay.collabo.create;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CreateProjectSelectImageActivity_ViewBinding implements Unbinder {
  private CreateProjectSelectImageActivity target;

  private View viewBack;

  private View viewSave;

  /**
   * Uses the window's decor view as the root, so it can only be called after the activity has set
   * its content view.
   */
  @UiThread
  public CreateProjectSelectImageActivity_ViewBinding(CreateProjectSelectImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectSelectImageActivity_ViewBinding(
      final CreateProjectSelectImageActivity target, View source) {
    // Each lookup is required, so a layout missing any of these ids makes this constructor throw.
    this.target = target;

    View view;
    target.fl_TitleBar = Utils.findRequiredViewAsType(source, R.id.fl_TitleBar, "field 'fl_TitleBar'", FrameLayout.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Back, "field 'btn_Back' and method 'onClick'");
    target.btn_Back = Utils.castView(view, R.id.btn_Back, "field 'btn_Back'", Button.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Save, "field 'btn_Save' and method 'onClick'");
    target.btn_Save = Utils.castView(view, R.id.btn_Save, "field 'btn_Save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gridGallery = Utils.findRequiredViewAsType(source, R.id.gridGallery, "field 'gridGallery'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProjectSelectImageActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_TitleBar = null;
    target.tv_Title = null;
    target.btn_Back = null;
    target.btn_Save = null;
    target.gridGallery = null;

    // Removing the listeners drops the captured activity reference held by each button.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
