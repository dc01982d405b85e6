/*
 * Looks up one favorite address by id as a Query attached to the photo query set's cache listener
 * group. createCursor takes the set's driver and runs the single-placeholder SELECT through
 * withStatement, with a binder built from this query and the shared ExecuteQueryRef instance. A
 * new StatementFactory is made on every call. toString gives a fixed label naming the source file
 * and query.
 */
package app.data.database;

import app.cache.query.Query;

import app.history.storage.CursorWrapper;
import app.history.storage.ExecuteQueryRef;
import app.history.storage.StatementCache;
import app.history.storage.StatementFactory;

import app.intercity.DispatchFunction;

public final class GetFavoriteAddressQuery extends Query {
    public final PhotoQueries database;
    public final long addressId;

    public GetFavoriteAddressQuery(PhotoQueries photoQueries, long l, DispatchFunction dispatchFunction) {
        super(photoQueries.cacheListeners, dispatchFunction);
        this.database = photoQueries;
        this.addressId = l;
    }

    @Override
    public final CursorWrapper createCursor() {
        StatementCache driver = this.database.getDriver();
        DispatchFunction binder = new DispatchFunction(10, this);
        return (CursorWrapper) driver.withStatement(846372826, new StatementFactory("SELECT * FROM FavoriteAddress WHERE id = ?", driver, 1), binder, ExecuteQueryRef.instance);
    }

    @Override
    public final String toString() {
        return "FavoriteAddress.sq:getFavoriteAddress";
    }
}
