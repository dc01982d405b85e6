/*
 * Shows a dialog's content inside a modal sheet while collecting one-shot effects from effectFlow
 * and handing each to handleBonusesEffect with exitHandler. It also holds two stream helpers:
 * copyStream moves bytes in 8 KiB chunks, and readAllBytes builds on it to load a whole stream
 * into memory.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui4.CollectEffects
import app.bonus.dialog.InviteDialogState
import common.Constants
import app.bottomsheet.ModalSheetContainer as DialogSheetContainer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

@Composable
fun BonusesDialogSheet(
  state: InviteDialogState,
  performIntent: (Any) -> Unit,
  effectFlow: wi0.y0_2<Any?>,
  exitHandler: wi0.s0_2<Any?>,
  exit: () -> Unit
) {
  val bonusesKey = Constants.bonusesKey
  // Keyed on exitHandler, so the effect lambda is rebuilt only when that handler changes, not on
  // every recomposition.
  val onEffect: suspend (Any?) -> Unit = remember(exitHandler) {
    { effect -> handleBonusesEffect(effect, exitHandler) }
  }
  CollectEffects(effectFlow, onEffect)
  DialogSheetContainer("BonusesDialogSheetContainer", exit, exitHandler) {
    BonusesDialogContent(state, effectFlow, performIntent, bonusesKey)
  }
}

@Throws(IOException::class)
fun InputStream.copyStream(output: OutputStream): Long {
  val buf = ByteArray(8 * 1024)
  var n = this.read(buf)
  var total = 0L
  // read returns -1 at end of stream. A read of 0 bytes writes nothing and loops again. The result
  // is the total number of bytes copied.
  while (n >= 0) {
    output.write(buf, 0, n)
    total += n
    n = this.read(buf)
  }
  return total
}

fun InputStream.readAllBytes(): ByteArray {
  // available() is only a capacity hint. The buffer starts at 8192 bytes or larger and grows as
  // needed.
  val out = ByteArrayOutputStream(max(8 * 1024, available()))
  copyStream(out)
  return out.toByteArray()
}
