/*
 * Singleton CameraIntent named Read. Any ReadIntent instance counts as equal, the hash is a fixed
 * constant and toString returns "Read", so copies behave like INSTANCE.
 */
package app.ui.intent;

import camera2.CameraIntent;

public final class ReadIntent extends CameraIntent {
    public static final ReadIntent INSTANCE = new ReadIntent();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadIntent);
    }

    @Override
    public final int hashCode() {
        return -366016295;
    }

    @Override
    public final String toString() {
        return "Read";
    }
}
