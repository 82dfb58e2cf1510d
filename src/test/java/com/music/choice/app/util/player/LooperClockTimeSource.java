package com.music.choice.app.util.player;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The host's clock for coroutine delays on the background dispatchers: the main looper's clock
 * (Robolectric's SystemClock) instead of the wall clock, so a test that idles the looper for hours
 * sees hour-long delays end. The delay thread checks the clock every few milliseconds.
 */
final class LooperClockTimeSource extends AbstractTimeSource {
    private static final long CHECK_NANOS = TimeUnit.MILLISECONDS.toNanos(5);

    /** Delays started from now on follow the looper's clock. */
    static void install() {
        AbstractTimeSourceKt.mockTimeSource(new LooperClockTimeSource());
    }

    /** Back to the wall clock. */
    static void uninstall() {
        AbstractTimeSourceKt.mockTimeSource(null);
    }

    @Override public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override public long nanoTime() {
        return TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis());
    }

    @Override public Runnable wrapTask(Runnable block) {
        return block;
    }

    @Override public void trackTask() {
    }

    @Override public void unTrackTask() {
    }

    @Override public void registerTimeLoopThread() {
    }

    @Override public void unregisterTimeLoopThread() {
    }

    @Override public void parkNanos(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, Math.min(nanos, CHECK_NANOS));
    }

    @Override public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
