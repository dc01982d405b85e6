package app.scroll

import androidx.compose.foundation.pager.PagerState

/** The history screen's profile pager as its tab loader reaches it: a type selected (0 personal, 1 business) is the page shown. */
class PaymentRepository(private val pager: PagerState?) {

    suspend fun selectType(type: Int) {
        pager?.scrollToPage(type)
    }

    companion object {
        /** The one the loader reads besides its own; it has no pager. */
        @JvmStatic
        val shared = PaymentRepository(null)
    }
}
