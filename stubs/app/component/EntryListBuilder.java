// Stand-in: the builder of EntryList.
package app.component;

public final class EntryListBuilder extends LiteMessageBuilder {
    EntryListBuilder(Object unused) {
        super(EntryList.getDefaultInstance());
    }
}
