/*
 * Stand-in for the host IDE (see README): a store of properties held in a HashStructure.
 */
package oracle.javatools.data;

public interface PropertyStorage {
    HashStructure getProperties();
}
