/*
 * Stand-in for the host IDE (see README): a structure of named values (strings, lists and child
 * structures), as extension manifests and preferences are held.
 */
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HashStructure {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    private HashStructure() {
    }

    public static HashStructure newInstance() {
        return new HashStructure();
    }

    public synchronized String getString(String key) {
        return (String) values.get(key);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    /**
     * @return the list under the key, or null if there is none
     */
    @SuppressWarnings("rawtypes")
    public List getAsList(String key) {
        return getListStructure(key);
    }

    public synchronized ListStructure getListStructure(String key) {
        return (ListStructure) values.get(key);
    }

    public synchronized void putListStructure(String key, ListStructure list) {
        values.put(key, list);
    }

    /**
     * Returns the child structure under the key, made if missing.
     */
    synchronized HashStructure findOrCreateHashStructure(String key) {
        HashStructure child = (HashStructure) values.get(key);
        if (child == null) {
            child = newInstance();
            values.put(key, child);
        }
        return child;
    }

    /**
     * Combines another structure into this one: its lists are appended to the lists under the
     * same keys, and its other values replace this one's.
     */
    @SuppressWarnings("unchecked")
    public synchronized void combine(HashStructure other) {
        synchronized (other) {
            for (Map.Entry<String, Object> e : other.values.entrySet()) {
                if (e.getValue() instanceof ListStructure) {
                    Object mine = values.get(e.getKey());
                    ListStructure list = mine instanceof ListStructure
                        ? (ListStructure) mine : ListStructure.newInstance();
                    list.addAll((ListStructure) e.getValue());
                    values.put(e.getKey(), list);
                } else {
                    values.put(e.getKey(), e.getValue());
                }
            }
        }
    }
}
