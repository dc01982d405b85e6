/*
 * Supplies, on each call, the photo query set's user, cache and photo listener groups, joined with
 * IndexUtils.concat in that order. The query set is reached through the owner's database field.
 * The int from the constructor picks among four branches in invoke, but each branch builds the
 * same result, so its value does not change the output. The groups are looked up again on every
 * call rather than kept from construction.
 */
package app.data.database;

import app.collections.IndexUtils;
import kotlin.jvm.functions.Function0;

public final class FavoriteListSupplier implements Function0 {
    /**
     * Used only as the path to the database's photo query set; its own listener fields are not
     * read directly.
     */
    public final PhotoQueries onThen;
    public final int getAppLogo;

    public FavoriteListSupplier(PhotoQueries photoQueries, int n) {
        this.getAppLogo = n;
        this.onThen = photoQueries;
    }

    @Override
    public final Object invoke() {
        Object object;
        int n = this.getAppLogo;
        if (n == 0) {
            object = IndexUtils.concat(IndexUtils.concat(((PhotoQueries)((PhotoQueries)this.onThen.database.photoQueries)).userListeners, ((PhotoQueries)this.onThen.database.photoQueries).cacheListeners), ((PhotoQueries)this.onThen.database.photoQueries).photoListeners);
        } else if (n == 1) {
            object = IndexUtils.concat(IndexUtils.concat(((PhotoQueries)((PhotoQueries)this.onThen.database.photoQueries)).userListeners, ((PhotoQueries)this.onThen.database.photoQueries).cacheListeners), ((PhotoQueries)this.onThen.database.photoQueries).photoListeners);
        } else if (n == 2) {
            object = IndexUtils.concat(IndexUtils.concat(((PhotoQueries)((PhotoQueries)this.onThen.database.photoQueries)).userListeners, ((PhotoQueries)this.onThen.database.photoQueries).cacheListeners), ((PhotoQueries)this.onThen.database.photoQueries).photoListeners);
        } else {
            object = IndexUtils.concat(IndexUtils.concat(((PhotoQueries)((PhotoQueries)this.onThen.database.photoQueries)).userListeners, ((PhotoQueries)this.onThen.database.photoQueries).cacheListeners), ((PhotoQueries)this.onThen.database.photoQueries).photoListeners);
        }
        return object;
    }
}
