/*
 * Cursor factory that lets hooks see each query. newCursor wraps the SQLiteQuery in a
 * ProgramHandle and calls every Function1 stored in the parameters map of the SqlStatement passed
 * at construction with that handle. It then returns a plain SQLiteCursor over the same driver,
 * table and query.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Collection;

import app.history.storage.SqlStatement;
import kotlin.jvm.functions.Function1;

public final class QueryInterceptorCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlStatement hooks;

    public QueryInterceptorCursorFactory(SqlStatement sqlStatement) {
        this.hooks = sqlStatement;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        ProgramHandle programHandle = new ProgramHandle(query);
        SqlStatement sqlStatement = this.hooks;
        // Calling getClass fails with NullPointerException here if hooks is null, before any hook
        // runs.
        sqlStatement.getClass();
        // Every registered hook sees the query before the cursor is created.
        for (Function1 hook : (Collection<Function1>) (Collection) sqlStatement.parameters.values()) {
            // Hooks run in the map's iteration order, and one that throws stops the cursor from
            // being created.
            hook.invoke(programHandle);
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
