// Stand-in: the supertype of AppComponent2: the methods it overrides.
package app.component;

public abstract class AppComponentBase {
    public abstract ComponentDeps createDeps();

    public abstract ComponentContext createContext();

    public abstract LoadEmitter getLoadEmitter();

    public abstract ClickEmitter getClickEmitter();

    public abstract EventEmitter getEventEmitter();

    public abstract ImpressionEmitter getImpressionEmitter();

    public abstract LifecycleEmitter getLifecycleEmitter();

    public abstract RewardEmitter getRewardEmitter();

    public abstract CombinedEmitter getCombinedEmitter();

    public abstract SessionController getSessionController();

    public abstract FlowController getFlow();
}
