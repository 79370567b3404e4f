package app.component;

import org.json.JSONObject;

// Accepts a JSON payload without acting on it.
public final class JsonSink implements JsonConsumer {
    public static final JsonSink INSTANCE = new JsonSink();

    @Override
    public final void accept(Object value) {
        JSONObject payload = (JSONObject) value;
    }
}
