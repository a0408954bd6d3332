/*
 * Slides a top and a bottom overlay view out while a ListView scrolls toward later rows and back
 * in when it scrolls toward earlier ones. attachScrollListener compares the first visible position
 * between scroll callbacks and calls the hide or show methods for both views. Those methods skip a
 * null view, a view already in the target state and a view whose animation is running, so frequent
 * scroll callbacks do not restart animations. Visibility changes in the animation listeners: GONE
 * when a hide ends, VISIBLE when a show starts.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brilalin.bizplay.collabo.R;

public class OverlayViewAnimation {

    private Context context;
    private ListView listView;
    private View topView;
    private View bottomView;

    /**
     * Set when a view's animation starts and cleared when it ends; while set, requests for that
     * view are dropped, not queued, so a later scroll change decides its state.
     */
    private boolean topAnimating = false;
    private boolean bottomAnimating = false;

    public OverlayViewAnimation(Context context, ListView listView, View topView, View bottomView) {
        this.context = context;
        this.listView = listView;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    private void hideTopView() {
        if (topView == null) return;
        if (topAnimating) return;
        if (topView.getVisibility() == View.GONE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                topAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                topAnimating = false;
                // A view animation only moves the drawing, so the view must be set GONE at the end
                // or it would reappear in place and keep its layout space.
                topView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        topView.startAnimation(animation);
    }

    private void hideBottomView() {
        if (bottomView == null) return;
        if (bottomAnimating) return;
        if (bottomView.getVisibility() == View.GONE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomAnimating = false;
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bottomView.startAnimation(animation);
    }

    private void showTopView() {
        if (topView == null) return;
        if (topAnimating) return;
        if (topView.getVisibility() == View.VISIBLE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_show);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                topAnimating = true;
                // Made visible at the start because a GONE view draws nothing, so the slide-in
                // would not be seen.
                topView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                topAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        topView.startAnimation(animation);
    }
    
    private void showBottomView() {
        if (bottomView == null) return;
        if (bottomAnimating) return;
        if (bottomView.getVisibility() == View.VISIBLE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_show);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomAnimating = true;
                bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bottomView.startAnimation(animation);
    }

    /**
     * Call once after construction; it replaces any scroll listener already set on the list.
     */
    public void attachScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Position from the previous callback, kept in the listener and starting at 0.
            int lastFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (view.getId() == listView.getId()) {
                    final int currentFirstVisibleItem = listView.getFirstVisiblePosition();

                    // E.g. moving from row 3 to row 5 hides both views and from 5 to 4 shows them;
                    // scrolling within the same first row changes nothing.
                    if (currentFirstVisibleItem > lastFirstVisibleItem) {
                        hideBottomView();
                        hideTopView();
                    } else if (currentFirstVisibleItem < lastFirstVisibleItem) {
                        showBottomView();
                        showTopView();
                    }

                    // Updated on every callback, so each comparison is against the last seen
                    // position rather than where a hide began.
                    lastFirstVisibleItem = currentFirstVisibleItem;
                }
            }
        });
    }
}
