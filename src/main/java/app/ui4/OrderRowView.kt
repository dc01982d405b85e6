/*
 * Renders a clickable order card whose title and subtitle depend on the order's type, and bundles
 * PopupWindow setters and color animation helpers. OrderRow derives its texts once per order
 * through remember and reports a tap by passing the same order back to performIntent. On API 23
 * and newer, the two PopupWindow setters delegate directly. On older releases they look up a
 * hidden member by reflection once, cache the handle or its absence in the object's shared fields,
 * and reuse it on later calls. The color functions take colors packed as Long values and return
 * animated state from a transition.
 */
package app.ui4

import android.os.Build
import androidx.compose.animation.animateColor
import android.util.Log
import android.widget.PopupWindow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RegionOption
import app.contracts.DefaultOrderType
import app.contracts.LoadFailure
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Order row card and PopupWindow compatibility helpers.
 */
object OrderRowView {

    /**
     * InfiniteTransition.animateColor in the form Java callers use: both colors packed, the label
     * "ColorAnimation" when none is given.
     */
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun animateColorState(
        transition: androidx.compose.animation.core.InfiniteTransition,
        initialValue: Long,
        targetValue: Long,
        animationSpec: androidx.compose.animation.core.InfiniteRepeatableSpec<*>,
        label: String? = null,
    ): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
        transition.animateColor(
            androidx.compose.ui.graphics.Color(initialValue.toULong()),
            androidx.compose.ui.graphics.Color(targetValue.toULong()),
            animationSpec as androidx.compose.animation.core.InfiniteRepeatableSpec<androidx.compose.ui.graphics.Color>,
            label ?: "ColorAnimation",
        )

    // Cached reflection handles for PopupWindow before API 23
    var overlapAnchorField: Field? = null
    /**
     * Each checked flag records that a lookup was tried, so a failed lookup that leaves its handle
     * null is not repeated. The flags and handles are shared by every call in the process.
     */
    var overlapAnchorChecked = false
    var windowLayoutTypeMethod: Method? = null
    var windowLayoutTypeChecked = false

    @Composable
    fun OrderRow(
        order: RegionOption,
        performIntent: (RegionOption) -> Unit,
    ) {
        val context = LocalContext.current
        // The background is drawn before clip and clickable, so the click ripple is clipped to the
        // same 8dp rounded corners.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .background(AppTheme.style_large, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { performIntent(order) },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_next),
                contentDescription = "next",
                modifier = Modifier.align(Alignment.CenterEnd).padding(16.dp),
                tint = AppTheme.style_hero,
            )

