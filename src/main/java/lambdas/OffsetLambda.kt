package lambdas

/** A slide offset read through [offset]; [kind] 9 is the enter side and 8 the exit side, both as given. */
class OffsetLambda(private val kind: Int, private val offset: (Any?) -> Any?) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = offset(fullSize) as Int
}
