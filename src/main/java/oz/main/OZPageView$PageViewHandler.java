/*
 * Runs highlight-surface visibility changes and the highlight blink timer on the handler's thread.
 * Show and hide post a what=1 message that carries View.VISIBLE or View.GONE in arg1. A changed
 * blink duration posts what=2, which restarts the timer. sendMessageOnlyOne drops any queued
 * message of the same kind first, so only the latest request runs.
 */
package oz.main;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;

public class OZPageView$PageViewHandler
  extends Handler
  implements Animation.AnimationListener
{
  static final int MSG_RESET_START_TIME = 2;
  static final int MSG_SET_VISIBILITY = 1;
  /**
   * Blink period in milliseconds; zero or less, including the initial -1, means no blinking.
   */
  private int mLastHighlightDuration = -1;
  private long mStartTime;
  final OZPageView pageView;
  
  public OZPageView$PageViewHandler(OZPageView paramOZPageView)
  {
    this.pageView = paramOZPageView;
  }
  
  private void sendMessageOnlyOne(Message paramMessage)
  {
    removeMessages(paramMessage.what);
    sendMessage(paramMessage);
  }
  
  public float getHighlightAlpha()
  {
    if (!isHighlightAnimation()) {
      return 1.0F;
    }
    // Triangle wave over one period: with a 1000 ms period, 0 ms gives 1, 250 gives 0.5, 500 gives
    // 0 and 750 gives 0.5.
    long l = Math.abs(System.currentTimeMillis() - this.mStartTime) % this.mLastHighlightDuration;
    float f2 = (float)l / this.mLastHighlightDuration;
    float f1 = 2.0F * f2;
    if (f2 <= 0.5F) {
      return 1.0F - f1;
    }
    return f1 - 1.0F;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 1: 
      this.pageView.mHighlightSurface.setVisibility(paramMessage.arg1);
      return;
    case 2: 
      // A start time of 0 marks blinking as off for isHighlightAnimation.
      this.mStartTime = (this.mLastHighlightDuration > 0 ? System.currentTimeMillis() : 0L);
      return;
    }
  }
  
  public void hideHighlight()
  {
    sendMessageOnlyOne(obtainMessage(1, 8, 0));
  }
  
  public boolean isHighlightAnimation()
  {
    if ((this.mStartTime != 0L) && (this.mLastHighlightDuration > 0)) {
      return true;
    }
    return false;
  }
  
  public void onAnimationEnd(Animation paramAnimation) {}
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
  
  public void setHighlightAnimation(int paramInt)
  {
    // An unchanged duration returns early, so the blink phase is not restarted.
    if (this.mLastHighlightDuration == paramInt) {
      return;
    }
    this.mLastHighlightDuration = paramInt;
    sendMessageOnlyOne(obtainMessage(2));
  }
  
  public void showHighlight()
  {
    sendMessageOnlyOne(obtainMessage(1, 0, 0));
  }
}
