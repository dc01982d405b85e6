/*
 * Closeable wrapper around an SQLiteProgram whose close closes the program; StatementHandle
 * extends it, and queries are wrapped in it before cursor creation.
 */
package database;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class ProgramHandle implements Closeable {
    public final SQLiteProgram program;

    public ProgramHandle(SQLiteProgram program) {
        this.program = program;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.program.close();
    }
}
