/*
 * Plays one of two roles, chosen by the constructor and recorded in maxEntries, and the same
 * fields hold different objects in each role. In the cache role, withStatement takes a statement
 * out of an LRU cache by integer key or builds one from a factory, runs an optional binder and
 * then a block, and finally returns the statement to the cache. useStatement and execute route
 * through withStatement, passing a StatementFactory plus ExecuteStatementRef.instance as the
 * block. In the helper role, getDatabase creates a single AppDatabaseHelper under a lock. close
 * tears down whichever role is active.
 */
package app.history.storage;

import database.AppDatabaseHelper;
import database.DatabaseHandle;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.q1_2;

import kotlin.Lazy;

import app.cache.ClosableLruCache;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StatementCache implements Closeable {
    public final Object context;
    public Object database;
    public final Object databaseLazy;
    // 0: statement cache over a database, 1: holder of the database open helper.
    public final int maxEntries;
    public final Object parent;

    /**
     * Exactly one of parent and database must be non-null. The XOR check throws
     * IllegalArgumentException when both are given or when neither is.
     */
    public StatementCache(StatementCache parent, DatabaseHandle database, int maxEntries) {
        // Fixes the role to 0 whatever the maxEntries argument is; that argument only sizes the
        // LRU cache below.
        this.maxEntries = 0;
        this.parent = parent;
        if (!((parent != null) ^ (database != null))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.context = new ThreadLocal();
        // The handle given, or else the one opened by the parent's open helper.
        this.databaseLazy = kotlin.LazyKt.lazy(() -> database != null ? database : parent.getDatabase().openWrapper());
        // In this role the database field holds the statement cache rather than a database.
        this.database = new ClosableLruCache(maxEntries, 1);
    }

    /**
     * Helper role: parent holds the Context, context holds the migration handler, and databaseLazy
     * is only a lock object for getDatabase.
     */
    public StatementCache(Context context, q1_2 migrationHandler) {
        this.maxEntries = 1;
        this.parent = context;
        this.context = migrationHandler;
        this.databaseLazy = new Object();
    }

    /**
     * With a null key the statement is built fresh and closed after one use, so nothing is cached.
     */
    public final Object withStatement(Integer num, kotlin.jvm.functions.Function0 statementFactory, Function1 before, Function1 block) {
        ClosableLruCache closableLruCache = (ClosableLruCache) this.database;
        Statement statement = null;
        if (num != null) {
            // Uses remove, not get, so while the block runs the statement is out of the cache, and
            // another caller with the same key builds its own statement instead of sharing it.
            statement = (Statement) closableLruCache.remove(num);
        }
        if (statement == null) {
            statement = (Statement) statementFactory.invoke();
        }
        Object invoke;
        try {
            if (before != null) {
                before.invoke(statement);
            }
            invoke = block.invoke(statement);
        } catch (Throwable th) {
            if (num != null) {
                Statement statement3 = (Statement) closableLruCache.put(num, statement);
                // put returns whatever was stored under the key before, and the cache no longer
                // owns it, so it is closed here.
                if (statement3 != null) {
                    statement3.close();
                }
            } else {
                statement.close();
            }
            throw th;
        }
        if (num != null) {
            Statement statement2 = (Statement) closableLruCache.put(num, statement);
            if (statement2 != null) {
                statement2.close();
            }
        } else {
            statement.close();
        }
        return invoke;
    }

    public final void useStatement(Integer key, String sql, Function1 block) {
        // The caller's block goes in the before slot, so it binds arguments before
        // ExecuteStatementRef.instance runs as the main block.
        withStatement(key, new StatementFactory(this, sql), block, ExecuteStatementRef.instance);
    }

    /** Runs one write statement; binders sets its arguments first. */
    public final void execute(Integer identifier, String sql, Function1 binders) {
        useStatement(identifier, sql, binders);
    }

    public final AppDatabaseHelper getDatabase() {
        AppDatabaseHelper appDatabaseHelper;
        // Holding the lock across the null check and the creation ensures concurrent callers get
        // one shared helper.
        synchronized (this.databaseLazy) {
            if (((AppDatabaseHelper) this.database) == null) {
                DatabaseHandle[] databaseHandleArray = new DatabaseHandle[]{null};
                AppDatabaseHelper appDatabaseHelper2 = new AppDatabaseHelper((Context) this.parent, "HiveClientDatabase", databaseHandleArray, (q1_2) this.context);
                this.database = appDatabaseHelper2;
                // Write-ahead logging is turned off on the new helper before any caller receives
                // it.
                appDatabaseHelper2.setWriteAheadLoggingEnabled(false);
            }
            appDatabaseHelper = (AppDatabaseHelper) this.database;
        }
        return appDatabaseHelper;
    }

    @Override
    public final void close() throws IOException {
        // Role 0 evicts the cached statements and then closes the parent, if there is one. Only a
        // cache with no parent closes its own DatabaseHandle, so a child never closes the handle
        // it opened through its parent's helper.
        switch (this.maxEntries) {
            case 0: {
                ((ClosableLruCache) this.database).evictAll();
                StatementCache statementCache = (StatementCache) this.parent;
                Unit unit;
                if (statementCache == null) {
                    unit = null;
                } else {
                    statementCache.close();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((DatabaseHandle) ((Lazy) this.databaseLazy).getValue()).close();
                }
                return;
            }
            default:
                // Role 1 closes the helper, and it first creates the helper if getDatabase was
                // never called.
                getDatabase().close();
                return;
        }
    }
}
