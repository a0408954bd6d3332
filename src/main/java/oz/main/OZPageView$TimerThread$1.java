/*
 * Runnable posted by the timer thread so that each onTick runs on the page view's handler thread
 * instead of on the timer thread.
 */
package oz.main;

class OZPageView$TimerThread$1
  implements Runnable
{
  final OZPageView$TimerThread timerThread;
  
  OZPageView$TimerThread$1(OZPageView$TimerThread paramTimerThread)
  {
    this.timerThread = paramTimerThread;
  }
  
  public void run()
  {
    this.timerThread.onTick();
  }
}
