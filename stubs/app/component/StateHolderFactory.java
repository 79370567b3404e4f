// Stand-in: an SDK factory.
package app.component;

public final class StateHolderFactory extends DependencyFactory {
    public StateHolderFactory(Object... args) { super(args); }
}
