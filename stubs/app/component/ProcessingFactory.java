// Stand-in: an SDK factory.
package app.component;

public final class ProcessingFactory extends DependencyFactory {
    public ProcessingFactory(Object... args) { super(args); }
}
