/*
 * ProgramHandle for an SQLiteStatement that also keeps the statement as its own typed field; close
 * comes from ProgramHandle.
 */
package database;

import android.database.sqlite.SQLiteStatement;

public final class StatementHandle extends ProgramHandle {
    public final SQLiteStatement statement;

    public StatementHandle(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
