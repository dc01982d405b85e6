/*
 * Implements Statement over a StatementHandle for statements run through execute. Each bind method
 * sends a null value to bindNull and any other value to the matching typed bind on the handle's
 * statement field. execute runs that statement and close closes the whole handle. query always
 * throws UnsupportedOperationException, so this class cannot return rows.
 */
package app.history.storage;

import database.StatementHandle;

public final class SqliteStatement implements Statement {
    public final StatementHandle delegate;

    public SqliteStatement(StatementHandle statementHandle) {
        this.delegate = statementHandle;
    }

    @Override
    public final void bindString(int index, String value) {
        StatementHandle statementHandle = this.delegate;
        if (value == null) {
            statementHandle.statement.bindNull(index);
        } else {
            statementHandle.statement.bindString(index, value);
        }
    }

    @Override
    public final void bindBytes(int index, byte[] value) {
        // Null goes to bindNull, and a non-null array is bound as a blob.
        if (value == null) delegate.statement.bindNull(index); else delegate.statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, Double value) {
        // The Double is unboxed only in the non-null branch.
        if (value == null) delegate.statement.bindNull(index); else delegate.statement.bindDouble(index, value);
    }

    @Override
    public final CursorWrapper query() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void bindLong(int index, Long value) {
        StatementHandle statementHandle = this.delegate;
        if (value == null) {
            statementHandle.statement.bindNull(index);
        } else {
            // Unboxed here; the null branch above keeps this from throwing NullPointerException.
            statementHandle.statement.bindLong(index, value.longValue());
        }
    }

    @Override
    public final void close() {
        // Closes the handle itself, not only its statement field.
        this.delegate.close();
    }

    @Override
    public final void execute() {
        this.delegate.statement.execute();
    }
}
