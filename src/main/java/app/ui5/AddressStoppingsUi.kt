/*
 * Renders the stops section of an addresses screen: a header, a lazy list of stops that can be
 * reordered by dragging, and a sand-coloured box with StoppingsShields below it. Every user
 * action, including a finished drag, leaves as an AddressesIntent through performIntent. The list
 * does not reorder itself, so the new order has to come back through state. The reorder state must
 * be created, and its two effects launched, before the list and its pointer handler use it. The
 * object also holds two helpers: one builds an annotation instance as a dynamic proxy, and one
 * reads a configuration's locales.
 */
package app.ui5

import android.content.res.Configuration
import androidx.compose.runtime.R
import android.os.Build
import android.os.LocaleList

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat

import app.address13.StopsState
import app.theme.AppStyles
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ListContent
import app.ui4.SectionDivider

import ui.lazy.ReorderableListState

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import kz.taksiregion.client.R

object AddressStoppingsUi {
    @Composable
    fun StoppingsSection(
        state: StopsState,
        performIntent: (AddressesIntent) -> Unit,
    ) {
        // A drag from index from to index to turns into a MoveStop intent. The shown items only
        // change order once a new state arrives.
        val onMove: (Int, Int) -> Unit = { from, to ->
            performIntent(
                AddressesIntent.MoveStop(from, to),
            )
        }
        // Reorderable list state: the lazy list, its scroll scope and the drag callbacks
        val listState = rememberLazyListState()
        // Accepts every pair of positions, so a dragged stop may pass over any other item.
        val canDragOver: (Int, Int) -> Boolean = { _, _ -> true }
        // Limits auto-scroll during a drag to 20 dp per frame, converted to pixels with the
        // current density. For example, at density 3.0 this is 60 px.
        val maxScrollPerFrame = with(LocalDensity.current) { 20.dp.toPx() }
        val scope = rememberCoroutineScope()
        // Keyed on listState alone, so recomposition keeps the same reorder state. The onMove and
        // canDragOver lambdas it captured on creation stay in use for its whole lifetime.
        val reorderState =
            remember(listState) {
                ReorderableListState(listState, scope, maxScrollPerFrame, onMove, canDragOver)
            }
        val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Both effects are keyed on reorderState and run in separate coroutines. They start
        // together and are cancelled when the state changes or the section leaves composition.
        LaunchedEffect(reorderState) {
            reorderState.observeVisibleItems()
        }
        LaunchedEffect(reorderState) {
            reorderState.scrollOnDrag(listState, rtl)
        }
        Column(
            Modifier
                .animateContentSize()
                .background(
                    AppTheme.colorSurface(),
                    RectangleShape,
                ),
        ) {
            SectionDivider(AppTheme.styleSection())
            Text(
                stringResource(R.string.addresses_stoppings),
                color = AppTheme.colorAccent(),
                fontFamily = FontFamilies.medium,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    ),
            )
            // The pointer handler and the list share reorderState, so a drag scrolls and reorders
            // the same lazy list that is shown here.
            ListContent.LazyList(
                Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(1f)
                    .pointerInput(Unit) {
                        detectReorder(reorderState)
                    },
                reorderState.listState,
            ) {
                stopItems(state, reorderState, performIntent)
            }
            Box(
                Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(1f)
                    .background(
                        AppTheme.colorSand(),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    ),
            ) {
                CompositionLocalProvider(
                    d2.i5_2.a provides
                        AppStyles.styleError,
                ) {
                    StoppingsShields(state, performIntent)
                }
            }
        }
    }

    /**
     * Creates a proxy instance of [annotationClass] that answers its methods from [values].
     */
    fun <T : Any> createAnnotationInstance(
        annotationClass: Class<T>,
        values: Map<String, Any>?,
        methods: List<Method>,
    ): T {
        // Both values are computed at most once per proxy, on first use. This is possible because
        // values is never changed here.
        val hashCode = lazy { annotationHashCode(values) }
        val toString = lazy { annotationToString(annotationClass, values) }
        // Every call on the proxy, including equals, hashCode and toString, is routed to
        // invokeAnnotationMethod together with the cached values.
        val result =
            Proxy.newProxyInstance(annotationClass.classLoader, arrayOf<Class<*>>(annotationClass)) { _, method, args ->
                invokeAnnotationMethod(annotationClass, values, toString, hashCode, methods, method, args)
            }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun getLocales(configuration: Configuration): LocaleListCompat {
        // From API 24, Configuration.locales gives the full preference list. Below that only the
        // single configuration.locale exists, so the result has one entry.
        if (Build.VERSION.SDK_INT >= 24) {
            val list: LocaleList = configuration.locales
            return LocaleListCompat.wrap(list)
        }
        return LocaleListCompat.create(configuration.locale)
    }
}
