/*
 * Holds a favorite address as an id and a data_ string, printed one field per line.
 */
package model

data class FavoriteAddress(
    val id: Long,
    val data_: String
) {
    override fun toString(): String = """
  |FavoriteAddress [
  |  id: $id
  |  data_: $data_
  |]
  """.trimMargin()
}
