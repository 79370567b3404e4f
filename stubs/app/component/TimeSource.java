// Stand-in: an SDK type that callers cast to.
package app.component;

public interface TimeSource {}
