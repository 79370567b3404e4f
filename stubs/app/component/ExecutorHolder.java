// Stand-in: the SDK's background executor holder.
package app.component;

public final class ExecutorHolder {
    public static final BackgroundExecutor background = new BackgroundExecutor();
}
