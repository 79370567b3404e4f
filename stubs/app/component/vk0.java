// Stand-in: an SDK factory.
package app.component;

public final class vk0 extends DependencyFactory {
    public vk0(Object... args) { super(args); }
}
