package promo

/** Applies promo codes; [force] applies a code again even when it was applied before. */
fun interface PromoController {
    fun applyCode(code: String, force: Boolean)
}
