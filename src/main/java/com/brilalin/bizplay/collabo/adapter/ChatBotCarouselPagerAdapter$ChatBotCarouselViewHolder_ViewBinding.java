/*
 * Wires the views of one carousel item layout into a ChatBotCarouselViewHolder and routes their
 * clicks, long clicks and touches to the holder's onViewClick, onViewLongClick and touchMessage.
 * The constructor looks up each view by resource id, casts it to the holder field's type and
 * stores it there. Views that get a listener are also kept in this binder's own fields. unbind
 * reverses this: it clears the holder's view fields and detaches each listener through those kept
 * references. It may run only once per binding.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;

/**
 * Unbinder for one holder. Its constructor must run on the UI thread with the inflated item view
 * as source, and unbind must be called at most once.
 */
public class ChatBotCarouselPagerAdapter$ChatBotCarouselViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the top image. The other View fields
   * below do the same job for their own views.
   */
  private View rivTopImageView;

  private View tvTitleView;

  private View tvContentView;

  private View tvButton1View;

  private View tvButton2View;

  private View tvButton3View;

  private View tvButton4View;

  private View tvParkingFormCancelView;

  private View tvParkingFormOkView;

  private View tvMessageContentsView;

  private View rlMessageViewAllView;

  private View rlMessageFileView;

  /**
   * Each required lookup passes a description string that Butter Knife puts into the error it
   * throws when the id is missing from source or the view has another type. A layout change that
   * drops or retypes any of these ids therefore makes construction fail.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ChatBotCarouselPagerAdapter$ChatBotCarouselViewHolder_ViewBinding(
      final ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder target, View source) {
    this.target = target;

    View view;
    // Views without listeners are found and cast in one call. Views with listeners are first found
    // into the shared local view and then cast, so the same reference can be stored and given
    // listeners.
    target.cdCarousel = Utils.findRequiredViewAsType(source, R.id.cdCarousel, "field 'cdCarousel'", CardView.class);
    target.llCarousel = Utils.findRequiredViewAsType(source, R.id.llCarousel, "field 'llCarousel'", LinearLayout.class);
    // The description names both the field and the holder method this view is tied to, for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.rivTopImage, "field 'rivTopImage' and method 'onViewClick'");
    target.rivTopImage = Utils.castView(view, R.id.rivTopImage, "field 'rivTopImage'", RoundedImageView.class);
    rivTopImageView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still pending, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llCenterContent = Utils.findRequiredViewAsType(source, R.id.llCenterContent, "field 'llCenterContent'", LinearLayout.class);
    // The title gets both a click and a long-click listener. Both land in the holder, which tells
    // views apart by getId.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle', method 'onViewClick', and method 'onViewLongClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClick(p0);
        // Returning true consumes the long press, so no click follows it into onViewClick after
        // the copy dialog opens.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent', method 'onViewClick', and method 'onViewLongClick'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClick(p0);
        return true;
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.llBottomButton, "field 'llBottomButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvButton1, "field 'tvButton1' and method 'onViewClick'");
    target.tvButton1 = Utils.castView(view, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    tvButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton2, "field 'tvButton2' and method 'onViewClick'");
    target.tvButton2 = Utils.castView(view, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    tvButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton3, "field 'tvButton3' and method 'onViewClick'");
    target.tvButton3 = Utils.castView(view, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    tvButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton4, "field 'tvButton4' and method 'onViewClick'");
    target.tvButton4 = Utils.castView(view, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    tvButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These containers and form parts carry no listeners; the holder only shows, hides or fills
    // them in bind.
    target.clMessageLayout = Utils.findRequiredViewAsType(source, R.id.clMessageLayout, "field 'clMessageLayout'", ConstraintLayout.class);
    target.clMessageGroup = Utils.findRequiredViewAsType(source, R.id.clMessageGroup, "field 'clMessageGroup'", ConstraintLayout.class);
    target.cdParkingForm = Utils.findRequiredViewAsType(source, R.id.cdParkingForm, "field 'cdParkingForm'", CardView.class);
    target.llParkingForm = Utils.findRequiredViewAsType(source, R.id.llParkingForm, "field 'llParkingForm'", LinearLayout.class);
    target.llParkingFormTop = Utils.findRequiredViewAsType(source, R.id.llParkingFormTop, "field 'llParkingFormTop'", LinearLayout.class);
    target.tvParkingFormTitle = Utils.findRequiredViewAsType(source, R.id.tvParkingFormTitle, "field 'tvParkingFormTitle'", TextView.class);
    target.llParkingFormCenter = Utils.findRequiredViewAsType(source, R.id.llParkingFormCenter, "field 'llParkingFormCenter'", LinearLayout.class);
    target.llParkingFormBottom = Utils.findRequiredViewAsType(source, R.id.llParkingFormBottom, "field 'llParkingFormBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvParkingFormCancel, "field 'tvParkingFormCancel' and method 'onViewClick'");
    target.tvParkingFormCancel = Utils.castView(view, R.id.tvParkingFormCancel, "field 'tvParkingFormCancel'", TextView.class);
    tvParkingFormCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParkingFormOk, "field 'tvParkingFormOk' and method 'onViewClick'");
    target.tvParkingFormOk = Utils.castView(view, R.id.tvParkingFormOk, "field 'tvParkingFormOk'", TextView.class);
    tvParkingFormOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The message text gets a long-click and a touch listener but no click listener. touchMessage
    // decides whether each touch reaches the TextView's own handling.
    view = Utils.findRequiredView(source, R.id.tvMessageContents, "field 'tvMessageContents', method 'onViewLongClick', and method 'touchMessage'");
    target.tvMessageContents = Utils.castView(view, R.id.tvMessageContents, "field 'tvMessageContents'", TextView.class);
    tvMessageContentsView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClick(p0);
        return true;
      }
    });
    ((View) view).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // castParam checks that the touched view is a TextView before passing it to touchMessage.
        // touchMessage's boolean result becomes this listener's result.
        return target.touchMessage(Utils.castParam(p0, "onTouch", 0, "touchMessage", 0, TextView.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMessageViewAll, "field 'rlMessageViewAll' and method 'onViewClick'");
    target.rlMessageViewAll = Utils.castView(view, R.id.rlMessageViewAll, "field 'rlMessageViewAll'", RelativeLayout.class);
    rlMessageViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlMessageText = Utils.findRequiredViewAsType(source, R.id.rlMessageText, "field 'rlMessageText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlMessageFile, "field 'rlMessageFile' and method 'onViewClick'");
    target.rlMessageFile = Utils.castView(view, R.id.rlMessageFile, "field 'rlMessageFile'", RelativeLayout.class);
    rlMessageFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views have no listeners, so only the holder fields are set.
    target.tvMessageFileName = Utils.findRequiredViewAsType(source, R.id.tvMessageFileName, "field 'tvMessageFileName'", TextView.class);
    target.tvMessageFileDescription = Utils.findRequiredViewAsType(source, R.id.tvMessageFileDescription, "field 'tvMessageFileDescription'", TextView.class);
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.llCardInfo, "field 'llCardInfo'", LinearLayout.class);
    target.tvCardNotReadCount = Utils.findRequiredViewAsType(source, R.id.tvCardNotReadCount, "field 'tvCardNotReadCount'", TextView.class);
    target.tvCardReceiveTime = Utils.findRequiredViewAsType(source, R.id.tvCardReceiveTime, "field 'tvCardReceiveTime'", TextView.class);
    target.llMessageInfo = Utils.findRequiredViewAsType(source, R.id.llMessageInfo, "field 'llMessageInfo'", LinearLayout.class);
    target.tvMessageNotReadCount = Utils.findRequiredViewAsType(source, R.id.tvMessageNotReadCount, "field 'tvMessageNotReadCount'", TextView.class);
    target.tvMessageReceiveTime = Utils.findRequiredViewAsType(source, R.id.tvMessageReceiveTime, "field 'tvMessageReceiveTime'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must still call this version so the listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the check above catches any repeated call.
    this.target = null;

    // Nulling every bound field drops the holder's references to the item's views.
    target.cdCarousel = null;
    target.llCarousel = null;
    target.rivTopImage = null;
    target.llCenterContent = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llBottomButton = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.clMessageLayout = null;
    target.clMessageGroup = null;
    target.cdParkingForm = null;
    target.llParkingForm = null;
    target.llParkingFormTop = null;
    target.tvParkingFormTitle = null;
    target.llParkingFormCenter = null;
    target.llParkingFormBottom = null;
    target.tvParkingFormCancel = null;
    target.tvParkingFormOk = null;
    target.tvMessageContents = null;
    target.rlMessageViewAll = null;
    target.rlMessageText = null;
    target.rlMessageFile = null;
    target.tvMessageFileName = null;
    target.tvMessageFileDescription = null;
    target.llCardInfo = null;
    target.tvCardNotReadCount = null;
    target.tvCardReceiveTime = null;
    target.llMessageInfo = null;
    target.tvMessageNotReadCount = null;
    target.tvMessageReceiveTime = null;

    // Listeners are removed through the binder's saved references because the holder fields were
    // just nulled. Each anonymous listener captures the holder, so detaching them leaves the views
    // with no reference back to it.
    rivTopImageView.setOnClickListener(null);
    rivTopImageView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView.setOnLongClickListener(null);
    tvTitleView = null;
    tvContentView.setOnClickListener(null);
    tvContentView.setOnLongClickListener(null);
    tvContentView = null;
    tvButton1View.setOnClickListener(null);
    tvButton1View = null;
    tvButton2View.setOnClickListener(null);
    tvButton2View = null;
    tvButton3View.setOnClickListener(null);
    tvButton3View = null;
    tvButton4View.setOnClickListener(null);
    tvButton4View = null;
    tvParkingFormCancelView.setOnClickListener(null);
    tvParkingFormCancelView = null;
    tvParkingFormOkView.setOnClickListener(null);
    tvParkingFormOkView = null;
    // This view had a long-click and a touch listener, so both are cleared.
    tvMessageContentsView.setOnLongClickListener(null);
    tvMessageContentsView.setOnTouchListener(null);
    tvMessageContentsView = null;
    rlMessageViewAllView.setOnClickListener(null);
    rlMessageViewAllView = null;
    rlMessageFileView.setOnClickListener(null);
    rlMessageFileView = null;
  }
}
