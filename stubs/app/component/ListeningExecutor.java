// Stand-in: the SDK's executor type.
package app.component;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {}
