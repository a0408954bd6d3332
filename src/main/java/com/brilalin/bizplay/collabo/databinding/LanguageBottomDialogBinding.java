/*
 * Binds the language_bottom_dialog layout, exposing its root, a container LinearLayout and five
 * TextViews. bind searches the view tree for each of the six ids in sequence and builds the holder
 * only after every search succeeds. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name. The inflate overloads differ only in
 * whether a parent is supplied and whether the new view is added to it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LanguageBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView japaneseText;

  @NonNull
  public final TextView koreanText;

  @NonNull
  public final TextView languageText;

  private LanguageBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageContainer, @NonNull TextView chineseText,
      @NonNull TextView englishText, @NonNull TextView japaneseText, @NonNull TextView koreanText,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.chineseText = chineseText;
    this.englishText = englishText;
    this.japaneseText = japaneseText;
    this.koreanText = koreanText;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's root rather than the
    // parent. The addView call afterwards does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.language_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBottomDialogBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.languageContainer;
      // Each lookup overwrites id before searching, so at the break id still names the view that
      // failed. For example, a layout lacking tvJapanese reports tvJapanese, and tvKorean and
      // tvLanguage are never searched.
      LinearLayout languageContainer = (LinearLayout) rootView.findViewById(id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView chineseText = (TextView) rootView.findViewById(id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView englishText = (TextView) rootView.findViewById(id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.tvJapanese;
      TextView japaneseText = (TextView) rootView.findViewById(id);
      if (japaneseText == null) {
        break missingId;
      }

      id = R.id.tvKorean;
      TextView koreanText = (TextView) rootView.findViewById(id);
      if (koreanText == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView languageText = (TextView) rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a LinearLayout for this
      // cast to succeed.
      return new LanguageBottomDialogBinding((LinearLayout) rootView, languageContainer,
          chineseText, englishText, japaneseText, koreanText, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
