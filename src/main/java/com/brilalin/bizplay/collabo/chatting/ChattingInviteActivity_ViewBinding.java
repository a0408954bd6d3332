/*
 * Binds ChattingInviteActivity's three annotated view fields and its rl_Back click handler by
 * looking the views up under a root view, and undoes this in unbind. The one-argument constructor
 * uses the window's decor view as that root, so the content view must already be set. A missing
 * view or one of the wrong type throws during the lookup. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * 그룹채팅 대화상대 초대 화면 ViewBinding
 */
public class ChattingInviteActivity_ViewBinding implements Unbinder
{
    private ChattingInviteActivity target;
    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public ChattingInviteActivity_ViewBinding(ChattingInviteActivity activity)
    {
        // The decor view spans the whole window, so setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChattingInviteActivity_ViewBinding(final ChattingInviteActivity target, View source)
    {
        this.target = target;

        // The description strings are used only in the exception message when a lookup fails.
        target.ll_titleBar = Utils.findRequiredViewAsType(source, R.id.ll_titleBar, "field 'll_titleBar'", LinearLayout.class);
        target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onViewClick once.
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        ChattingInviteActivity target = this.target;

        // A null target means unbind already ran; repeating it is rejected.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ll_titleBar = null;
        target.iv_Back = null;
        target.tv_Title = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
