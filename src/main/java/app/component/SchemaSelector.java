/*
 * Chooses the z82 argument by i: 1 to 4 select ol, jm, n52, id2; otherwise dd.
 */
package app.component;

public final class SchemaSelector extends z82 implements ka2 {

    public SchemaSelector(int i) {
        super(i == 1 ? ol.z() : i == 2 ? jm.z() : i == 3 ? n52.z() : i == 4 ? id2.z() : dd.z());
    }
}
