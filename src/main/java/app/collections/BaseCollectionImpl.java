/*
 * Abstract collection base that only adds a public no-argument constructor.
 */
package app.collections;

public abstract class BaseCollectionImpl extends BaseCollection {
    public BaseCollectionImpl() {
        super();
    }
}
