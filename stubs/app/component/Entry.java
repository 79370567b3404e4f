// Stand-in: an SDK type.
package app.component;

public final class Entry {}
