/*
 * One class stands in for four composable lambdas, and the index chooses which one runs. The
 * captured vm value has a different type per branch: an OrderInfo, a colour State, a
 * ScooterScreenState or a page list. Its arguments arrive untyped and are cast inside each branch.
 * The private functions below adapt these compiled-form calls to the composables they show.
 */
package app.animation4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.graphics.PageItem
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.pipeline2.ButtonKt
import app.scooter.action.ScooterScreenState
import app.ui3.FontFamilies
import app.ui4.TextSizes

/**
 * The vm must match the type its index expects, or the cast in that branch fails.
 */
class TripStepContent(
    val index: Int,
    val vm: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The argument meaning depends on the branch. Target is a status, key, or page index;
     * composerArg is the Composer; flags is the changed mask.
     */
    override fun invoke(scope: Any?, target: Any?, composerArg: Any?, flags: Any?) {
        when (index) {
            0 -> {
                val orderStatus = target as OrderStatus
                val composer = composerArg as Composer
                val localVm = vm as OrderInfo
                when (orderStatus) {
                    // When the minutes are unknown, the text falls back to "1".
                    OrderStatus.ASSIGNED -> {
                        composer.startReplaceableGroup(-1657942818)
                        ArrivalTimeText(
                            localVm.driverArriveMinutes?.toString() ?: "1",
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }

                    OrderStatus.ARRIVED -> {
                        composer.startReplaceableGroup(-1657796839)
                        val isFreeWaiting = localVm.isFreeWaiting
                        // The waiting title appears only when the free-waiting flag is known. A
                        // null flag leaves the group empty.
                        if (isFreeWaiting != null) {
                            WaitingTitle(
                                0,
                                composer,
                                isFreeWaiting
                            )
                        }
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // Every status opens its own replaceable group, even an empty one, so a
                        // change of status swaps whole groups.
                        composer.startReplaceableGroup(-1657603678)
                        composer.endReplaceableGroup()
                    }
                }
            }

            1 -> {
                val key = target as String
                val composer = composerArg as Composer
                val changed = flags as Int
                // Reading the colour State during composition makes this text recompose whenever
                // the colour changes.
                val localVm = vm as State<Color>
                // The colour's packed value is passed as a Long. In the first flags argument,
                // changed bits from the caller are shifted down by 3, masked with 14 and combined
                // with 3120. For example, 16 becomes 2 and then 3122.
                ButtonKt.Text(
                    key,
                    Modifier.fillMaxWidth(1.0f),
                    localVm.value.value.toLong(),
                    TextSizes.sp(14),
                    null,
                    null,
                    FontFamilies.bold,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    changed shr 3 and 14 or 3120,
                    3120,
                    120240
                )
            }

            2 -> {
                val index2 = target as Int
                val composer = composerArg as Composer
                // This variable starts null and is set only from the tariff's display name for the
                // current page.
                var uppercase: String? = null
                val state = vm as ScooterScreenState
                when (index2) {
                    0 -> {
                        composer.startReplaceableGroup(-1354250909)
                        // A missing tariff or display name leaves the value null, and no chip is
                        // shown.
                        val uppercase2 = state.perMinuteTariff?.displayName?.uppercase()
                        if (uppercase2 != null) {
                            uppercase = uppercase2
                        }
                        if (uppercase != null) {
                            ChipLabel(
                                uppercase,
                                "для коротких поездок,\nчтобы просто куда-то доехать",
                                composer,
                                48
                            )
                        }
                        composer.endReplaceableGroup()
                    }

                    1 -> {
                        composer.startReplaceableGroup(-1354242238)
                        val uppercase3 = state.hourlyTariff?.displayName?.uppercase()
                        if (uppercase3 != null) {
                            uppercase = uppercase3
                        }
                        if (uppercase != null) {
                            ChipLabel(
                                uppercase,
                                "покататься и изучить город по \nфиксированной цене",
                                composer,
                                48
                            )
                        }
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // Pages other than 0 and 1 open an empty group.
                        composer.startReplaceableGroup(968370633)
                        composer.endReplaceableGroup()
                    }
                }
            }

            else -> {
                val index2 = target as Int
                val composer = composerArg as Composer
                val intValue = flags as Int
                val localVm = vm as List<PageItem>
                // Marks the page argument as changed or unchanged before deciding whether to skip
                val dirty = if ((intValue and 48) == 0) {
                    // With an empty mask, an unchanged page index adds 16 and a changed one adds
                    // 32. For example, 0 becomes 16 or 32.
                    intValue or (if (composer.changed(index2)) 32 else 16)
                } else {
                    intValue
                }
                // Skips only when bit 16 (unchanged) and bit 128 are set, bit 1 is clear, and the
                // composer is skipping. For example, 144 skips, while 160 gives 128 after masking
                // and composes.
                if ((dirty and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The page index addresses the captured list directly, so it must lie within
                    // its size.
                    PageItemContent(localVm[index2], composer, 48)
                }
            }
        }
    }
}

// The branches above call the composables in their compiled form (arguments, then the composer and
// the changed flags); these hand on to the composables themselves.

@Suppress("UNCHECKED_CAST")
private fun ArrivalTimeText(text: String, composer: Composer, changed: Int) {
    // The composable lambda is cast to a function of composer and changed flags and invoked with
    // the caller's values.
    val content: @Composable () -> Unit = { app.ui5.ArrivalTimeText(text) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * This wrapper takes the changed flags before the composer, matching the argument order used at
 * its call site.
 */
@Suppress("UNCHECKED_CAST")
private fun WaitingTitle(changed: Int, composer: Composer, isFreeWaiting: Boolean) {
    val content: @Composable () -> Unit = { app.ui5.WaitingTitle(isFreeWaiting) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Suppress("UNCHECKED_CAST")
private fun ChipLabel(label: String, description: String, composer: Composer, changed: Int) {
    // The description text is handed on unchanged along with the upper-cased label.
    val content: @Composable () -> Unit = { app.ui5.ChipComposables.ChipLabel(label, description) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A pager page: its picture over its title and text. */
@Suppress("UNCHECKED_CAST")
private fun PageItemContent(item: PageItem, composer: Composer, changed: Int) {
    // Items are centred horizontally across the full width. The image has no content description,
    // so accessibility services treat it as decorative.
    val content: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // The picture is loaded from the page's resource id.
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(item.imageRes),
                contentDescription = null,
            )
            androidx.compose.material3.Text(item.title, fontFamily = FontFamilies.bold, textAlign = TextAlign.Center)
            androidx.compose.material3.Text(item.text, textAlign = TextAlign.Center)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
