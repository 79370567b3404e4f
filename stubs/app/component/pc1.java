// Stand-in: the SDK's listener notifier.
package app.component;

public interface pc1 {
    void e(Object listener);
}
