// Stand-in: an SDK type.
package app.component;

public interface LiteMessageType {}
