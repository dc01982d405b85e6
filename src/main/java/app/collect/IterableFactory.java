/*
 * Single-method contract turning an arbitrary object into an Iterable.
 */
package app.collect;

public interface IterableFactory {

    Iterable toIterable(Object slotA);
}
