/*
 * Binds BusinessPopup's annotated fields to views in its window and wires ten clickable views to
 * the popup's five click handlers, grouped by panel. The constructor looks up each required view,
 * casts it and stores it on the target. For each clickable view it also keeps its own reference
 * and attaches a debounced listener that calls the matching handler. unbind reverses this once: it
 * clears the target's eighteen fields, then removes and drops the ten listeners, so those views no
 * longer hold the dialog.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopup_ViewBinding implements Unbinder {
    /**
     * Bound popup, set to null by unbind so a repeated call is caught.
     */
    private BusinessPopup target;

    /**
     * Handles to every view that has a listener. unbind needs them because fl_PopupClose3 has no
     * field on the target and the target's fields are nulled before the listeners are removed.
     */
    private View popupClose1View;
    private View notiCheckView;
    private View notifyPaymentView;
    private View popupClose2View;
    private View checkPaymentView;
    private View popupClose4View;
    private View notiCheckMoreView;
    private View notifyPayment4View;
    private View popupClose5View;
    private View popupClose3View;

    @UiThread
    public BusinessPopup_ViewBinding(BusinessPopup target) {
        // Uses the dialog window's decor view as the lookup root, the same root ButterKnife.bind
        // passes for a Dialog, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessPopup_ViewBinding(final BusinessPopup target, View source) {
        this.target = target;

        // Lookups run panel by panel. A missing id or a wrong widget type throws
        // IllegalStateException with the quoted description, stopping the binding partway with the
        // earlier fields already set.
        target.fl_BusinessTotalPopup = Utils.findRequiredViewAsType(source, R.id.fl_BusinessTotalPopup, "field 'fl_BusinessTotalPopup'", FrameLayout.class);
        target.ll_BusinessTotalPopup1 = Utils.findRequiredViewAsType(source, R.id.ll_BusinessTotalPopup1, "field 'll_BusinessTotalPopup1'", LinearLayout.class);

        // The untyped lookup is used because this view is both cast into the field and kept here
        // for listener removal; the description names both the field and the handler for the error
        // message.
        View popupClose1View = Utils.findRequiredView(source, R.id.fl_PopupClose1, "field 'fl_PopupClose1' and method 'OnFirstViewClick'");
        target.fl_PopupClose1 = Utils.castView(popupClose1View, R.id.fl_PopupClose1, "field 'fl_PopupClose1'", FrameLayout.class);
        this.popupClose1View = popupClose1View;
        // The debouncing listener ignores further clicks on any debounced view until a runnable it
        // posts re-enables them, so rapid taps reach OnFirstViewClick once.
        popupClose1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFirstViewClick(v);
            }
        });

        target.tv_FinishDay = Utils.findRequiredViewAsType(source, R.id.tv_FinishDay, "field 'tv_FinishDay'", TextView.class);

        // btn_NotiCheck and tv_NotifyPayment share OnFirstViewClick, which switches on the view
        // id. A view whose id matches none of its cases would have its click ignored.
        View notiCheckView = Utils.findRequiredView(source, R.id.btn_NotiCheck, "field 'btn_NotiCheck' and method 'OnFirstViewClick'");
        target.btn_NotiCheck = Utils.castView(notiCheckView, R.id.btn_NotiCheck, "field 'btn_NotiCheck'", Button.class);
        this.notiCheckView = notiCheckView;
        notiCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFirstViewClick(v);
            }
        });

        View notifyPaymentView = Utils.findRequiredView(source, R.id.tv_NotifyPayment, "field 'tv_NotifyPayment' and method 'OnFirstViewClick'");
        target.tv_NotifyPayment = Utils.castView(notifyPaymentView, R.id.tv_NotifyPayment, "field 'tv_NotifyPayment'", TextView.class);
        this.notifyPaymentView = notifyPaymentView;
        notifyPaymentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFirstViewClick(v);
            }
        });

        target.ll_BusinessTotalPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_BusinessTotalPopup2, "field 'll_BusinessTotalPopup2'", LinearLayout.class);

        View popupClose2View = Utils.findRequiredView(source, R.id.fl_PopupClose2, "field 'fl_PopupClose2' and method 'OnSecondViewClick'");
        target.fl_PopupClose2 = Utils.castView(popupClose2View, R.id.fl_PopupClose2, "field 'fl_PopupClose2'", FrameLayout.class);
        this.popupClose2View = popupClose2View;
        popupClose2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnSecondViewClick(v);
            }
        });

        View checkPaymentView = Utils.findRequiredView(source, R.id.btn_CheckPayment, "field 'btn_CheckPayment' and method 'OnSecondViewClick'");
        target.btn_CheckPayment = Utils.castView(checkPaymentView, R.id.btn_CheckPayment, "field 'btn_CheckPayment'", Button.class);
        this.checkPaymentView = checkPaymentView;
        checkPaymentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnSecondViewClick(v);
            }
        });

        target.ll_BusinessTotalPopup3 = Utils.findRequiredViewAsType(source, R.id.ll_BusinessTotalPopup3, "field 'll_BusinessTotalPopup3'", LinearLayout.class);

        // btn_QusetionTeamAdmin is bound as a field only, with no click handler attached, and the
        // same holds for btn_QusetionTeamAdmin5 below.
        target.btn_QusetionTeamAdmin = Utils.findRequiredViewAsType(source, R.id.btn_QusetionTeamAdmin, "field 'btn_QusetionTeamAdmin'", Button.class);

        target.ll_BusinessTotalPopup4 = Utils.findRequiredViewAsType(source, R.id.ll_BusinessTotalPopup4, "field 'll_BusinessTotalPopup4'", LinearLayout.class);

        // All three clickable views of panel 4 go to OnFourthViewClick, which tells them apart by
        // id.
        View popupClose4View = Utils.findRequiredView(source, R.id.fl_PopupClose4, "field 'fl_PopupClose4' and method 'OnFourthViewClick'");
        target.fl_PopupClose4 = Utils.castView(popupClose4View, R.id.fl_PopupClose4, "field 'fl_PopupClose4'", FrameLayout.class);
        this.popupClose4View = popupClose4View;
        popupClose4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFourthViewClick(v);
            }
        });

        View notiCheckMoreView = Utils.findRequiredView(source, R.id.btn_NotiCheckMore, "field 'btn_NotiCheckMore' and method 'OnFourthViewClick'");
        target.btn_NotiCheckMore = Utils.castView(notiCheckMoreView, R.id.btn_NotiCheckMore, "field 'btn_NotiCheckMore'", Button.class);
        this.notiCheckMoreView = notiCheckMoreView;
        notiCheckMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFourthViewClick(v);
            }
        });

        View notifyPayment4View = Utils.findRequiredView(source, R.id.tv_NotifyPayment4, "field 'tv_NotifyPayment4' and method 'OnFourthViewClick'");
        target.tv_NotifyPayment4 = Utils.castView(notifyPayment4View, R.id.tv_NotifyPayment4, "field 'tv_NotifyPayment4'", TextView.class);
        this.notifyPayment4View = notifyPayment4View;
        notifyPayment4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFourthViewClick(v);
            }
        });

        target.ll_BusinessTotalPopup5 = Utils.findRequiredViewAsType(source, R.id.ll_BusinessTotalPopup5, "field 'll_BusinessTotalPopup5'", LinearLayout.class);

        View popupClose5View = Utils.findRequiredView(source, R.id.fl_PopupClose5, "field 'fl_PopupClose5' and method 'OnFifthViewClick'");
        target.fl_PopupClose5 = Utils.castView(popupClose5View, R.id.fl_PopupClose5, "field 'fl_PopupClose5'", FrameLayout.class);
        this.popupClose5View = popupClose5View;
        popupClose5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnFifthViewClick(v);
            }
        });

        target.btn_QusetionTeamAdmin5 = Utils.findRequiredViewAsType(source, R.id.btn_QusetionTeamAdmin5, "field 'btn_QusetionTeamAdmin5'", Button.class);

        // fl_PopupClose3 gets a listener but no field, so popupClose3View is its only reference,
        // and the description names only the method.
        View popupClose3View = Utils.findRequiredView(source, R.id.fl_PopupClose3, "method 'OnThirdViewClick'");
        this.popupClose3View = popupClose3View;
        popupClose3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnThirdViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessPopup target = this.target;
        // Throws on a second call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first. Listener removal below uses this binding's own handles, so
        // it does not depend on these cleared fields.
        target.fl_BusinessTotalPopup = null;
        target.ll_BusinessTotalPopup1 = null;
        target.fl_PopupClose1 = null;
        target.tv_FinishDay = null;
        target.btn_NotiCheck = null;
        target.tv_NotifyPayment = null;
        target.ll_BusinessTotalPopup2 = null;
        target.fl_PopupClose2 = null;
        target.btn_CheckPayment = null;
        target.ll_BusinessTotalPopup3 = null;
        target.btn_QusetionTeamAdmin = null;
        target.ll_BusinessTotalPopup4 = null;
        target.fl_PopupClose4 = null;
        target.btn_NotiCheckMore = null;
        target.tv_NotifyPayment4 = null;
        target.ll_BusinessTotalPopup5 = null;
        target.fl_PopupClose5 = null;
        target.btn_QusetionTeamAdmin5 = null;

        // Each listener captured target, so detaching them ends the views' hold on the dialog, and
        // the handles are then nulled.
        popupClose1View.setOnClickListener(null);
        popupClose1View = null;
        notiCheckView.setOnClickListener(null);
        notiCheckView = null;
        notifyPaymentView.setOnClickListener(null);
        notifyPaymentView = null;
        popupClose2View.setOnClickListener(null);
        popupClose2View = null;
        checkPaymentView.setOnClickListener(null);
        checkPaymentView = null;
        popupClose4View.setOnClickListener(null);
        popupClose4View = null;
        notiCheckMoreView.setOnClickListener(null);
        notiCheckMoreView = null;
        notifyPayment4View.setOnClickListener(null);
        notifyPayment4View = null;
        popupClose5View.setOnClickListener(null);
        popupClose5View = null;
        popupClose3View.setOnClickListener(null);
        popupClose3View = null;
    }
}
