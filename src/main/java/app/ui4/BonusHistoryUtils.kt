/*
 * Renders the bonus history screen from a BonusesHistoryState and passes user actions on through
 * performIntent, and adds string formatting helpers and Parcel field writers. BonusesScreen wraps
 * everything in a pull-to-refresh container. That container's state is built from isRefreshing and
 * a remembered refresh lambda. Inside it the screen shows either a centred empty-history
 * placeholder or a card with a header row, divider and list. The Parcel writers share one field
 * layout: writeHeader reserves a length slot that finishHeader fills in later, while
 * writeSmallHeader packs a fixed size into the header word itself, so each long-form write must be
 * closed by finishHeader before the next field starts.
 */
package app.ui4

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.bonus.state2.BonusHistoryState as BonusesHistoryState
import config.AppConfig
import insets.BottomInsets
import kz.taksiregion.client.R
import theme.AppColors
import theme.AppFonts
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import n4.I
import y2.k
import y2.l
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import kotlin.Function0
import kotlin.Function1

// Bonus history screen with pull-to-refresh; shows a placeholder when there is nothing to list.
@Suppress("UNCHECKED_CAST")
fun BonusesScreen(
    state: BonusesHistoryState,
    performIntent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.Z(-892468320)
    // dirty adds 4 (composer.i reports state changed) or 2, and 32 (performIntent changed) or 16,
    // to the caller's changed bits. Example: both unchanged with changed 0 gives 2 | 16 = 18, and
    // a new state gives 4 | 16 = 20.
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    // Masking with 0x13 keeps the bit values 1, 2 and 16. Only a result of 18, both arguments
    // unchanged and bit 1 clear, can take the skip path, and then only when composer.B() also
    // returns true. 20 & 0x13 = 16, so that case always renders.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        composer.X(-1225700115)
        // Only the performIntent range (0x70) is kept. It equals 32 exactly when composer.i
        // reported a new performIntent and the caller set no other bit in that range, so a dirty
        // of 20 yields 16 and false.
        val intentDirty = dirty and 0x70
        val intentChanged = intentDirty == 32
        var rememberedRefresh = composer.L()
        val emptySlot = androidx.compose.runtime.k_2.a
        // The refresh lambda is rebuilt only for a new performIntent or when the value read by
        // composer.L() is still the emptySlot sentinel. Otherwise the earlier lambda is reused, so
        // onRefresh keeps its identity while the intent handler stays the same.
        if (intentChanged || rememberedRefresh === emptySlot) {
            rememberedRefresh = kc.a_2(9, performIntent)
            composer.i0(rememberedRefresh)
        }
        val onRefresh = rememberedRefresh as Function0<Unit>
        composer.p(false)
        // pullRefreshState is shared by the box modifier below and the indicator at the end, so
        // both follow the same isRefreshing value and onRefresh callback.
        val pullRefreshState = ai.b_2.c(state.isRefreshing, onRefresh, composer, 0)
        val flavor = AppConfig.flavor
        val modifierCompanion = r2.n_2.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c

        // Box with pull-to-refresh
        val boxModifier = ei.f6_2.c(fillMaxSize, pullRefreshState)
        val boxMeasurePolicy = r1.n_2.d(r2.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = r2.a_2.c(composer, boxModifier)
        val nodeFactory = q3.j_2.b
        // Each layout node here (box, placeholder column, card, header row) repeats the same steps
        // in the same order. The steps are a branch on composer.O, then the measure policy,
        // locals, key hash and materialised modifier. The key hash is set only when composer.O is
        // true or the stored value differs. Each step is applied through b_2.E with the matching
        // q3.j_2 setter.
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = q3.j_2.g
        androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != boxKeyHash) {
            cy.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val loading = state.isLoading
        val rectangleShape = y2.g0_2.a
        // The placeholder appears only once loading has finished with an empty list. While
        // isLoading is true, the card and list are shown even with no items, and a non-empty list
        // always gets the card.
        if (!loading && state.historyBonuses.isEmpty()) {
            // Empty history: illustration and hint
            composer.X(-203625971)
            val placeholderModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background(), rectangleShape)
            val centerHorizontally = r2.c_2.n
            val placeholderMeasurePolicy = r1.s_2.a(r1.j_2.c, centerHorizontally, composer, 48)
            val placeholderKeyHash = composer.P
            val placeholderLocals = composer.m()
            val placeholderMaterialized = r2.a_2.c(composer, placeholderModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, placeholderMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, placeholderLocals, setLocals)
            if (composer.O || composer.L() != placeholderKeyHash) {
                cy.a_2.u(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, placeholderMaterialized, setModifier)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 220f))
            // Only the "FirstTaxi" flavor gets the partner illustration; "Region" and every other
            // flavor get history_empty.
            wc_2.b(
                wd_2.c(
                    if (flavor != "Region" && flavor == "FirstTaxi") R.drawable.history_empty_first_taxi_partner
                    else R.drawable.history_empty,
                    composer
                ), null, null, null, null, 0.0f, null, composer, 48, 124
            )
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16f))
            // The hint uses the regular font, size 16, line height 20 and the secondary text
            // colour.
            val message = yd_2.c(R.string.bonuses_history_make_trips_earn_bonuses, composer)
            val regularFont = AppFonts.regular
            val fontSize = wf_2.c(16)
            val textColor = AppColors.secondaryText()
            val lineHeight = wf_2.c(20)
            d2.g8_2.b(
                message, null, textColor, fontSize, null, null, regularFont, 0L, null, m4.k_2(3), lineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 129458
            )
            composer.p(true)
            composer.p(false)
        } else {
            // History card: header row, divider and list
            composer.X(-202318298)
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background(), rectangleShape)
            val horizontalPadding = 16f
            // horizontalPadding (16) goes in the second and fourth positions, alongside 24 and 0,
            // around backgroundModifier. x1.f_2.a(8f) is combined after that, and the card
            // background colour is applied to the resulting chain.
            val cardModifier = androidx.compose.foundation.a_2.b(
                ec_2.b(
                    uc_2.e(backgroundModifier, 24f, horizontalPadding, 0.0f, horizontalPadding, 4),
                    x1.f_2.a(8f)
                ),
                AppColors.cardBackground(), rectangleShape
            )
            val cardMeasurePolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val cardKeyHash = composer.P
            val cardLocals = composer.m()
            val cardMaterialized = r2.a_2.c(composer, cardModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, cardMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, cardLocals, setLocals)
            if (composer.O || composer.L() != cardKeyHash) {
                cy.a_2.u(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, cardMaterialized, setModifier)
            val headerModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                horizontalPadding
            )
            val headerMeasurePolicy = r1.e1_2.a(r1.j_2.g, r2.c_2.j, composer, 6)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = r2.a_2.c(composer, headerModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, headerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKeyHash) {
                cy.a_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, headerMaterialized, setModifier)
            val actionTitle = yd_2.c(R.string.bonuses_action, composer)
            val headerColor = AppColors.headerText()
            val headerFontSize = wf_2.c(14)
            val mediumFont = AppFonts.medium
            // The action title and the bonus title use identical styling: header colour, size 14,
            // medium font and the same trailing options. A styling change must therefore be made
            // in both calls.
            d2.g8_2.b(
                actionTitle, null, headerColor, headerFontSize, null, null, mediumFont, 0L, null, null, 0L, 2,
                false, 1, 0, null, null, composer, 3072, 3120, 120754
            )
            d2.g8_2.b(
                yd_2.c(R.string.bonuses_bonus, composer), null, AppColors.headerText(), wf_2.c(14), null, null,
                mediumFont, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754
            )
            composer.p(true)
            // The divider uses horizontalPadding, the same value given to the header row above it.
            d2.e2_2.e(
                androidx.compose.foundation.layout.b_2.m(modifierCompanion, horizontalPadding, 0.0f, 2),
                AppColors.divider(), 0.0f, 0.0f, composer, 6, 12
            )
            val bottomInset = androidx.compose.runtime.b_2.o(BottomInsets.height, composer, 0)
            // Only the fourth of the four values is non-zero. It is the inset from
            // BottomInsets.height, truncated with toInt() and converted through the current
            // Density's I; the other three stay 0.
            val contentPadding = androidx.compose.foundation.layout.b_2.b(
                0.0f, 0.0f, 0.0f,
                (composer.k(r3.n1_2.h) as Density).I((bottomInset.value as Number).toInt()), 7
            )
            composer.X(912416905)
            // The list content lambda is rebuilt when composer.i reports a new state or
            // performIntent changed, so items always see the current history and intent handler.
            // Otherwise the stored MultiLambda is reused.
            val listChanged = composer.i(state) or (intentDirty == 32)
            var rememberedContent = composer.L()
            if (listChanged || rememberedContent === emptySlot) {
                rememberedContent = app.actions2.MultiLambda(4, state, performIntent)
                composer.i0(rememberedContent)
            }
            val listContent = rememberedContent as Function1<Any?, Unit>
            composer.p(false)
            n1_2.a(fillMaxSize, null, contentPadding, null, null, null, false, null, listContent, composer, 6, 506)
            composer.p(true)
            composer.p(false)
        }
        // Pull-to-refresh indicator at the top
        val indicatorModifier = boxScope.a(modifierCompanion, r2.c_2.b)
        val indicatorColor = AppColors.refreshIndicator()
        e2.g_2.a(state.isRefreshing, pullRefreshState, indicatorModifier, 0L, indicatorColor, composer, 64)
        composer.p(true)
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart value is built from the caller's original changed flags, not dirty, together
        // with the same state and performIntent.
        restartScope.d = lv.c_2(state, performIntent, changed, 4)
    }
}

