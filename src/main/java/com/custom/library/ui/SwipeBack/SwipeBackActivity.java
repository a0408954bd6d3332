/*
 * Activity base that wraps each inflated layout in a SwipeBackLayout over a dim mask so the screen
 * can be dragged away from an edge, left by default. setContentView(int) builds the wrapper,
 * installs it, then inflates the layout into swipeBackLayout. The drag setters delegate to
 * swipeBackLayout, so they need setContentView(int) to have run first. While dragging,
 * onViewPositionChanged fades the mask.
 */
package com.custom.library.ui.SwipeBack;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import team.flow.flowEnt.R;

public class SwipeBackActivity extends BaseActivity implements SwipeBackLayout.SwipeBackListener {

    private static final SwipeBackLayout.DragEdge defaultDragEdge = SwipeBackLayout.DragEdge.LEFT;
    private SwipeBackLayout swipeBackLayout;
    private ImageView maskView;

    /**
     * The mask is added before the swipe layout, so RelativeLayout draws it underneath the
     * content.
     */
    private View createContentLayout(){

        RelativeLayout relativeLayout = new RelativeLayout(this);

        this.swipeBackLayout = new SwipeBackLayout(this);

        this.swipeBackLayout.setDragEdge(defaultDragEdge);
        this.swipeBackLayout.setOnSwipeBackListener(this);

        maskView = new ImageView(this);
        maskView.setBackgroundColor(getResources().getColor(R.color.black_p50));
        {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeLayout.addView(maskView, layoutParams);
        }
        relativeLayout.addView(this.swipeBackLayout);

        return relativeLayout;
    }

    public SwipeBackLayout getSwipeBackLayout()
    {
        return this.swipeBackLayout;
    }

    public void setDragDirectMode(SwipeBackLayout.DragDirectMode direct) {
        this.swipeBackLayout.setDragDirectMode(direct);
    }

    public void setDragEdge2(SwipeBackLayout.DragEdge dragEdge){
        this.swipeBackLayout.setDragEdge(dragEdge);
    }

    public void setPullToBackEnabled(boolean enabled){
        this.swipeBackLayout.setEnablePullToBack(enabled);
    }

    @Override
    public void onViewPositionChanged(float fractionScreen, float fraction) {
        // Opacity falls as the fraction grows: 0 keeps the mask fully shown, 0.25 gives 0.75.
        maskView.setAlpha(1.0f-fraction);
    }

    @Override
    public void setContentView(int aNew) {
        View mRootLayout = createContentLayout();
        super.setContentView(mRootLayout);
        // Inflated with no parent, so the root's XML layout params are not applied before the view
        // is added.
        View containerLayout = LayoutInflater.from(this).inflate(aNew, null);
        this.swipeBackLayout.addView(containerLayout);
    }
}
