/*
 * Binds views and string resources of the UserSearchActivity layout to the activity's fields and
 * wires their listeners; unbind undoes this. The constructor looks up each view by id and throws
 * if a required one is missing or has the wrong type. It attaches a TextWatcher to the search
 * field and click listeners to the empty-view button and invite text, all forwarding to activity
 * methods. The views carrying listeners are kept in private fields so unbind can detach them, and
 * unbind may run only once.
 */
package com.brilalin.bizplay.collabo.search;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class UserSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the sign that bindings were already cleared.
   */
  private UserSearchActivity target;

  /**
   * Kept together with the watcher so unbind can remove exactly this listener from the same view.
   */
  private View etSearchView;
  private TextWatcher searchTextWatcher;
  /**
   * Kept so unbind can clear their click listeners.
   */
  private View emptyViewButton;
  private View inviteView;

  @UiThread
  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be in
    // place before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // If the id is absent, this throws with the given description, which names the field and
    // methods that need the view.
    View view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onTextChanged', and method 'onAfterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    etSearchView = view;
    // Only onTextChanged and afterTextChanged forward to the activity; beforeTextChanged does
    // nothing. onTextChanged casts the CharSequence to Editable and throws if it is some other
    // type.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
        ((TextView) view).addTextChangedListener(searchTextWatcher);

    // Plain field bindings; each view must exist with the given type or construction throws.
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_SearchCancel, "field 'ivClear'", ImageView.class);
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.userContainer, "field 'userContainer'", RecyclerView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tvDefault, "field 'tvDefault'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyViewDescription = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewDescription, "field 'tvEmptyViewDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEmptyViewButton, "field 'tvEmptyViewButton' and method 'onViewClick'");
    target.tvEmptyViewButton = Utils.castView(view, R.id.tvEmptyViewButton, "field 'tvEmptyViewButton'", TextView.class);
    emptyViewButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself shortly after
    // handling one, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both click listeners call the same onViewClick and pass the clicked view, so the activity
    // must tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClick'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rl_Back = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rl_Back'", RelativeLayout.class);

    // The strings are read once at bind time and stored as plain fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.inviteOne = res.getString(R.string.text_invite_chatting_one);
    target.inviteThem = res.getString(R.string.text_invite_chatting_them);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets a second unbind be rejected with IllegalStateException before
    // anything is cleared.
    UserSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.toolbar = null;
    target.etSearch = null;
    target.ivClear = null;
    target.userContainer = null;
    target.tvDefault = null;
    target.emptyView = null;
    target.tvEmptyViewDescription = null;
    target.tvEmptyViewButton = null;
    target.tvInvite = null;
    target.ll_search = null;
    target.rl_Back = null;

        ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
    // The watcher has just been removed from the search field. Both click views have their
    // listeners set to null before their references are dropped, so the views stop calling back
    // into the activity.
    searchTextWatcher = null;
    etSearchView = null;
    emptyViewButton.setOnClickListener(null);
    emptyViewButton = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
