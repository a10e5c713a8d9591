/*
 * Stand-in for the host IDE (see README): reads class names out of extension data.
 */
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

public final class LazyClassAdapter {
    private final HashStructure hash;

    private LazyClassAdapter(HashStructure hash) {
        this.hash = hash;
    }

    public static LazyClassAdapter getInstance(HashStructure hash) {
        return new LazyClassAdapter(hash);
    }

    /**
     * @return the class named under the key, loaded only when first used
     */
    public <T> MetaClass<T> getMetaClass(String key) {
        return new MetaClass<T>(Thread.currentThread().getContextClassLoader(),
                                hash.getString(key));
    }
}
