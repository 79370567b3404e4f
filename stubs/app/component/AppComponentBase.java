// Stand-in: the supertype of AppComponent2: the methods it overrides.
package app.component;

public abstract class AppComponentBase {
    public abstract ComponentDeps createDeps();

    public abstract ComponentContext createContext();

    public abstract LoadEmitter getLocalMemoryStubObs();

    public abstract ClickEmitter getMemoryLocalStorageObs();

    public abstract EventEmitter provideRoObs();

    public abstract ImpressionEmitter getRvPasswordGroupObs();

    public abstract LifecycleEmitter getMemoryStateObs();

    public abstract RewardEmitter updateTextStateObs();

    public abstract CombinedEmitter getUzStateForBankCardObs();

    public abstract SessionController getTx1Obs();

    public abstract FlowController getFlow();
}
