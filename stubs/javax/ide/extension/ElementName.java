/*
 * Stand-in for the host IDE (see README): the name of an extension manifest element.
 */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName {
    private final String namespace;
    private final String name;

    public ElementName(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ElementName
            && Objects.equals(namespace, ((ElementName) o).namespace)
            && Objects.equals(name, ((ElementName) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }
}