            // The 42dp end padding keeps the text from running under the icon, which is aligned to
            // the card's end.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 42.dp, bottom = 16.dp)
                    .fillMaxSize(),
            ) {
                val orderType = order.type

                val mainText = remember(order) {
                    when (orderType) {
                        is DefaultOrderType -> {
                            // Branches on the kind's ordinal. Ordinal 1 shows the searching title
                            // while startedAt is null and the preorder label once it is set.
                            // Ordinal 7 always shows the preorder label. Any other kind shows
                            // title, or an empty string when title is null.
                            when (order.kind.ordinal) {
                                1 -> if (order.startedAt == null)
                                    context.getString(R.string.map_string_searching_car_title)
                                else
                                    context.getString(R.string.map_option_preorder)
                                7 -> context.getString(R.string.map_option_preorder)
                                else -> order.title ?: ""
                            }
                        }
                        is LoadFailure -> "Самокат включен"
                    }
                }

                Text(
                    text = mainText,
                    color = AppTheme.style_label,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Row {
                    when (orderType) {
                        is DefaultOrderType -> {
                            // Blank street names, empty or whitespace-only, are replaced by the
                            // point-on-map string so no empty gap appears between arrows. For
                            // example, ["Abai 1", " "] becomes the first name, an arrow, then that
                            // string.
                            val points = remember(order) {
                                order.streets.map { if (it.isBlank()) context.getString(R.string.point_on_map) else it }
                            }
                            val subText = remember(order) {
                                points.joinToString(" ➔ ")
                            }
                            Text(
                                text = subText,
                                style = TextStyle(
                                    color = AppTheme.style_caption,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamilies.regular,
                                    lineHeight = 14.sp,
                                ),
                            )
                        }
                        // Only letters and digits of the title survive before grouping. For
                        // example, "AB1 2C3D" becomes "AB12C3D", then "AB1-2C3-D". A null title
                        // gives an empty line.
                        LoadFailure -> {
                            // Code split into groups of three characters joined by "-"
                            val text = (order.title ?: "").filter { it.isLetterOrDigit() }.chunked(3).joinToString("-")
                            Text(
                                text = text,
                                style = TextStyle(
                                    color = AppTheme.style_caption,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamilies.regular,
                                    lineHeight = 14.sp,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Below API 23 this writes the private mOverlapAnchor field. A missing field is logged once,
     * and every later call returns silently. A failed write is logged on each call.
     */
    fun setOverlapAnchor(window: PopupWindow, overlapAnchor: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            androidx.appcompat.widget.x_2.B(window, overlapAnchor)
            return
        }
        if (!overlapAnchorChecked) {
            // The lookup runs at most once per process, because the checked flag is set afterwards
            // whether or not it succeeded.
            try {
                overlapAnchorField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor").also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e)
            }
            overlapAnchorChecked = true
        }
        val field = overlapAnchorField ?: return
        try {
            field.set(window, overlapAnchor)
        } catch (e: IllegalAccessException) {
            Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e)
        }
    }

    /**
     * Follows the same cached-reflection pattern as setOverlapAnchor. Here, though, every
     * exception from lookup or invoke is swallowed without logging, so a missing method silently
     * leaves the layout type unchanged.
     */
    fun setWindowLayoutType(window: PopupWindow, layoutType: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            androidx.appcompat.widget.x_2.E(window, layoutType)
            return
        }
        if (!windowLayoutTypeChecked) {
            try {
                // Int::class.javaPrimitiveType selects the int parameter type. The boxed Integer
                // class would not match the declared signature.
                windowLayoutTypeMethod = PopupWindow::class.java
                    .getDeclaredMethod("setWindowLayoutType", Int::class.javaPrimitiveType)
                    .also { it.isAccessible = true }
            } catch (e: Exception) {
                // ignored
            }
            windowLayoutTypeChecked = true
        }
        val method = windowLayoutTypeMethod ?: return
        try {
            method.invoke(window, layoutType)
        } catch (e: Exception) {
            // ignored
        }
    }
}

/**
 * Color animation on a transition, converting through the target color's color space.
 */
object FalseColorbarRouteView {

    /**
     * Takes Composer, changed and defaults explicitly. When bit 8 of defaults is set, label counts
     * as defaulted and "ColorAnimation" replaces it. Otherwise label is passed through as given,
     * null included.
     */
    fun FalseColorbarColorAdornment(
        transition: k1.j0_2,
        initialValue: Long,
        targetValue: Long,
        animationSpec: k1.f0_2,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): k1.g0_2 {
        val resolvedLabel = if ((defaults and 8) != 0) "ColorAnimation" else label
        // The converter is stored in the current composer slot on first use and reused afterwards.
        // It therefore reflects targetValue from that first call, and later target changes do not
        // rebuild it.
        var converter = composer.rememberedValue()
        if (converter === Composer.Empty) {
            converter = k1.q1_2(j1.c_2.l, a2.e0_2(22, y2.ColorOps.f(targetValue)))
            composer.updateRememberedValue(converter)
        }
        // The incoming change bits are re-masked and shifted three places left, then combined with
        // fixed bits into the mask handed to k1.e_2.j. If j's arguments are reordered or added,
        // this mask has to move with them.
        val shifted = changed shl 3
        return k1.e_2.j(
            transition,
            y2.q_2(initialValue),
            y2.q_2(targetValue),
            converter as k1.q1_2,
            animationSpec,
            resolvedLabel,
            composer,
            (changed and 0xe) or 8 or (changed and 0x70) or (changed and 0x380) or 0x8000 or (0xe000 and shifted) or (shifted and 0x70000),
            0,
        )
    }
}
