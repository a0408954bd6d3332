/*
 * Binds the schedule-writing fragment to its layout. The constructor finds each required view by
 * id, casts it to the fragment field's type and stores it there. On every clickable view it
 * attaches a debounced listener that forwards to the fragment's single onClick(View). It also
 * loads a padding dimension and two arrow drawables into the fragment. Private copies of the
 * clickable views are kept so that unbind can detach their listeners. unbind undoes the view
 * bindings once, and a second call throws.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds the fragment in target until unbind. A null target marks that the bindings were already
 * cleared.
 */
public class WriteScheduleFragment_ViewBinding implements Unbinder {
  private WriteScheduleFragment target;

  /**
   * Each of these keeps the exact view that received a click listener, apart from the fragment's
   * typed field. That way unbind can still remove the listener after the fragment fields are
   * nulled. rlBackView has no matching fragment field at all.
   */
  private View ivCloseView;
  private View tvTitleView;
  private View swAllDayView;
  private View llAddAttendView;
  private View llRepeatView;
  private View llAddDisplayItemView;
  private View etPlaceNameView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSalseSetView;
  private View tvIncompleteView;
  private View tvCompleteView;
  private View tvModifyView;
  private View tvCancelView;
  private View llScheduleVideoView;
  private View tvVideoRemoveView;
  private View llFlowScheduleVideoView;
  private View ivFlowVideoRemoveView;
  private View ivCancelView;
  private View tvHelpView;
  private View btnRegistView;
  private View rlSaveView;
  private View rlBackView;

