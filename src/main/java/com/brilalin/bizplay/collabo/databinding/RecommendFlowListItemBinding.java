/*
 * Holds typed references into the recommend_flow_list_item layout. bind resolves six children,
 * from clLayout through tv_ProjectTitle, under the ConstraintLayout root and passes them with the
 * root to the private constructor. The inflate overloads build the tree and then delegate to bind,
 * and a child that cannot be found stops binding with an exception that names it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class RecommendFlowListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CardView projectImageCard;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectExplainText;

  @NonNull
  public final TextView projectInfoText;

  @NonNull
  public final TextView projectTitleText;

  private RecommendFlowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull CardView projectImageCard,
      @NonNull ImageView projectImage, @NonNull TextView projectExplainText,
      @NonNull TextView projectInfoText, @NonNull TextView projectTitleText) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.projectImageCard = projectImageCard;
    this.projectImage = projectImage;
    this.projectExplainText = projectExplainText;
    this.projectInfoText = projectInfoText;
    this.projectTitleText = projectTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFlowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item view comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the inflater returns the layout root itself
    // rather than the parent, which is what bind expects; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.recommend_flow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFlowListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null; id keeps that step's value
    // for the message.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.cv_ProjectImage;
      CardView projectImageCard = (CardView) rootView.findViewById(id);
      if (projectImageCard == null) {
        break missingId;
      }

      id = R.id.iv_ProjectImage;
      ImageView projectImage = (ImageView) rootView.findViewById(id);
      if (projectImage == null) {
        break missingId;
      }

      id = R.id.tv_ProjectExplain;
      TextView projectExplainText = (TextView) rootView.findViewById(id);
      if (projectExplainText == null) {
        break missingId;
      }

      id = R.id.tv_ProjectInfo;
      TextView projectInfoText = (TextView) rootView.findViewById(id);
      if (projectInfoText == null) {
        break missingId;
      }

      id = R.id.tv_ProjectTitle;
      TextView projectTitleText = (TextView) rootView.findViewById(id);
      if (projectTitleText == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned views, and the cast requires the root
      // to be a ConstraintLayout.
      return new RecommendFlowListItemBinding((ConstraintLayout) rootView, clLayout,
          projectImageCard, projectImage, projectExplainText, projectInfoText, projectTitleText);
    }
    // For example, with cv_ProjectImage absent, clLayout is found and the second lookup fails, so
    // the exception reports cv_ProjectImage rather than any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
