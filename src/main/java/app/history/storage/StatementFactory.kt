/*
 * Builds a Statement for one SQL string on each call, reading the owner's lazily created database
 * every time. Type 0 compiles the SQL into an SqliteStatement; any other type gives an
 * SqlStatement that queries later.
 */
package app.history.storage

import database.DatabaseHandle
import database.StatementHandle

class StatementFactory : () -> Statement {
    val type: Int
    val sql: String
    val owner: StatementCache

    // The Int argument only tells this constructor apart; its value is ignored.
    constructor(sql: String, owner: StatementCache, marker: Int) {
        // The three-argument constructor sets type 1, so invoke returns an SqlStatement.
        type = 1
        this.sql = sql
        this.owner = owner
    }

    constructor(owner: StatementCache, sql: String) {
        type = 0
        this.owner = owner
        this.sql = sql
    }

    override fun invoke(): Statement {
        // The first read of value runs the lazy initializer. A value that is not a DatabaseHandle
        // throws ClassCastException.
        val database = (owner.databaseLazy as Lazy<*>).value as DatabaseHandle

        return when (type) {
            0 -> {
                val statement = database.database.compileStatement(sql)
                SqliteStatement(StatementHandle(statement))
            }

            else -> {
                SqlStatement(sql, database)
            }
        }
    }
}
