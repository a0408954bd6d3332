/*
 * Connects EditPostActivity's fields and click handling to the views under a root view. Fields are
 * found by id and cast to their declared types. Each clickable view gets a debounced listener that
 * calls the same target.onClick, and the view is kept in a private field. unbind nulls the
 * activity's view fields and removes every stored listener. The constructor also loads two arrow
 * drawables into the activity.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class EditPostActivity_ViewBinding implements Unbinder {
  private EditPostActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View titleClickView;
  private View cameraClickView;
  private View galleryClickView;
  private View attachClickView;
  private View mapClickView;
  private View boldClickView;
  private View italicClickView;
  private View underlineClickView;
  private View strikeClickView;
  private View textMarkUpClickView;
  private View textMarkUpCancelClickView;
  private View saveClickView;
  private View backClickView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run.
   */
  @UiThread
  public EditPostActivity_ViewBinding(EditPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPostActivity_ViewBinding(final EditPostActivity target, View source) {
    this.target = target;

    target.rl_titleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rl_titleBar'", RelativeLayout.class);
    target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
    // The description text names both the field and the method and is used in the error if the
    // view is missing.
    View view = Utils.findRequiredView(source, R.id.tv_Title, "field 'tv_Title' and method 'onClick'");

    target.tv_Title = Utils.castView(view, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    titleClickView = view;

    // Every click target routes to the same target.onClick, which must tell views apart itself. A
    // DebouncingOnClickListener stops rapid repeat taps from all reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id is spelled recycerView in the layout and is used as it stands.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_Upload = Utils.findRequiredViewAsType(source, R.id.tv_Upload, "field 'tv_Upload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_Camera, "field 'fl_Camera' and method 'onClick'");

    target.fl_Camera = Utils.castView(view, R.id.fl_Camera, "field 'fl_Camera'", FrameLayout.class);
    cameraClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Gallery, "field 'fl_Gallery' and method 'onClick'");

    target.fl_Gallery = Utils.castView(view, R.id.fl_Gallery, "field 'fl_Gallery'", FrameLayout.class);
    galleryClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Attach, "field 'fl_Attach' and method 'onClick'");

    target.fl_Attach = Utils.castView(view, R.id.fl_Attach, "field 'fl_Attach'", FrameLayout.class);
    attachClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Map, "field 'fl_Map' and method 'onClick'");

    target.fl_Map = Utils.castView(view, R.id.fl_Map, "field 'fl_Map'", FrameLayout.class);
    mapClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Bold, "field 'fl_Bold' and method 'onClick'");

    target.fl_Bold = Utils.castView(view, R.id.fl_Bold, "field 'fl_Bold'", FrameLayout.class);
    boldClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Italic, "field 'fl_Italic' and method 'onClick'");

    target.fl_Italic = Utils.castView(view, R.id.fl_Italic, "field 'fl_Italic'", FrameLayout.class);
    italicClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_UnderLine, "field 'fl_UnderLine' and method 'onClick'");

    target.fl_UnderLine = Utils.castView(view, R.id.fl_UnderLine, "field 'fl_UnderLine'", FrameLayout.class);
    underlineClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Strike, "field 'fl_Strike' and method 'onClick'");

    target.fl_Strike = Utils.castView(view, R.id.fl_Strike, "field 'fl_Strike'", FrameLayout.class);
    strikeClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_TextMarkUp, "field 'fl_TextMarkUp' and method 'onClick'");

    target.fl_TextMarkUp = Utils.castView(view, R.id.fl_TextMarkUp, "field 'fl_TextMarkUp'", FrameLayout.class);
    textMarkUpClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_TextMarkUpCancel, "field 'fl_TextMarkUpCancel' and method 'onClick'");

    target.fl_TextMarkUpCancel = Utils.castView(view, R.id.fl_TextMarkUpCancel, "field 'fl_TextMarkUpCancel'", FrameLayout.class);
    textMarkUpCancelClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Save, "field 'rl_Save' and method 'onClick'");

    target.rl_Save = Utils.castView(view, R.id.rl_Save, "field 'rl_Save'", RelativeLayout.class);
    saveClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_Back has no matching field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onClick'");

    backClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Both drawables are resolved against the root view's context; unbind leaves them set on the
    // activity.
    Context context = source.getContext();
    target.lightArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_001);
    target.darkArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_002);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPostActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_titleBar = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.mRecyclerView = null;
    target.tv_Upload = null;
    target.fl_Camera = null;
    target.fl_Gallery = null;
    target.fl_Attach = null;
    target.fl_Map = null;
    target.fl_Bold = null;
    target.fl_Italic = null;
    target.fl_UnderLine = null;
    target.fl_Strike = null;
    target.fl_TextMarkUp = null;
    target.fl_TextMarkUpCancel = null;
    target.rl_Save = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    galleryClickView.setOnClickListener(null);
    galleryClickView = null;
    attachClickView.setOnClickListener(null);
    attachClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    boldClickView.setOnClickListener(null);
    boldClickView = null;
    italicClickView.setOnClickListener(null);
    italicClickView = null;
    underlineClickView.setOnClickListener(null);
    underlineClickView = null;
    strikeClickView.setOnClickListener(null);
    strikeClickView = null;
    textMarkUpClickView.setOnClickListener(null);
    textMarkUpClickView = null;
    textMarkUpCancelClickView.setOnClickListener(null);
    textMarkUpCancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
