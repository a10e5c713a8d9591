/*
 * Stand-in for the host IDE (see README): a class known by name, loaded only when first used.
 */
package javax.ide.util;

public final class MetaClass<T> {
    private final ClassLoader loader;
    private final String className;

    public MetaClass(ClassLoader loader, String className) {
        this.loader = loader;
        this.className = className;
    }

    /**
     * Loads the class and makes an instance through its no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public T newInstance() {
        try {
            return (T) Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make an instance of " + className, e);
        }
    }
}
