/*
 * Delayed removal task from waitNextLayout. It removes the layout only if the wait stamp still
 * equals the one it was created with, so a newer wait or a removal in between cancels it.
 */
package oz.main;

class MainFrameView$EditTextPrevNextLayoutManager$1
  implements Runnable
{
  final MainFrameView$EditTextPrevNextLayoutManager manager;
  final long time;

  MainFrameView$EditTextPrevNextLayoutManager$1(MainFrameView$EditTextPrevNextLayoutManager manager, long time)
  {
    this.manager = manager;
    this.time = time;
  }

  @Override
  public void run()
  {
    if (this.manager.mWaitTime == this.time)
      this.manager.removeLayout();
  }
}
