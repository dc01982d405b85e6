/*
 * Supplies, on each call, the user query set's cache, photo, sync and user listener groups, joined
 * with IndexUtils.concat in that order. The query set is reached through the owner's database
 * field. The int from the constructor picks a branch in invoke, but every branch builds the same
 * result, so its value does not change the output. The groups are looked up again on every call
 * rather than stored at construction.
 */
package app.data.database;

import app.collections.IndexUtils;
import kotlin.jvm.functions.Function0;

public final class AddressListSupplier implements Function0 {
    /**
     * Used only as the path to the database's user query set; its own listener fields are not read
     * directly.
     */
    public final UserQueries onThen;
    public final int getAppLogo;

    public AddressListSupplier(UserQueries userQueries, int n) {
        this.getAppLogo = n;
        this.onThen = userQueries;
    }

    @Override
    public final Object invoke() {
        Object object;
        int n = this.getAppLogo;
        if (n == 0) {
            object = IndexUtils.concat(IndexUtils.concat(IndexUtils.concat(((UserQueries)((UserQueries)this.onThen.database.userQueries)).cacheListeners, ((UserQueries)this.onThen.database.userQueries).photoListeners), ((UserQueries)this.onThen.database.userQueries).syncListeners), ((UserQueries)this.onThen.database.userQueries).userListeners);
        } else if (n == 1) {
            object = IndexUtils.concat(IndexUtils.concat(IndexUtils.concat(((UserQueries)((UserQueries)this.onThen.database.userQueries)).cacheListeners, ((UserQueries)this.onThen.database.userQueries).photoListeners), ((UserQueries)this.onThen.database.userQueries).syncListeners), ((UserQueries)this.onThen.database.userQueries).userListeners);
        } else {
            object = IndexUtils.concat(IndexUtils.concat(IndexUtils.concat(((UserQueries)((UserQueries)this.onThen.database.userQueries)).cacheListeners, ((UserQueries)this.onThen.database.userQueries).photoListeners), ((UserQueries)this.onThen.database.userQueries).syncListeners), ((UserQueries)this.onThen.database.userQueries).userListeners);
        }
        return object;
    }
}
