/*
 * Empty abstract layer over CollectionSizeUtils that collection classes extend.
 */
package app.collections;

public abstract class BaseCollection extends CollectionSizeUtils {
}
