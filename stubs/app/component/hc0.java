// Stand-in: the config handed to AppComponent: the providers it reads, filled by the caller.
package app.component;

public final class hc0 {
    public af2 H;
    public af2 h;
    public af2 n;
    public af2 k0;
}
