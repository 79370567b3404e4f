// Stand-in: an SDK factory.
package app.component;

public final class AggregateFactory extends DependencyFactory {
    public AggregateFactory(Object... args) { super(args); }
}
