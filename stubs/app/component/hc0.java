// Stand-in: the config handed to AppComponent: the providers it reads, filled by the caller.
package app.component;

import dagger.internal.Provider;

public final class hc0 {
    public Provider H;
    public Provider h;
    public Provider n;
    public Provider k0;
}
