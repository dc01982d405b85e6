/*
 * Prepared-statement contract that adds nullable binds, execute, query and close to
 * SqlPreparedStatement.
 */
package app.history.storage;

public interface Statement extends com.squareup.sqldelight.db.SqlPreparedStatement {
    void bindLong(int i, Long l);

    void bindString(int i, String str);

    void close();

    void execute();

    CursorWrapper query();
}
