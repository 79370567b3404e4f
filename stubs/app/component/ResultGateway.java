// Stand-in: the SDK's gateway, whose load gives a future.
package app.component;

import java.util.concurrent.CompletionStage;

public interface ResultGateway {
    CompletionStage<?> load(boolean force);
}
