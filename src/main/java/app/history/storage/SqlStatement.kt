/*
 * Records typed parameter bindings for one SQL string and runs it as a read-only query on the
 * wrapped database. Each bind stores an OrderStatus under its index, so binding the same index
 * again replaces the earlier value. execute always throws UnsupportedOperationException, so this
 * statement supports only query.
 */
package app.history.storage

import database.QueryInterceptorCursorFactory

import database.DatabaseHandle

import app.pipeline2.OrderStatus
import java.util.LinkedHashMap

class SqlStatement(
    val sql: String,
    val database: DatabaseHandle,
) : Statement {
    @JvmField
    val parameters = LinkedHashMap<Int, OrderStatus?>()

    override fun bindString(index: Int, value: String?): Unit {
        // The third argument tags the value's kind: 1 long, 2 string, 3 bytes, 4 double.
        parameters[index] = OrderStatus(value, index, 2)
    }

    override fun bindLong(index: Int, value: Long?): Unit {
        parameters[index] = OrderStatus(value, index, 1)
    }

    override fun bindBytes(index: Int, bytes: ByteArray?): Unit {
        parameters[index] = OrderStatus(bytes, index, 3)
    }

    override fun bindDouble(index: Int, double: Double?): Unit {
        parameters[index] = OrderStatus(double, index, 4)
    }

    override fun execute(): Unit {
        throw UnsupportedOperationException()
    }

    override fun query(): CursorWrapper {
        // Bound parameters are not passed as selection args. The statement itself is handed over
        // through QueryInterceptorCursorFactory.
        val cursor = database.database.rawQueryWithFactory(
            QueryInterceptorCursorFactory(this),
            sql,
            DatabaseHandle.EMPTY_STRING_ARRAY,
            // No edit table: the cursor is only read.
            ""
        )

        return CursorWrapper(cursor)
    }

    /**
     * Nothing is released; the bound parameters stay with the object.
     */
    override fun close(): Unit = Unit

    override fun toString(): String {
        // Only the SQL is returned; bound values do not appear.
        return sql
    }
}
