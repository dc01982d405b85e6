/*
 * Builds a price picker for an order's processing cost. It settles which haggle variant is
 * selected, which money format applies and whether stepping down or up is possible, then hands
 * these with the callback and issue to a PriceSelectionPanel on a padded, colored, shaped surface.
 * Each derived value sits between a composer.X call and composer.p(false). It is rebuilt only when
 * its inputs test as changed or the held value equals the k_2.a sentinel. logVerbose, logWarning
 * and formatTime are standalone helpers.
 */
package app.ui4

import android.util.Log
import pricing.HaggleVariant as HaggleSelection
import pricing.HaggleVariant
import app.history.flow.DateFormatter
import app.network.requests.RequestConfigurator
import app.ui.PriceSelectionPanel
import app.price.PriceSelectionRestart
import app.contracts.ClassType as SyncState
import order.OrderProcessingCost
import app.ui3.AppTheme
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Function1

object ProcessingCostPicker {
    @JvmStatic
    fun ShowPicker(
        processingCost: OrderProcessingCost,
        intentHandler: HaggleSelection?,
        performIntent: Function1<Any?, Any?>,
        issue: SyncState?,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-988850134)
        // dirty starts from changed. Each parameter whose two-bit slot in changed is zero gets one
        // bit from a check, with bit 8 or 64 choosing composer.i over composer.g: processingCost 4
        // or 2, intentHandler 32 or 16, performIntent 256 or 128, issue 2048 or 1024.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) {
                    composer.g(processingCost)
                } else {
                    composer.i(processingCost)
                }
            ) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (if ((changed and 64) == 0) {
                    composer.g(intentHandler)
                } else {
                    composer.i(intentHandler)
                }
            ) 32 else 16)
        }
        if ((changed and 384) == 0) {
            dirty = dirty or (if (composer.i(performIntent)) {
                256
            } else {
                128
            })
        }
        if ((changed and 3072) == 0) {
            dirty = dirty or (if (composer.i(issue)) {
                2048
            } else {
                1024
            })
        }
        // 1170 is 2+16+128+1024, the low bit of every slot, and 1171 adds bit 1. The body is
        // skipped only when every slot holds its low bit, bit 1 is clear and composer.B() returns
        // true.
        if ((dirty and 1171) == 1170 && composer.B()) {
            composer.R()
        } else {
            composer.X(347764891)
            var haggleVariants: List<HaggleVariant>? = processingCost.haggleVariants as List<HaggleVariant>?
            val variantsChanged: Boolean = composer.g(haggleVariants)
            var remembered: Any? = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            if (variantsChanged || remembered == empty) {
                // A null variant list is replaced by an empty list before it is stored, so the
                // cast below never meets null.
                if (haggleVariants == null) {
                    haggleVariants = emptyList()
                }
                composer.i0(haggleVariants)
                remembered = haggleVariants
            }
            @Suppress("UNCHECKED_CAST")
            val variants = remembered as List<HaggleVariant>
            composer.p(false)
            composer.X(347769422)
            // selectionFlags isolates intentHandler's slot. A 32 there, or bit 64 with a true
            // composer.g check, forces the index to be recomputed, as does a true check on
            // variants.
            val selectionFlags = dirty and 112
            val indexChanged: Boolean =
                (selectionFlags == 32 || ((dirty and 64) != 0 && composer.g(intentHandler))) or composer.g(variants)
            remembered = composer.L()
            if (indexChanged || remembered == empty) {
                // The target is the handler's amount when an intentHandler is given, else the
                // cost's own amount.
                val key = intentHandler?.amount ?: processingCost.amount
                // The scan yields the position of the first variant whose amount equals key, or
                // -1. For amounts [10, 20, 30], key 20 gives 1 and key 25 gives -1; an empty list
                // gives -1.
                val iterator: Iterator<HaggleVariant> = variants.iterator()
                var selectedPosition = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedPosition = -1
                        break
                    }
                    if (iterator.next().amount == key) {
                        break
                    }
                    selectedPosition++
                }
                remembered = selectedPosition
                composer.i0(remembered)
            }
            val selectedIndex = (remembered as Number).toInt()
            composer.p(false)
            composer.X(347777069)
            // formatChanged repeats the handler test but omits the variants check, since the
            // format reads only intentHandler and processingCost.
            val formatChanged = if (selectionFlags != 32 &&
                ((dirty and 64) == 0 ||
                    !composer.g(intentHandler))
            ) 0 else 1

            remembered = composer.L()
            if (formatChanged != 0 || remembered == empty) {
                val moneyFormat = intentHandler?.moneyFormat ?: processingCost.moneyFormat
                remembered = moneyFormat
                composer.i0(remembered)
            }
            val haggleFormat = remembered as String
            composer.p(false)
            composer.X(347781669)
            val decreaseIndexChanged = composer.e(selectedIndex)
            remembered = composer.L()
            if (decreaseIndexChanged || remembered == empty) {
                // Stepping down needs a predecessor. With lastIndex 2, indices 1 and 2 give true;
                // 0 and -1 give false.
                remembered = 1 <= selectedIndex && selectedIndex <= variants.lastIndex
                composer.i0(remembered)
            }
            val canDecrease = remembered as Boolean
            composer.p(false)
            composer.X(347786086)
            val increaseIndexChanged = composer.e(selectedIndex)
            remembered = composer.L()
            if (increaseIndexChanged || remembered == empty) {
                // Stepping up needs a successor. With lastIndex 2, indices 0 and 1 give true; 2
                // and -1 give false. An empty list has lastIndex -1 and index -1, so both flags
                // are false.
                remembered = !(selectedIndex < 0 || selectedIndex >= variants.lastIndex)
                composer.i0(remembered)
            }
            val canIncrease = remembered as Boolean
            composer.p(false)
            composer.X(347790851)
            val decreaseChanged = composer.h(canDecrease)
            remembered = composer.L()
            val companion = r2.n_2.a
            // A disabled step keeps the same 8f base but is wrapped by drawColoredShadow in the
            // title style. The modifier is rebuilt only when canDecrease flips.
            if (decreaseChanged || remembered == empty) {
                remembered = if (canDecrease) {
                    androidx.compose.foundation.layout.b_2.k(companion, 8f)
                } else {
                    drawColoredShadow(
                        androidx.compose.foundation.layout.b_2.k(companion, 8f),
                        AppTheme.getStyleTitle(),
                        0.1f,
                        50,
                        16,
                        0.0f,
                        48
                    )
                }
                composer.i0(remembered)
            }
            val decreaseModifier = remembered as Modifier
            composer.p(false)
            composer.X(347802535)
            val increaseChanged = composer.h(canIncrease)
            remembered = composer.L()
            if (increaseChanged || remembered == empty) {
                remembered = if (canIncrease) {
                    androidx.compose.foundation.layout.b_2.k(companion, 8f)
                } else {
                    drawColoredShadow(
                        androidx.compose.foundation.layout.b_2.k(companion, 8f),
                        AppTheme.getStyleTitle(),
                        0.1f,
                        50,
                        16,
                        0.0f,
                        48
                    )
                }
                composer.i0(remembered)
            }
            val increaseModifier = remembered as Modifier
            composer.p(false)
            val largeSpacing = 16f
            val smallSpacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(companion, largeSpacing, smallSpacing, largeSpacing, 0.0f, 8),
                1.0f
            )
            val backgroundColor = AppTheme.getStyleLarge()
            val shape = x1.f_2.a(smallSpacing)
            val panelModifier = androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor, shape)
            // Every derived value goes to PriceSelectionPanel with performIntent and issue,
            // wrapped by n2.c_2.g and laid out with panelModifier.
            r1.b_2.a(
                panelModifier,
                null,
                n2.c_2.g(
                    1401752320,
                    PriceSelectionPanel(variants, selectedIndex, performIntent, decreaseModifier, canDecrease, increaseModifier, canIncrease, haggleFormat, issue),
                    composer
                ),
                composer,
                3072
            )
        }
        // On both the skipped and the drawn path, a PriceSelectionRestart holding the original
        // arguments and the unmodified changed is attached to a non-null scope.
        val scope = composer.t()
        if (scope != null) {
            scope.d = PriceSelectionRestart(processingCost, intentHandler, performIntent, issue, changed, 1)
        }
    }

    /**
     * Priority 2 is Log.VERBOSE; the message is written only when that level is loggable for the
     * fixed tag.
     */
    fun logVerbose(msg: String) {
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", msg)
        }
    }

    /**
     * Priority 5 is Log.WARN, checked the same way as in logVerbose.
     */
    fun logWarning(msg: String) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", msg)
        }
    }

    /**
     * Passes the time, a null second argument and a RequestConfigurator built from the time zone
     * and this formatter, and returns formatWith's result unchanged.
     */
    @JvmStatic
    fun formatTime(formatter: DateFormatter, time: String, timeZone: String): String {
        return formatter.formatWith(time, null, RequestConfigurator(timeZone, formatter))
    }
}