  /**
   * Must run on the UI thread with source being the inflated fragment layout. If an id is absent,
   * or its view is not of the expected class, the Utils call throws with the description string
   * given, such as "field 'iv_Close'". A layout edit that drops or retypes a bound view therefore
   * fails here, at binding time.
   */
  @UiThread
  public WriteScheduleFragment_ViewBinding(WriteScheduleFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view. It holds the found view long enough to
    // cast it, remember it and attach its listener.
    View view;
    target.rl_titleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rl_titleBar'", RelativeLayout.class);
    target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
    // Clickable views take three steps instead of one typed lookup: find the view untyped, cast it
    // to the field type, then keep the raw view for unbind. The description names both the field
    // and onClick, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_Close, "field 'iv_Close' and method 'onClick'");
    target.iv_Close = Utils.castView(view, R.id.iv_Close, "field 'iv_Close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks until the main thread runs the re-enable it posts,
    // and that flag is shared across instances. So a quick double tap reaches onClick only once.
    // Every listener in this constructor forwards to the same target.onClick, which has to tell
    // views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Title, "field 'tv_Title' and method 'onClick'");
    target.tv_Title = Utils.castView(view, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use a single typed lookup and keep no extra reference, because
    // unbind has no listener to remove from them.
    target.tv_SubTitle = Utils.findRequiredViewAsType(source, R.id.tv_SubTitle, "field 'tv_SubTitle'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    // The all-day switch reports taps through onClick rather than a checked-change listener.
    // Calling setChecked from code does not produce a click, so it does not reach onClick.
    view = Utils.findRequiredView(source, R.id.sw_AllDay, "field 'sw_AllDay' and method 'onClick'");
    target.sw_AllDay = Utils.castView(view, R.id.sw_AllDay, "field 'sw_AllDay'", Switch.class);
    swAllDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attendee row is clickable as a whole. Its text, arrow and detail views below are only
    // stored for the fragment to update.
    view = Utils.findRequiredView(source, R.id.ll_AddAttend, "field 'll_AddAttend' and method 'onClick'");
    target.ll_AddAttend = Utils.castView(view, R.id.ll_AddAttend, "field 'll_AddAttend'", LinearLayout.class);
    llAddAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_AddAttend = Utils.findRequiredViewAsType(source, R.id.tv_AddAttend, "field 'tv_AddAttend'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_DetailAttend = Utils.findRequiredViewAsType(source, R.id.tv_DetailAttend, "field 'tv_DetailAttend'", TextView.class);
    // The repeat row is clickable, while tv_Repeat and tv_RepeatStatus are only stored so the
    // fragment can write the current recurrence into them.
    view = Utils.findRequiredView(source, R.id.ll_Repeat, "field 'll_Repeat' and method 'onClick'");
    target.ll_Repeat = Utils.castView(view, R.id.ll_Repeat, "field 'll_Repeat'", LinearLayout.class);
    llRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Repeat = Utils.findRequiredViewAsType(source, R.id.tv_Repeat, "field 'tv_Repeat'", TextView.class);
    target.tv_RepeatStatus = Utils.findRequiredViewAsType(source, R.id.tv_RepeatStatus, "field 'tv_RepeatStatus'", TextView.class);
    // The secret and promise switches are bound but get no listener here, unlike sw_AllDay. Any
    // reaction to toggling them has to be set up by the fragment itself.
    target.ll_Secret = Utils.findRequiredViewAsType(source, R.id.ll_Secret, "field 'll_Secret'", LinearLayout.class);
    target.tv_Secret = Utils.findRequiredViewAsType(source, R.id.tv_Secret, "field 'tv_Secret'", TextView.class);
    target.sw_Secret = Utils.findRequiredViewAsType(source, R.id.sw_Secret, "field 'sw_Secret'", Switch.class);
    target.ll_Promise = Utils.findRequiredViewAsType(source, R.id.ll_Promise, "field 'll_Promise'", LinearLayout.class);
    target.tv_Promise = Utils.findRequiredViewAsType(source, R.id.tv_Promise, "field 'tv_Promise'", TextView.class);
    target.sw_Promise = Utils.findRequiredViewAsType(source, R.id.sw_Promise, "field 'sw_Promise'", Switch.class);
    // The add-display-item row forwards taps to the same onClick as every other clickable view.
    view = Utils.findRequiredView(source, R.id.ll_AddDisplayItem, "field 'll_AddDisplayItem' and method 'onClick'");
    target.ll_AddDisplayItem = Utils.castView(view, R.id.ll_AddDisplayItem, "field 'll_AddDisplayItem'", LinearLayout.class);
    llAddDisplayItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both location fields are EditTexts, but only et_PlaceName gets a click listener. A tap on it
    // reaches onClick on top of the normal EditText focus handling.
    target.et_Location = Utils.findRequiredViewAsType(source, R.id.et_Location, "field 'et_Location'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_PlaceName, "field 'et_PlaceName' and method 'onClick'");
    target.et_PlaceName = Utils.castView(view, R.id.et_PlaceName, "field 'et_PlaceName'", EditText.class);
    etPlaceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a FrameLayout container; this class places nothing inside it.
    target.fl_GoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_GoogleMap, "field 'fl_GoogleMap'", FrameLayout.class);
    target.et_ScheduleName = Utils.findRequiredViewAsType(source, R.id.et_ScheduleName, "field 'et_ScheduleName'", EditText.class);
    // Start date, end date, start time and end time are four separate clickable TextViews. All of
    // them forward to the one onClick, so that method separates them by view id.
    view = Utils.findRequiredView(source, R.id.tv_StartDate, "field 'tv_StartDate' and method 'onClick'");
    target.tv_StartDate = Utils.castView(view, R.id.tv_StartDate, "field 'tv_StartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_EndDate, "field 'tv_EndDate' and method 'onClick'");
    target.tv_EndDate = Utils.castView(view, R.id.tv_EndDate, "field 'tv_EndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The memo field is only stored; its text is read and written by the fragment.
    target.et_Memo = Utils.findRequiredViewAsType(source, R.id.et_Memo, "field 'et_Memo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_StartTime, "field 'tv_StartTime' and method 'onClick'");
    target.tv_StartTime = Utils.castView(view, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_EndTime, "field 'tv_EndTime' and method 'onClick'");
    target.tv_EndTime = Utils.castView(view, R.id.tv_EndTime, "field 'tv_EndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reminder spinner is only found and typed. No adapter or selection listener is set in
    // this class.
    target.spn_Reminder = Utils.findRequiredViewAsType(source, R.id.spn_Reminder, "field 'spn_Reminder'", Spinner.class);
    // The sales section splits into a clickable setter, tv_salseSet, and a content group whose
    // title, category and name views are only stored for display.
    target.ll_SupportSalse = Utils.findRequiredViewAsType(source, R.id.ll_SupportSalse, "field 'll_SupportSalse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salseSet, "field 'tv_salseSet' and method 'onClick'");
    target.tv_salseSet = Utils.castView(view, R.id.tv_salseSet, "field 'tv_salseSet'", TextView.class);
    tvSalseSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_salseContent = Utils.findRequiredViewAsType(source, R.id.ll_salseContent, "field 'll_salseContent'", LinearLayout.class);
    target.tv_salseTitle = Utils.findRequiredViewAsType(source, R.id.tv_salseTitle, "field 'tv_salseTitle'", TextView.class);
    target.tv_salseGubun = Utils.findRequiredViewAsType(source, R.id.tv_salseGubun, "field 'tv_salseGubun'", TextView.class);
    target.tv_salseName = Utils.findRequiredViewAsType(source, R.id.tv_salseName, "field 'tv_salseName'", TextView.class);
    // tv_incomplete and tv_complete are bound as two separate clickable views, each sending its
    // own view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_incomplete, "field 'tv_incomplete' and method 'onClick'");
    target.tv_incomplete = Utils.castView(view, R.id.tv_incomplete, "field 'tv_incomplete'", TextView.class);
    tvIncompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onClick'");
    target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_activeContent is display-only, while tv_modify and tv_cancel next to it are clickable.
    target.tv_activeContent = Utils.findRequiredViewAsType(source, R.id.tv_activeContent, "field 'tv_activeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'onClick'");
    target.tv_modify = Utils.castView(view, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // There are two video rows, ll_ScheduleVideo and ll_flow_ScheduleVideo, and each has its own
    // remove control. The rows and remove controls are clickable; their title and icon views are
    // only stored.
    view = Utils.findRequiredView(source, R.id.ll_ScheduleVideo, "field 'll_ScheduleVideo' and method 'onClick'");
    target.ll_ScheduleVideo = Utils.castView(view, R.id.ll_ScheduleVideo, "field 'll_ScheduleVideo'", LinearLayout.class);
    llScheduleVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_videoTitle, "field 'tv_videoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_videoRemove, "field 'tv_videoRemove' and method 'onClick'");
    target.tv_videoRemove = Utils.castView(view, R.id.tv_videoRemove, "field 'tv_videoRemove'", TextView.class);
    tvVideoRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_ScheduleVideo, "field 'll_flow_ScheduleVideo' and method 'onClick'");
    target.ll_flow_ScheduleVideo = Utils.castView(view, R.id.ll_flow_ScheduleVideo, "field 'll_flow_ScheduleVideo'", LinearLayout.class);
    llFlowScheduleVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_videoIcon = Utils.findRequiredViewAsType(source, R.id.iv_videoIcon, "field 'iv_videoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_flow_videoRemove, "field 'iv_flow_videoRemove' and method 'onClick'");
    target.iv_flow_videoRemove = Utils.castView(view, R.id.iv_flow_videoRemove, "field 'iv_flow_videoRemove'", ImageView.class);
    ivFlowVideoRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_videoTitleFlow = Utils.findRequiredViewAsType(source, R.id.tv_videoTitleFlow, "field 'tv_videoTitleFlow'", TextView.class);
    // Bound as a ConstraintLayout; the field name is used as it stands. Its iv_cancel and tv_help
    // children below are clickable.
    target.cl_zoomSerivceRegist = Utils.findRequiredViewAsType(source, R.id.cl_zoomSerivceRegist, "field 'cl_zoomSerivceRegist'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onClick'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button and the save row are separate clickable views, so both can start a save
    // through onClick.
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btn_regist' and method 'onClick'");
    target.btn_regist = Utils.castView(view, R.id.btn_regist, "field 'btn_regist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The all-day label is bound without a listener; only the sw_AllDay switch above reacts to
    // taps.
    target.tv_allday = Utils.findRequiredViewAsType(source, R.id.tv_allday, "field 'tv_allday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Save, "field 'rl_Save' and method 'onClick'");
    target.rl_Save = Utils.castView(view, R.id.rl_Save, "field 'rl_Save'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_Back is required and clickable but has no fragment field. Its description names only the
    // method, and rlBackView is the only reference kept to it, used to remove the listener on
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Resources are read from the source view's context after all views are bound.
    // getDimensionPixelSize converts the dimension to whole pixels: for example, a 10dp value on a
    // screen with density 3.0 gives 30.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.addUserPadding = res.getDimensionPixelSize(R.dimen.add_user_padding);
    // Both arrow drawables are loaded once here through ContextCompat on the same context. unbind
    // leaves these two drawables and addUserPadding in place and nulls only the view fields.
    target.lightArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_001);
    target.darkArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_002);
  }

  /**
   * Runs in a fixed order: first the target reference is cleared so that a repeat call throws,
   * then every view field on the fragment is nulled, then each stored view's listener and
   * reference are cleared. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method can still write to
    // the fragment.
    WriteScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references into the released layout. Fragment
    // code that reads these fields after unbind gets null.
    target.rl_titleBar = null;
    target.iv_Back = null;
    target.iv_Close = null;
    target.tv_Title = null;
    target.tv_SubTitle = null;
    target.tv_upload = null;
    target.sw_AllDay = null;
    target.ll_AddAttend = null;
    target.tv_AddAttend = null;
    target.iv_arrow = null;
    target.tv_DetailAttend = null;
    target.ll_Repeat = null;
    target.tv_Repeat = null;
    target.tv_RepeatStatus = null;
    target.ll_Secret = null;
    target.tv_Secret = null;
    target.sw_Secret = null;
    target.ll_Promise = null;
    target.tv_Promise = null;
    target.sw_Promise = null;
    target.ll_AddDisplayItem = null;
    target.et_Location = null;
    target.et_PlaceName = null;
    target.fl_GoogleMap = null;
    target.et_ScheduleName = null;
    target.tv_StartDate = null;
    target.tv_EndDate = null;
    target.et_Memo = null;
    target.tv_StartTime = null;
    target.tv_EndTime = null;
    target.spn_Reminder = null;
    target.ll_SupportSalse = null;
    target.tv_salseSet = null;
    target.ll_salseContent = null;
    target.tv_salseTitle = null;
    target.tv_salseGubun = null;
    target.tv_salseName = null;
    target.tv_incomplete = null;
    target.tv_complete = null;
    target.tv_activeContent = null;
    target.tv_modify = null;
    target.tv_cancel = null;
    target.ll_ScheduleVideo = null;
    target.tv_videoTitle = null;
    target.tv_videoRemove = null;
    target.ll_flow_ScheduleVideo = null;
    target.iv_videoIcon = null;
    target.iv_flow_videoRemove = null;
    target.tv_videoTitleFlow = null;
    target.cl_zoomSerivceRegist = null;
    target.iv_cancel = null;
    target.tv_help = null;
    target.btn_regist = null;
    target.tv_allday = null;
    target.rl_Save = null;

    // Each anonymous listener captures target, so setting it to null stops these views from
    // keeping the fragment reachable. The field is then nulled so this binding releases the view
    // as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    swAllDayView.setOnClickListener(null);
    swAllDayView = null;
    llAddAttendView.setOnClickListener(null);
    llAddAttendView = null;
    llRepeatView.setOnClickListener(null);
    llRepeatView = null;
    llAddDisplayItemView.setOnClickListener(null);
    llAddDisplayItemView = null;
    etPlaceNameView.setOnClickListener(null);
    etPlaceNameView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSalseSetView.setOnClickListener(null);
    tvSalseSetView = null;
    tvIncompleteView.setOnClickListener(null);
    tvIncompleteView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llScheduleVideoView.setOnClickListener(null);
    llScheduleVideoView = null;
    tvVideoRemoveView.setOnClickListener(null);
    tvVideoRemoveView = null;
    llFlowScheduleVideoView.setOnClickListener(null);
    llFlowScheduleVideoView = null;
    ivFlowVideoRemoveView.setOnClickListener(null);
    ivFlowVideoRemoveView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
