// Stand-in: what a factory provides: its resolved arguments, as every product type that callers cast to.
package app.component;

public final class Provided extends Held implements zi1, vj1, LoadEmitter, RenderEmitter, ClickEmitter,
        ImpressionEmitter, VisibilityEmitter, ErrorEmitter, StatusEmitter, LifecycleEmitter, RewardEmitter,
        DisplayEmitter, EventEmitter, BridgeEmitter, CacheEmitter, PublisherEmitter, CombinedEmitter,
        SessionController, FlowController, ListenerSource, ClickListener, TapHandler {
    Provided(Object... args) {
        super(args);
    }
}
