/*
 * Binds the intro layout: a ConstraintLayout root holding a splash container, two frame layouts,
 * two logo images and a progress bar. Both inflate overloads end in bind, which looks up the six
 * views in a fixed order. bind returns a binding only when all six are present; otherwise it
 * reports the first absent view by resource name in a NullPointerException. All fields are final
 * and set once in the private constructor, so the view references stay fixed for the life of the
 * binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterSplash;

  @NonNull
  public final FrameLayout flIntro;

  @NonNull
  public final FrameLayout flKTFlow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoFlow;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnterSplash,
      @NonNull FrameLayout flIntro, @NonNull FrameLayout flKTFlow, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoFlow, @NonNull CustomMaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.clEnterSplash = clEnterSplash;
    this.flIntro = flIntro;
    this.flKTFlow = flKTFlow;
    this.ivLogo = ivLogo;
    this.ivLogoFlow = ivLogoFlow;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the ConstraintLayout root; when
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as an early exit: each lookup first stores its id in id, so a break
    // leaves id pointing at the missing view. For example, if fl_KTFlow is absent, cl_enter_splash
    // and fl_intro pass, the later views are never searched, and the exception names fl_KTFlow.
    missingId: {
      id = R.id.cl_enter_splash;
      ConstraintLayout clEnterSplash = rootView.findViewById(id);
      if (clEnterSplash == null) {
        break missingId;
      }

      id = R.id.fl_intro;
      FrameLayout flIntro = rootView.findViewById(id);
      if (flIntro == null) {
        break missingId;
      }

      id = R.id.fl_KTFlow;
      FrameLayout flKTFlow = rootView.findViewById(id);
      if (flKTFlow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoFlow;
      ImageView ivLogoFlow = rootView.findViewById(id);
      if (ivLogoFlow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomMaterialProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast also needs the root itself to
      // be a ConstraintLayout.
      return new IntroBinding((ConstraintLayout) rootView, clEnterSplash, flIntro, flKTFlow, ivLogo,
          ivLogoFlow, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
