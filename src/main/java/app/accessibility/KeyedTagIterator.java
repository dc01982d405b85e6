/*
 * Final subclass of TagIterator that adds no members of its own.
 */
package app.accessibility;

public final class KeyedTagIterator extends TagIterator {
}
