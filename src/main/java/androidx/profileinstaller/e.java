/*
 * The two shared instances differ only in the selector they store, and both switch branches behave
 * the same, so either can be passed where an Executor is expected.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Runs every task directly on the calling thread.
public final class e implements Executor {
    public static final e b = new e(0);
    public static final e c = new e(1);
    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches call run synchronously, so an exception thrown by the task reaches the
        // caller of execute.
        switch (this.a) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
