/*
 * Stand-in for the host IDE (see README): a list value of a HashStructure.
 */
package oracle.javatools.data;

import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "serial" })
public final class ListStructure extends ArrayList {
    private ListStructure() {
    }

    public static ListStructure newInstance() {
        return new ListStructure();
    }

    /**
     * The lock to hold while iterating over this list.
     */
    public Object iteratorLock() {
        return this;
    }
}
