package app.favorites

import app.address6.Address

/** Orders saved addresses home first, then work, then the others in the order they came. */
class FavoritesSorter : Comparator<Address> {
    override fun compare(a: Address, b: Address): Int = a.type.ordinal.compareTo(b.type.ordinal)
}
