/*
 * Binds the fragment's annotated view fields from the inflated root and routes next-button clicks
 * to the fragment's onClick. unbind reverses both steps and can run only once per binding.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TeamSignUpFragment_ViewBinding implements Unbinder {
  private TeamSignUpFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been nulled.
   */
  private View nextButtonView;

  @UiThread
  public TeamSignUpFragment_ViewBinding(final TeamSignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_TeamSignUpNext, "field 'btn_TeamSignUpNext' and method 'onClick'");
    target.btn_TeamSignUpNext = Utils.castView(view, R.id.btn_TeamSignUpNext, "field 'btn_TeamSignUpNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_Stage = Utils.findRequiredViewAsType(source, R.id.ll_Stage, "field 'll_Stage'", LinearLayout.class);
    target.tv_MakeAccount = Utils.findRequiredViewAsType(source, R.id.tv_MakeAccount, "field 'tv_MakeAccount'", TextView.class);
    target.tv_MakeAccountComment = Utils.findRequiredViewAsType(source, R.id.tv_MakeAccountComment, "field 'tv_MakeAccountComment'", TextView.class);
    target.tv_SubComment = Utils.findRequiredViewAsType(source, R.id.tv_SubComment, "field 'tv_SubComment'", TextView.class);
    target.tv_ForFreeVersion = Utils.findRequiredViewAsType(source, R.id.tv_ForFreeVersion, "field 'tv_ForFreeVersion'", TextView.class);
    target.create_account_level_1 = Utils.findRequiredViewAsType(source, R.id.create_account_level_1, "field 'create_account_level_1'", TextView.class);
    target.create_account_level_1_active = Utils.findRequiredViewAsType(source, R.id.create_account_level_1_active, "field 'create_account_level_1_active'", TextView.class);
    target.create_account_level_2 = Utils.findRequiredViewAsType(source, R.id.create_account_level_2, "field 'create_account_level_2'", TextView.class);
    target.create_account_level_2_active = Utils.findRequiredViewAsType(source, R.id.create_account_level_2_active, "field 'create_account_level_2_active'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSignUpFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_TeamSignUpNext = null;
    target.ll_Stage = null;
    target.tv_MakeAccount = null;
    target.tv_MakeAccountComment = null;
    target.tv_SubComment = null;
    target.tv_ForFreeVersion = null;
    target.create_account_level_1 = null;
    target.create_account_level_1_active = null;
    target.create_account_level_2 = null;
    target.create_account_level_2_active = null;
    target.tvError = null;

    // Removes the click listener so the button no longer refers to the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