/**
 * Removes every leading '0', so "007" gives "7", "000" gives an empty string and "0.5" gives ".5".
 */
fun String.stripLeadingZeros(): String {
    return this.trimStart('0')
}

// Groups the integer digits in threes separated by spaces and keeps the digits after the first dot.
fun String.normalizeVersion(): String {
    // limit = 2 splits only at the first dot, so "1.2.3" keeps "2.3" as the second part, whose
    // digits become ".23".
    val parts = split(".", limit = 2)
    val buildNumber = parts[0].filter { it.isDigit() }
    // A trailing dot survives: "12." splits into "12" and "", producing "12.".
    val minorVersion = if (parts.size > 1) ".${parts[1].filter { it.isDigit() }}" else ""
    // Reversing before chunking makes groups start from the right. Example: "1234567" reverses to
    // "7654321", chunks to "765", "432", "1", joins to "765 432 1" and reverses back to "1 234
    // 567". Non-digits are dropped first, so "1,234" becomes "1 234".
    return buildNumber.reversed().chunked(3).joinToString(" ").reversed().trim() + minorVersion
}

fun String.isDigitsOnly(): Boolean {
    // The empty string counts as digits-only. A sign, space, dot or non-ASCII digit makes the
    // result false, as with "-1" and "1.0".
    return isEmpty() || matches("^[0-9]+$".toRegex())
}

