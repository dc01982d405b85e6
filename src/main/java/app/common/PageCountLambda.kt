package app.common

/** Page counts of the screens' pagers (R8 lambda group); 21 = the scooter tariffs' two pages (per minute, hourly). */
class PageCountLambda(private val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        21 -> 2
        else -> throw IllegalStateException("unknown pager $kind")
    }
}
