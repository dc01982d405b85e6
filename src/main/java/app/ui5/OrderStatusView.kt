/*
 * Holds three separate pieces. The first is a composable that shows a one-button dialog for the
 * driver's waiting status. The second is a helper that caches a snapping fling behaviour for a
 * list. The third is the set of primitives for a compact hash table whose bucket array is a byte,
 * short or int array chosen by capacity. OrderStatusContent branches on the status type, then on
 * the class type or the free-waiting flag, and caches each branch's dismiss and button actions on
 * performIntent before calling SingleButtonDialog.render. createTable allocates the bucket array,
 * readEntry and writeEntry access it whatever its element type, and findEntry walks and unlinks
 * chains through it.
 */
package app.ui5

import app.contracts.CargoClassType
import app.contracts.ClassType
import app.contracts.RegularClassType
import app.dialog.DialogButton
import app.lambdas.PerformIntentAction
import app.lambdas.RecomposeCallback
import app.reducers2.OrderStatusState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.waiting.DriverWaiting
import app.waiting.FreeWaiting
import app.waiting.WaitingStatus
import compose.ui.InteropUtils
import fenralia.ComposeHelpers
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import textutil.StringFormat
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Y
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import k1.a
import n4.Y
import n4.a
import androidx.compose.runtime.d
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.unit.Density

