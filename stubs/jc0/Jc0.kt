// Stand-in for SQLDelight's runtime under its R8 name (package jc0): h_2 is SqlPreparedStatement.
// Its bindLong under the R8 name (c) is in de0/De0.kt.
package jc0

typealias h_2 = com.squareup.sqldelight.db.SqlPreparedStatement
