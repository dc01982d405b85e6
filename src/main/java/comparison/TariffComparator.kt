package comparison

import app.model3.TariffSharedModelList

/**
 * The equivalence tests the tariff flows use to skip repeated lists.
 * 9: two shared tariff lists are the same when they hold the same tariff ids in the same order.
 * 10 (and any other kind): the two values are equal.
 */
class TariffComparator(private val kind: Int, private val unused: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        9 -> if (old is TariffSharedModelList && new is TariffSharedModelList) {
            old.data.map { it.id } == new.data.map { it.id }
        } else {
            old == new
        }
        else -> old == new
    }
}