/** Shows the dialog that matches the driver's waiting status of the current order. */
fun OrderStatusContent(state: OrderStatusState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(-1762887507)
    // Here state is checked with composer.g rather than composer.i. The flags are 4 or 2 for state
    // and 32 or 16 for performIntent, so changed 0 with both checks false gives dirty 18.
    val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val status: WaitingStatus? = state.status
        val empty = androidx.compose.runtime.k_2.a
        // A DriverWaiting status picks its dialog by class type. Regular and cargo classes have
        // their own texts, and any other class type reuses the regular text, style and button
        // label.
        if (status is DriverWaiting) {
            composer.X(1158692149)
            val classType: ClassType = status.classType
            if (classType is RegularClassType) {
                composer.X(-1071000378)
                val text = yd_2.c(R.string.order_driver_is_waiting, composer)
                val style = b4.o0(AppTheme.textPrimary(), wf_2.c(18), null, null, FontFamilies.medium, 0L, null, 3, 0L, 0, 16744412)
                composer.X(-1070984856)
                // This is true when the performIntent bits under 0x70 read exactly 32, and both
                // cached actions of this branch are then rebuilt together.
                val intentChanged = (dirty and 0x70) == 32
                var onDismiss = composer.L()
                if (intentChanged || onDismiss === empty) {
                    // The regular branch uses codes 16 for dismiss and 18 for the button. Cargo
                    // uses 19 and 20, and the fallback uses 21 and 22, so the fallback dialog
                    // differs from the regular one only in these codes.
                    onDismiss = PerformIntentAction(16, performIntent)
                    composer.i0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                val buttonText = StringFormat.nextGroupString(R.string.order_getting_out, -1070976952, composer, composer, false)
                var onButton = composer.L()
                if (intentChanged || onButton === empty) {
                    onButton = PerformIntentAction(18, performIntent)
                    composer.i0(onButton)
                }
                val buttonAction = onButton as () -> Unit
                composer.p(false)
                // The regular dialog has no title and a styled text, passing 1 as the last
                // argument. The cargo dialog below has a title, the status address as its text and
                // no style, passing 4.
                SingleButtonDialog.render(null, text, style, false, false, dismissAction, DialogButton(buttonText, buttonAction), composer, 27648, 1)
                composer.p(false)
            } else if (classType is CargoClassType) {
                composer.X(-1070972338)
                val title = yd_2.c(R.string.cargo_arrived_at_the_address, composer)
                // The status address is shown as is, as the dialog text.
                val address = status.address
                composer.X(-1070963288)
                val intentChanged = (dirty and 0x70) == 32
                var onDismiss = composer.L()
                if (intentChanged || onDismiss === empty) {
                    onDismiss = PerformIntentAction(19, performIntent)
                    composer.i0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                val buttonText = StringFormat.nextGroupString(R.string.understand, -1070955608, composer, composer, false)
                var onButton = composer.L()
                if (intentChanged || onButton === empty) {
                    onButton = PerformIntentAction(20, performIntent)
                    composer.i0(onButton)
                }
                val buttonAction = onButton as () -> Unit
                composer.p(false)
                SingleButtonDialog.render(title, address, null, false, false, dismissAction, DialogButton(buttonText, buttonAction), composer, 27648, 4)
                composer.p(false)
            } else {
                composer.X(-1070951450)
                val text = yd_2.c(R.string.order_driver_is_waiting, composer)
                val style = b4.o0(AppTheme.textPrimary(), wf_2.c(18), null, null, FontFamilies.medium, 0L, null, 3, 0L, 0, 16744412)
                composer.X(-1070935928)
                val intentChanged = (dirty and 0x70) == 32
                var onDismiss = composer.L()
                if (intentChanged || onDismiss === empty) {
                    onDismiss = PerformIntentAction(21, performIntent)
                    composer.i0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                val buttonText = StringFormat.nextGroupString(R.string.order_getting_out, -1070928024, composer, composer, false)
                var onButton = composer.L()
                if (intentChanged || onButton === empty) {
                    onButton = PerformIntentAction(22, performIntent)
                    composer.i0(onButton)
                }
                val buttonAction = onButton as () -> Unit
                composer.p(false)
                SingleButtonDialog.render(null, text, style, false, false, dismissAction, DialogButton(buttonText, buttonAction), composer, 27648, 1)
                composer.p(false)
            }
            composer.p(false)
        } else if (status is FreeWaiting) {
            composer.X(1161160989)
            // The isFreeWaiting flag on the state, not the FreeWaiting status itself, chooses
            // between the free and paid waiting texts. Both are formatted with status.waitingTime.
            if (state.isFreeWaiting) {
                composer.X(1161173668)
                val title = yd_2.c(R.string.order_driver_is_waiting, composer)
                val text = yd_2.d(R.string.order_free_waiting_time, arrayOf<Any?>(status.waitingTime), composer)
                val buttonText = yd_2.c(R.string.order_getting_out, composer)
                composer.X(-1070899704)
                val intentChanged = (dirty and 0x70) == 32
                // In both FreeWaiting dialogs the button action is read and cached before the
                // dismiss action, the reverse of the DriverWaiting branches.
                var onButton = composer.L()
                if (intentChanged || onButton === empty) {
                    onButton = PerformIntentAction(23, performIntent)
                    composer.i0(onButton)
                }
                val buttonAction = onButton as () -> Unit
                composer.p(false)
                val button = DialogButton(buttonText, buttonAction)
                composer.X(-1070910776)
                var onDismiss = composer.L()
                if (intentChanged || onDismiss === empty) {
                    onDismiss = PerformIntentAction(24, performIntent)
                    composer.i0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                composer.p(false)
                SingleButtonDialog.render(title, text, null, false, false, dismissAction, button, composer, 27648, 4)
                composer.p(false)
            } else {
                composer.X(1161968880)
                val title = yd_2.c(R.string.order_driver_is_waiting, composer)
                val text = yd_2.d(R.string.order_paid_waiting_time, arrayOf<Any?>(status.waitingTime), composer)
                // The paid dialog's button uses code 25 and is labelled close, and its dismiss
                // reuses code 17.
                val buttonText = yd_2.c(R.string.close, composer)
                composer.X(-1070874424)
                val intentChanged = (dirty and 0x70) == 32
                var onButton = composer.L()
                if (intentChanged || onButton === empty) {
                    onButton = PerformIntentAction(25, performIntent)
                    composer.i0(onButton)
                }
                val buttonAction = onButton as () -> Unit
                composer.p(false)
                val button = DialogButton(buttonText, buttonAction)
                composer.X(-1070885112)
                var onDismiss = composer.L()
                if (intentChanged || onDismiss === empty) {
                    onDismiss = PerformIntentAction(17, performIntent)
                    composer.i0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                composer.p(false)
                SingleButtonDialog.render(title, text, null, false, false, dismissAction, button, composer, 27648, 4)
                composer.p(false)
            }
            composer.p(false)
        } else {
            // A null status shows nothing and only passes through an empty X and p pair. Any other
            // non-null WaitingStatus type ends in the exception thrown here.
            if (status != null) {
                throw ComposeHelpers.unexpectedBranch(-1071001865, composer, false)
            }
            composer.X(-1070870586)
            composer.p(false)
        }
    }
    val scope: ScopeUpdateScope? = composer.t()
    if (scope != null) {
        // As in the other screens, the restart callback gets the original changed value rather
        // than dirty.
        scope.d = RecomposeCallback(state, performIntent, changed, 11)
    }
}

/** Remembers a snapping fling behaviour for the pager's list state. */
fun rememberListOffsetState(state: xf.x_2, offsetY: Float, composer: Composer): dd0.j_2 {
    // Each of the seven composer.Y calls in this function is matched by one composer.p(false)
    // before the return, so adding or removing one needs its partner as well.
    composer.Y(132228799)
    val decayAnimationSpec: k1.w_2 = j1.z0_2.a(composer)
    val springAnimationSpec: k1.v0_2 = dd0.l_2.a
    composer.Y(-776119664)
    val offset: dd0.d_2 = dd0.d_2.e
    val listState: LazyListState = state.a
    composer.Y(-632875458)
    composer.Y(-1050829263)

    composer.Y(-3686552)
    // The snapper state is rebuilt only when listState or the fixed offset dd0.d_2.e is flagged as
    // changed, or on the first pass.
    val changed = composer.g(listState) or composer.g(offset)
    var remembered = composer.L()
    val empty = androidx.compose.runtime.k_2.a

    if (changed || remembered === empty) {
        remembered = dd0.b_2(listState, offset)
        composer.i0(remembered)
    }
    composer.p(false)

    val snapperState = remembered as dd0.b_2

    // endPadding is written into the state's c MutableState on every call, even when the cached
    // state is reused, so a new offsetY takes effect without rebuilding the state.
    val endPadding: Int = (composer.k(r3.n1_2.h) as Density).Y(offsetY)
    (snapperState.c as MutableState).setValue(endPadding)

    composer.p(false)

    composer.Y(-632874525)
    // xf.n_2.e takes part only in the change check; the fling behaviour is built from the other
    // three inputs.
    val inputs = arrayOf<Any?>(
        snapperState,
        decayAnimationSpec,
        springAnimationSpec,
        xf.n_2.e
    )
    composer.Y(-3685570)
    var invalid = false
    // or does not short-circuit, so composer.g runs for all four inputs on every pass, even after
    // one has already been flagged.
    for (i in inputs.indices) {
        invalid = invalid or composer.g(inputs[i])
    }
    var it = composer.L()
    if (invalid || it === empty) {
        it = dd0.j_2(
            snapperState,
            decayAnimationSpec,
            springAnimationSpec
        )
        composer.i0(it)
    }
    composer.p(false)
    val snapperFlingBehavior = it as dd0.j_2
    composer.p(false)
    composer.p(false)
    composer.p(false)
    composer.p(false)
    return snapperFlingBehavior
}

/**
 * Removes the entry matching key (and value, when a value array is given) from the compact hash table
 * and returns its index, or -1 if there is none.
 */
fun findEntry(key: Any?, value: Any?, offset: Int, table: Any, keys: IntArray, keyArray: Array<Any?>, valueArray: Array<Any?>?): Int {
  // offset is used as a low-bit mask. With offset 7 and hash 43, the slot is 43 and 7 = 3.
  val fullHash: Int = PagerLayouts.hashOfKey(key)
  val slot: Int = fullHash and offset
  // A stored value of 0 marks an empty bucket; any other value is an entry index plus one, which
  // is why index - 1 is used below.
  var index: Int = readEntry(slot, table)

  if (index != 0) {
    // Each keys element packs two fields. The bits outside offset hold the entry's high hash bits,
    // and the bits under offset hold the next entry's index plus one, where 0 ends the chain.
    val mask: Int = offset.inv()
    val hash: Int = fullHash and mask
    var next: Int
    var prevShifted: Int = -1
    var lastEntryIndex: Int
    do {
      lastEntryIndex = index - 1
      next = keys[lastEntryIndex]
      index = next and offset
      // A match needs equal high hash bits, an equal key and, when valueArray is given, an equal
      // value. The cheap bit test runs first.
      if ((next and mask) == hash && ComposeUtils.equalsNullSafe(key, keyArray[lastEntryIndex]) &&
        (valueArray == null || ComposeUtils.equalsNullSafe(value, valueArray[lastEntryIndex]))) {

        // A matched head entry is replaced in the bucket by its successor. Otherwise the previous
        // entry keeps its high bits and takes the successor as its link. Example: in the chain 3
        // then 5, removing entry index 4 (stored 5) sets entry 2's low bits to 0, ending the chain
        // there.
        if (prevShifted == -1) {
          writeEntry(slot, index, table)
        } else {
          keys[prevShifted] = keys[prevShifted] and mask or (index and offset)
        }
        // Returns the 0-based index. This function leaves that entry's slots in keys, keyArray and
        // valueArray unchanged.
        return lastEntryIndex
      }
      prevShifted = lastEntryIndex
    } while (index != 0)
  }
  // Returns -1 when the bucket is empty or no entry in its chain matches.
  return -1
}

/**
 * Byte and short slots are read unsigned: a byte -56 reads as 200 and a short -1 as 65535, which
 * are the values writeEntry truncated into them.
 */
fun readEntry(slot: Int, table: Any): Int = when (table) {
  is ByteArray -> {
    (table as ByteArray)[slot].toInt() and 255
  }
  is ShortArray -> {
    (table as ShortArray)[slot].toInt().toChar().code
  }
  else -> {
    (table as IntArray)[slot]
  }
}

fun createTable(capacity: Int): Any {
  // capacity must be a power of two from 2 to 2^30. For example, 3 fails because highestOneBit(3)
  // is 2, and 1 fails the lower bound.
  if (capacity < 2 || capacity > 1073741824 || Integer.highestOneBit(capacity) != capacity) {
    throw IllegalArgumentException(InteropUtils.concatWithInt(capacity, "must be power of 2 between 2^1 and 2^30: "))
  }
  return when {
    // Up to 256 slots use bytes, up to 65536 use shorts, and larger tables use ints; 512, for
    // example, gives a ShortArray.
    capacity <= 256 -> ByteArray(capacity)
    capacity <= 65536 -> ShortArray(capacity)
    else -> IntArray(capacity)
  }
}

/**
 * Byte and short tables keep only the low 8 or 16 bits. Values therefore have to stay within 255
 * or 65535 for readEntry to return them unchanged; 300 stored in a byte table reads back as 44.
 */
fun writeEntry(slot: Int, value: Int, table: Any) {
  when (table) {
    is ByteArray -> {
      (table as ByteArray)[slot] = value.toByte()
    }
    is ShortArray -> {
      (table as ShortArray)[slot] = value.toShort()
    }
    else -> {
      (table as IntArray)[slot] = value
    }
  }
}
