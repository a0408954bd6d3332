/*
 * Background loop that drives fling scrolling: every sleepInterval ms, while the velocity is
 * nonzero, it posts one onTick to the page view's handler. Each tick moves the page, decays the
 * velocity by friction, and ends the scroll once the velocity reaches zero or the decelerator
 * stops moving. setStop ends the loop and waits for the thread to finish.
 */
package oz.main;

import android.os.Handler;

class OZPageView$TimerThread
  extends Thread
{
  final OZPageView pageView;
  volatile boolean running = true;
  long sleepInterval = 0L;
  float velocityY = 0.0F;
  float velocityX = 0.0F;
  /**
   * Per-tick velocity multiplier, so a velocity of 100 becomes 84.6 and then about 71.6;
   * beginBreak lowers it to 0.67 so the scroll stops sooner.
   */
  float friction = 0.846F;
  final Object lock = new Object();
  
  public OZPageView$TimerThread(OZPageView paramOZPageView, long paramLong)
  {
    this.pageView = paramOZPageView;
    this.sleepInterval = paramLong;
  }
  
  public void beginBreak()
  {
    this.friction = 0.67F;
  }
  
  public void endBreak()
  {
    this.friction = 0.846F;
  }
  
  public boolean isNeedTick()
  {
    if ((Math.abs(this.velocityX) > 0.0F) || (Math.abs(this.velocityY) > 0.0F)) {
      return true;
    }
    return false;
  }
  
  public void onTick()
  {
    if (this.pageView.isIgnoreScrollEvent()) {
      return;
    }
    if (isNeedTick())
    {
      this.pageView.updatePosition();
      float f = this.friction;
      this.velocityX = this.velocityX * f;
      this.velocityY = this.velocityY * f;
      if (!this.pageView.mVelocityDecelerator.isMoving())
      {
        this.velocityX = 0.0F;
        this.velocityY = 0.0F;
      }
      if ((this.velocityX == 0.0F) && (this.velocityY == 0.0D))
      {
        this.pageView.mFlinging = false;
        this.pageView.onEndScroll();
      }
      this.pageView.Animation();
    }
  }
  
  public void run()
  {
    while (this.running)
    {
      if (isNeedTick()) {
        Handler localHandler = this.pageView.getHandler();
        if (localHandler != null)
        {
          // Using lock as the token keeps at most one tick queued: a tick that has not yet run is
          // dropped before the next is posted, and time 0 is already past, so the new tick runs at
          // the next opportunity.
          localHandler.removeCallbacksAndMessages(this.lock);
          localHandler.postAtTime(new OZPageView$TimerThread$1(this), this.lock, 0L);
        }
      }
      try
      {
        sleep(this.sleepInterval);
      }
      catch (Exception localException) {}
    }
  }
  
  public void setF(float paramFloat1, float paramFloat2)
  {
    int i = paramFloat1 < 0.0F ? 1 : 0;
    int j = paramFloat2 < 0.0F ? 1 : 0;
    if ((this.velocityX > 0.0F) || (this.velocityY > 0.0F))
    {
      this.velocityX = ((float)(this.velocityX * 1.1D));
      this.velocityY = ((float)(this.velocityY * 1.1D));
    }
    // Each force adds its square with its own sign, so -3 adds -9 and 2 adds 4; a positive current
    // velocity first scales both components by 1.1.
    this.velocityX += paramFloat1 * paramFloat1 * (i != 0 ? -1.0F : 1.0F);
    this.velocityY += paramFloat2 * paramFloat2 * (j != 0 ? -1.0F : 1.0F);
  }
  
  public void setStop()
  {
    this.running = false;
    try
    {
      join();
      return;
    }
    catch (Exception localException) {}
  }
}
