/*
 * Each widget entry here is one call to section. It passes the composer, a key of its own, a
 * string resource for its label and the caller's handler; changed is never passed on. The ten keys
 * are all different, even where two entries share an object.
 */
package widgets

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import panels.section

/** The order status card. */
object StatusWidget {
    /**
     * The status card is labelled with the searching-car title.
     */
    @JvmStatic fun StatusCard(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "status", R.string.map_string_searching_car_title, handler)
}

/** The rate-the-driver bar. */
object RatingWidget {
    /**
     * Labelled with the rate-the-driver string under the key "rating".
     */
    @JvmStatic fun RatingBar(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "rating", R.string.end_trip_rate_driver, handler)
}

/** The bonuses banner. */
object BannerWidget {
    @JvmStatic fun Banner(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "banner", R.string.map_bonuses, handler)
}

/** The bonuses badge. */
object BadgeWidget {
    @JvmStatic fun Badge(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "badge", R.string.bonuses_bonus, handler)
}

/** The order options as chips. */
object ChipWidgets {
    /**
     * ChipRow is keyed "options" with the wishes label, while Chip in the same object is keyed
     * "preorder".
     */
    @JvmStatic fun ChipRow(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "options", R.string.map_option_wishes, handler)

    @JvmStatic fun Chip(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "preorder", R.string.map_option_preorder, handler)
}

/** The order's tags (order for a friend). */
object TagWidget {
    /**
     * The tag list is labelled with the order-for-a-friend string.
     */
    @JvmStatic fun TagList(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "tags", R.string.map_option_order_for_friend, handler)
}

/** The free-waiting timer. */
object TimerWidget {
    /**
     * The timer is labelled with the free-waiting string.
     */
    @JvmStatic fun Timer(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "timer", R.string.map_free_waiting, handler)
}

/** A screen's header. */
object HeaderWidget {
    /**
     * The header's label is the app name.
     */
    @JvmStatic fun Header(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "header", R.string.app_name, handler)
}

/** A screen's footer (close). */
object FooterWidget {
    /**
     * The footer's label is the close string.
     */
    @JvmStatic fun Footer(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "footer", R.string.close, handler)
}
