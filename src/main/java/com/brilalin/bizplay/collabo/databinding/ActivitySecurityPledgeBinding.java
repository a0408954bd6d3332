/*
 * Looks up the views of the security pledge screen and keeps them in final fields. The screen is a
 * RelativeLayout root with a WebView, a ScrollChangeScrollView, two AppCompat buttons in a
 * LinearLayout, a toolbar and a TextView. inflate builds the layout detached and passes it to
 * bind. bind finds each view by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public final class ActivitySecurityPledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvSecurityPledge;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDegree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSecurityPledge;

  private ActivitySecurityPledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvSecurityPledge, @NonNull AppCompatButton btnAgree,
      @NonNull AppCompatButton btnDegree, @NonNull LinearLayout llAgree,
      @NonNull ScrollChangeScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvSecurityPledge) {
    this.rootView = rootView;
    this.wvSecurityPledge = wvSecurityPledge;
    this.btnAgree = btnAgree;
    this.btnDegree = btnDegree;
    this.llAgree = llAgree;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSecurityPledge = tvSecurityPledge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root for bind; addView then attaches it
    // by hand. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPledgeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so a break out of this block leaves id at
    // the missing one. For example, if btn_Degree were absent, the block ends after btn_Agree and
    // the error names btn_Degree.
    missingId: {
      id = R.id.Wv_securityPledge;
      WebView wvSecurityPledge = rootView.findViewById(id);
      if (wvSecurityPledge == null) {
        break missingId;
      }

      id = R.id.btn_Agree;
      AppCompatButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_Degree;
      AppCompatButton btnDegree = rootView.findViewById(id);
      if (btnDegree == null) {
        break missingId;
      }

      id = R.id.ll_Agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // findViewById infers its result type from the target variable, so the view with this id
      // must be a ScrollChangeScrollView or the assignment throws ClassCastException.
      ScrollChangeScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_securityPledge;
      TextView tvSecurityPledge = rootView.findViewById(id);
      if (tvSecurityPledge == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivitySecurityPledgeBinding((RelativeLayout) rootView, wvSecurityPledge,
          btnAgree, btnDegree, llAgree, scrollView, toolbar, tvSecurityPledge);
    }
    // The numeric id is turned into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
