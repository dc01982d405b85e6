/*
 * Exposes the Kotlin standard library's empty list to Java code as one static field.
 */
package app.collections;

import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
