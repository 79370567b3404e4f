/*
 * Checks the lite-message classes through their public entry points and dispatch codes.
 * EntryList's default instance must be registered in LiteMessage.defaults and be the object that
 * code 6 and a new builder hand back. addEntry must put entries into a fresh list rather than the
 * shared empty one. Each numeric dispatch code answers a different kind of object, field types
 * carry fixed defaults, and SchemaSelector maps 1 to 4 onto four schemas and anything else onto
 * dd.
 */
package app.component;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;

public class LiteMessageTest {
    @Test
    public void entryListRegistersItsDefaultInstanceAndBuilds() {
        EntryList d = EntryList.getDefaultInstance();
        assertSame(d, LiteMessage.defaults.get(EntryList.class));
        // Code 6 returns the default instance itself, the same object that newBuilder starts from.
        assertSame(d, d.dispatch(6, null, null));
        assertSame(d, EntryList.newBuilder().defaultInstance);
    }

    @Test
    public void addEntryCopiesTheImmutableListThenAddsAndRefusesNull() throws Exception {
        EntryList list = new EntryList();
        Entry entry = new Entry();
        EntryList.addEntry(list, entry);
        // items is private, so reflection reads it to confirm the entry landed there after the
        // copy.
        Field items = EntryList.class.getDeclaredField("items");
        items.setAccessible(true);
        assertEquals(List.of(entry), items.get(list));
        // The shared EMPTY list is still empty afterwards, which shows addEntry copied it instead
        // of adding into it.
        assertTrue(MessageArrayList.EMPTY.isEmpty());
        // A null entry is refused with NullPointerException rather than being stored.
        assertThrows(NullPointerException.class, () -> EntryList.addEntry(list, null));
    }

    @Test
    public void dispatchAnswersItsCodesAndSetsTheMemoFlagOtherwise() {
        EntryList list = new EntryList();
        // Code 1 reads a memo byte. A fresh list answers 2, the same list answers 1 after code 2
        // is given a non-null argument, and it answers 0 after code 7, as the asserts below trace
        // step by step.
        assertEquals((byte) 2, list.dispatch(1, null, null));
        assertTrue(list.dispatch(3, null, null) instanceof MessageLayout);
        // Code 4 builds a new instance and never returns the receiver.
        assertNotSame(list, list.dispatch(4, null, null));
        assertTrue(list.dispatch(5, null, null) instanceof EntryListBuilder);
        assertNull(list.dispatch(2, "set", null));
        assertEquals((byte) 1, list.dispatch(1, null, null));
        list.dispatch(7, null, null);
        assertEquals((byte) 0, list.dispatch(1, null, null));
    }

    @Test
    public void configBuilderAndFieldTypesStartFromTheirDefaults() {
        assertSame(ConfigMessage.defaultInstance(), new ConfigBuilder().defaultInstance);
        assertEquals(0L, FieldType.LONG.defaultValue);
        assertEquals("", FieldType.STRING.defaultValue);
        // The BYTE_STRING default is checked by identity against the shared EMPTY chunk, not just
        // by equal content.
        assertSame(ByteChunk.EMPTY, FieldType.BYTE_STRING.defaultValue);
        assertNull(FieldType.MESSAGE.defaultValue);
    }

    @Test
    public void schemaSelectorPicksOneToFourAndDdOtherwise() {
        assertSame(ol.z(), new SchemaSelector(1).schema);
        assertSame(jm.z(), new SchemaSelector(2).schema);
        assertSame(n52.z(), new SchemaSelector(3).schema);
        assertSame(id2.z(), new SchemaSelector(4).schema);
        // Inputs 0 and 5 lie on either side of the 1 to 4 range, and both must fall through to
        // dd's schema.
        assertSame(dd.z(), new SchemaSelector(0).schema);
        assertSame(dd.z(), new SchemaSelector(5).schema);
    }
}