fun String.stripNonNumeric(): String {
    // Keeps digits and minus signs only, so "a-1.5b" becomes "-15" and the decimal point is lost.
    return replace("[^\\d-]".toRegex(), "")
}

fun String.truncateAtDot(): String {
    // Returns everything before the first dot, the whole string when there is no dot, and "" for
    // ".5".
    return split(".")[0]
}

fun String.removeSpaces(): String {
    return replace(" ", "")
}

fun String.spacesToNewlines(): String {
    // Each space becomes its own line break, so two spaces in a row give an empty line.
    return replace(" ", "\n")
}

fun writeBundle(dest: Parcel, type: Int, value: Bundle?) {
    // A null value writes nothing at all, so a reader sees the field as absent. Unlike writeString
    // and writeParcelable, this writer has no createIfNull option.
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeBundle(value)
    finishHeader(dest, startPos)
}

fun writeByteArray(dest: Parcel, type: Int, b: ByteArray?, createIfNull: Boolean) {
    if (b == null) {
        // With createIfNull, a null still writes a header with size 0, which differs from an
        // absent field; without it, nothing is written.
        if (createIfNull) {
            writeSmallHeader(dest, type, 0)
        }
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeByteArray(b)
    finishHeader(dest, startPos)
}

fun writeDouble(dest: Parcel, type: Int, value: Double?) {
    if (value == null) {
        return
    }
    // Fixed-size values use the small header with their byte size (8 here, 4 for Float and Int)
    // and no length slot, so finishHeader is not called.
    writeSmallHeader(dest, type, 8)
    dest.writeDouble(value)
}

fun writeFloat(dest: Parcel, type: Int, value: Float?) {
    if (value == null) {
        return
    }
    writeSmallHeader(dest, type, 4)
    dest.writeFloat(value)
}

fun writeBinder(dest: Parcel, type: Int, value: IBinder?) {
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeStrongBinder(value)
    finishHeader(dest, startPos)
}

fun writeIntArray(dest: Parcel, type: Int, value: IntArray?) {
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeIntArray(value)
    finishHeader(dest, startPos)
}

fun writeInteger(dest: Parcel, type: Int, value: Int?) {
    if (value == null) {
        return
    }
    writeSmallHeader(dest, type, 4)
    dest.writeInt(value)
}

fun writeLong(dest: Parcel, type: Int, value: Long?) {
    if (value == null) {
        return
    }
    writeSmallHeader(dest, type, 8)
    dest.writeLong(value)
}

fun writeParcelable(dest: Parcel, type: Int, value: Parcelable?, flags: Int, createIfNull: Boolean) {
    if (value == null) {
        if (createIfNull) {
            writeSmallHeader(dest, type, 0)
        }
        return
    }
    val startPos = writeHeader(dest, type)
    value.writeToParcel(dest, flags)
    finishHeader(dest, startPos)
}

fun writeString(dest: Parcel, type: Int, value: String?, createIfNull: Boolean) {
    if (value == null) {
        if (createIfNull) {
            writeSmallHeader(dest, type, 0)
        }
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeString(value)
    finishHeader(dest, startPos)
}

fun writeStringArray(dest: Parcel, type: Int, value: Array<String>?) {
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeStringArray(value)
    finishHeader(dest, startPos)
}

fun writeStringList(dest: Parcel, type: Int, value: List<String>?) {
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    dest.writeStringList(value)
    finishHeader(dest, startPos)
}

fun writeParcelableArray(dest: Parcel, type: Int, value: Array<out Parcelable?>?, parcelableFlags: Int) {
    // Layout: the long header, the element count, then for each element an int prefix followed by
    // its bytes. A null element is just a 0 prefix.
    if (value == null) {
        return
    }
    val startPos = writeHeader(dest, type)
    val n = value.size
    dest.writeInt(n)
    for (i in 0 until n) {
        val parcelable = value[i]
        if (parcelable == null) {
            dest.writeInt(0)
        } else {
            val old = dest.dataPosition()
            // The 1 written here is a placeholder. After writeToParcel, the position goes back to
            // old, the byte length after - before overwrites it, and the position returns to
            // after. Example: an element writing 12 bytes gets prefix 12 followed by those 12
            // bytes.
            dest.writeInt(1)
            val before = dest.dataPosition()
            parcelable.writeToParcel(dest, parcelableFlags)
            val after = dest.dataPosition()
            dest.setDataPosition(old)
            dest.writeInt(after - before)
            dest.setDataPosition(after)
        }
    }
    finishHeader(dest, startPos)
}

fun writeParcelableList(dest: Parcel, type: Int, list: List<Parcelable?>?, createIfNull: Boolean) {
    if (list == null) {
        if (createIfNull) {
            writeSmallHeader(dest, type, 0)
        }
        return
    }
    val startPos = writeHeader(dest, type)
    val count = list.size
    dest.writeInt(count)
    for (i in 0 until count) {
        val parcelable = list[i]
        if (parcelable == null) {
            dest.writeInt(0)
        } else {
            val old = dest.dataPosition()
            dest.writeInt(1)
            val before = dest.dataPosition()
            // Unlike writeParcelableArray, elements here are always written with flags 0, and a
            // null list can still produce a size-0 header through createIfNull.
            parcelable.writeToParcel(dest, 0)
            val after = dest.dataPosition()
            dest.setDataPosition(old)
            dest.writeInt(after - before)
            dest.setDataPosition(after)
        }
    }
    finishHeader(dest, startPos)
}

// Writes a field header with a length placeholder and returns the position just after the placeholder.
fun writeHeader(dest: Parcel, type: Int): Int {
    // The upper 16 bits are set to all ones (-0x10000 is 0xFFFF0000) to mark the long form.
    // writeSmallHeader puts its size there instead, and the sizes used here (0, 4, 8) never set
    // all of them. Only the low 16 bits of type survive.
    dest.writeInt(type or -0x10000)
    dest.writeInt(0)
    return dest.dataPosition()
}

// Fills in the length placeholder written by writeHeader.
fun finishHeader(dest: Parcel, startPos: Int) {
    val endPos = dest.dataPosition()
    // startPos - 4 is the placeholder written just before startPos, so the stored length counts
    // only the payload. A payload from 100 to 140 stores 40, and the position is restored to 140
    // for the next field.
    dest.setDataPosition(startPos - 4)
    dest.writeInt(endPos - startPos)
    dest.setDataPosition(endPos)
}

fun writeSmallHeader(dest: Parcel, type: Int, value: Int) {
    // Example: type 3 with size 4 gives 3 | (4 shl 16) = 0x00040003.
    dest.writeInt(type or (value shl 16))
}
