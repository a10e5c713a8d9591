/*
 * Stand-in for the host IDE (see README): the base of a typed view of a HashStructure.
 */
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    /**
     * Returns the child structure under the key in the storage's properties, made if missing.
     */
    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return storage.getProperties().findOrCreateHashStructure(key);
    }
}
