// Stand-in: the SDK's consumer of a JSON payload.
package app.component;

public interface JsonConsumer {
    void accept(Object value);
}
