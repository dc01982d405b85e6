/*
 * Wraps a list whose entries are untyped, held as non-null Any.
 */
package app.model3

data class ClientPrinonoTicketsInfoSharedModel(
  val data: List<Any>,
)
