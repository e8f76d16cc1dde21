package app.crypto;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Executor that runs commands on the thread of the handler's looper.
 */
public final class MainThreadExecutor implements Executor {

    public final Handler handler = new Handler();

    @Override
    public void execute(final Runnable command) {
        if (Thread.currentThread() == handler.getLooper().getThread()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
