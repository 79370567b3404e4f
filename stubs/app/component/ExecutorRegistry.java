// Stand-in: the SDK's executors: direct runs a task on the calling thread.
package app.component;

public final class ExecutorRegistry {
    public static final ListeningExecutor direct = Runnable::run;
}
