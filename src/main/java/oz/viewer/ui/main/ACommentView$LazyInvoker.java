/*
 * Delays a wrapped Runnable on an Android Handler, where each new post replaces any earlier
 * pending one. post cancels the pending run and schedules this object as both callback and token
 * at uptime plus the delay. run executes the wrapped task at most once per post. The complete
 * flag, read and written under this object's monitor, records whether a scheduled run is still
 * due.
 */
package oz.viewer.ui.main;

import android.os.Handler;
import android.os.SystemClock;

class ACommentView$LazyInvoker implements Runnable {

    private final Handler handler;
    private final Runnable runnable;
    private boolean complete;
    private long duration;
    final ACommentView view;

    public ACommentView$LazyInvoker(ACommentView aCommentView, final Handler handler, final Runnable runnable) {
        super();
        view = aCommentView;
        this.complete = false;
        this.duration = 0;
        this.handler = handler;
        this.runnable = runnable;
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public void invalidate() {
        synchronized (this) {
            this.complete = true;
            // Using this as the token means only this invoker's own pending posts are removed.
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public void post(final long duration) {
        synchronized (this) {
            invalidate();
            this.duration = duration;
            complete = false;
            this.handler.postAtTime(this, this, SystemClock.uptimeMillis() + duration);
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.handler.removeCallbacksAndMessages(this);
        }
        // The wrapped task runs after the lock is released.
        this.runnable.run();
    }
}
