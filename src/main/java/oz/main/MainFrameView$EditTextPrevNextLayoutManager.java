/*
 * Manages a bar shown in the main frame's grandparent container using two slots. Views are first
 * added to a staged layout, and update then swaps the staged layout in for the one on screen.
 * waitNextLayout stamps the current time and can schedule a delayed removal, which a later wait or
 * removal cancels by changing or zeroing that stamp.
 */
package oz.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MainFrameView$EditTextPrevNextLayoutManager
{
  private ViewGroup mParent;
  private MainFrameView$EditTextPrevNextLayout mNewLayout;
  private MainFrameView$EditTextPrevNextLayout mLayout;
  long mWaitTime;
  final MainFrameView owner;

  public MainFrameView$EditTextPrevNextLayoutManager(MainFrameView view, ViewGroup parent)
  {
    this.owner = view;
    this.mParent = parent;
  }

  public void addView(View child)
  {
    if (this.mNewLayout == null) {
      this.mNewLayout = new MainFrameView$EditTextPrevNextLayout(this.owner, this.owner.getContext());
    }
    this.mNewLayout.addView(child);
  }

  /**
   * Shows the button bar of an edit component's dialog above the keyboard in place of the current one.
   */
  public void addLayout(oz.client.shape.ui.OZInputComponent.OZInputComponentDialogBuilder builder)
  {
    View view = builder.createCustomView();
    // A view can have only one parent, so it is detached from its previous container before being
    // staged.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    addView(view);
    update();
  }

  public void update() {
    // The shown layout is always removed first; with nothing staged, update only clears the bar.
    removeLayout();
    if (this.mNewLayout != null)
    {
      this.mLayout = this.mNewLayout;
      this.mNewLayout = null;
      this.mParent.addView(this.mLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      // Both the parent and the bar are brought forward, so the bar stays above its siblings in
      // each container.
      this.mParent.bringToFront();
      this.mLayout.bringToFront();
    }
  }

  public void bringToFront()
  {
    if (this.mLayout != null)
      this.mLayout.bringToFront();
  }

  public void removeLayout()
  {
    if ((this.mLayout != null) && (this.mLayout.getParent() != null)) {
      this.mParent.removeView(this.mLayout);
    }
    this.mLayout = null;
    // Zeroing the stamp makes isWaitNextLayout false and voids any pending delayed removal.
    this.mWaitTime = 0L;
  }

  public void waitNextLayout(long delayRemove)
  {
    this.mWaitTime = System.currentTimeMillis();
    // Example: waitNextLayout(300) at t=1000 posts a task holding 1000. If waitNextLayout runs
    // again at t=1100, the task sees 1100 and leaves the layout in place.
    if (delayRemove > 0L) {
      final long time = this.mWaitTime;
      this.mParent.postDelayed(new MainFrameView$EditTextPrevNextLayoutManager$1(this, time), delayRemove);
    }
  }

  public boolean isWaitNextLayout()
  {
    return this.mWaitTime != 0L;
  }

  public int getHeight() {
    return this.mLayout != null ? this.mLayout.getHeight() : 0;
  }

  public ViewGroup getLayout() {
    return this.mLayout;
  }
}
