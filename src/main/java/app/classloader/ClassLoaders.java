/*
 * Builds a DelegateLastClassLoader over a path with the given parent, so classes resolve from the
 * path before the parent; noOp does nothing.
 */
package app.classloader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

    public static final void noOp() {
    }

    public static final DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String path) {
        return new DelegateLastClassLoader(path, classLoader);
    }
}
