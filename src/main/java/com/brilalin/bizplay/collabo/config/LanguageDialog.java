/*
 * Shows a bottom sheet of language choices; tapping a choice opens a confirmation dialog, and only
 * its positive button goes on to selectLanguage. Choosing stores the language flag in BizPref,
 * asks the hosting BaseActivity to change language and sends a push registration request. It then
 * dismisses the sheet and, 100 ms later, starts NewIntroduce while finishing the task's
 * activities. The constructing context must be an Activity, and a BaseActivity for the change
 * step.
 */
package com.brilalin.bizplay.collabo.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowListener;
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FCM_PUSH_U001;

import java.util.Locale;

public class LanguageDialog extends BottomSheetDialog {
  @BindView(R.id.tvKorean) TextView tvKorean;
  @BindView(R.id.tvEnglish) TextView tvEnglish;
  @BindView(R.id.tvJapanese) TextView tvJapanese;
  @BindView(R.id.tvChinese) TextView tvChinese;
  @BindView(R.id.tvLanguage) TextView tvLanguage;

  private Activity activity;

  public LanguageDialog(@NonNull Context context) {
    super(context);
    this.setContentView(R.layout.language_bottom_dialog);
    // bind runs after setContentView because ButterKnife looks up the @BindView views and wires
    // @OnClick inside that content.
    ButterKnife.bind(this);
    // Throws ClassCastException for a non-Activity context such as the application context.
    this.activity = (Activity) context;
  }

  private void onLanguageChosen(View view, MaterialDialog dialog, DialogAction which) {
    selectLanguage(view);
  }

  private void onCloseClick(MaterialDialog dialog, DialogAction which) {
    // Dismisses this bottom sheet, not the confirmation dialog, so cancelling closes the whole
    // picker.
    dismiss();
  }

  private void openIntroduce() {
    activity.startActivity(new Intent(activity, NewIntroduce.class));
    // finishAffinity finishes this activity and those below it with the same affinity, leaving
    // NewIntroduce as the screen on top.
    ActivityCompat.finishAffinity(activity);
  }

  /**
   * Sends the current language and device id after a language change. Results on both
   * paths are ignored.
   */
  private void requestPushRegistration() {
    REQUEST_COLABO2_FCM_PUSH_U001 flowData = new REQUEST_COLABO2_FCM_PUSH_U001(
            BizPref.Config.INSTANCE.getFlowLanguage(activity),
            BizPref.Device.INSTANCE.getDeviceId(activity)
    );
    FlowApiUtils.requestFlowApi(activity.getApplicationContext(), flowData, new FlowListener() {
      @Override
      public void onSuccess(Object o, Object param) {
        // 成功时不需要处理
      }

      @Override
      public void onError(Object o, String code) {
        // 失败时不需要处理
      }
    });
  }

  @OnClick({R.id.tvKorean, R.id.tvEnglish, R.id.tvJapanese, R.id.tvChinese, R.id.tvLanguage})
  public void onViewClick(final View view) {
    // The view is final so the positive-button lambda can pass the tapped choice on to
    // selectLanguage.
    new MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.ANOT_A_000))
            .content(R.string.SETTING_A_141)
            .positiveText(R.string.ANOT_A_001).onPositive((dialog, which) -> onLanguageChosen(view, dialog, which))
            .negativeText(R.string.ANOT_A_002).onNegative((dialog, which) -> onCloseClick(dialog, which)).show();
  }

  public void selectLanguage(View view) {
    // Only tvEnglish maps to Locale.US and "en"; every other id, tvJapanese, tvChinese and
    // tvLanguage included, takes the default branch and applies Korean.
    switch (view.getId()) {
      case R.id.tvEnglish:
        applyLanguage(Locale.US, "en");
        dismiss();
        break;
      case R.id.tvKorean:
        applyLanguage(Locale.KOREA, "ko");
        dismiss();
        break;
      default:
        applyLanguage(Locale.KOREA, "ko");
        dismiss();
        break;
    }

    // The Handler uses the calling (UI) thread's looper, so openIntroduce runs there 100 ms later,
    // after the sheet has been dismissed.
    new Handler().postDelayed(() -> openIntroduce(), 100);
  }

  /**
   * Order matters: the flag is stored, then changeLanguage runs, and the push request reads the
   * language from BizPref only after both.
   */
  public void applyLanguage(Locale locale, String languageCode) {
    // 多言語設定フラグセット
    BizPref.Config.INSTANCE.setFlowLanguageSettingYn(activity,"Y");

    // 言語変更
    ((BaseActivity) activity).changeLanguage(languageCode);

    // FCMプッシュ登録
    requestPushRegistration();
  }

  public void showExpanded() {
    // Registered before show() so it fires for this showing; otherwise the sheet can open only to
    // its peek height.
    this.setOnShowListener(dialog -> {
      BottomSheetDialog d = (BottomSheetDialog) dialog;
      // design_bottom_sheet is the Material library's container id; if it is not found, the sheet
      // is simply shown unexpanded.
      FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
      if (bottomSheet != null) {
        BottomSheetBehavior<FrameLayout> behavior =
                BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });
    this.show();
  }
}
