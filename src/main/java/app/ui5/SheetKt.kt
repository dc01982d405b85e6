/*
 * Hosts a bottom sheet whose content is padded to sit above the keyboard, draws a skeleton loading
 * placeholder, and adds ByteBuffer helpers that copy bytes by absolute index. The container
 * recomposes whenever the shared keyboard-height or navigation-bar-height flows emit. The copy
 * helpers use a backing-array fast path when allowed and otherwise work through duplicates or
 * slices.
 */
@file:JvmName("SheetKt")

package app.ui5

import app.bottomsheet.BottomSheetContainer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui3.ShadowColor
import app.ui3.SurfaceColor
import app.ui4.SkeletonBox
import app.ui4.coloredShadow
import insets.KeyboardInsets as WindowInsetsState
import memory.copyMemory
import navigation.ExitHandler
import ordertoanother.OrderToAnotherIntent
import orders.OrderToAnotherModel as OrderToAnotherState
import app.backstack.ComponentRenderer as CompositeContainer
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Composable
internal fun OrderToAnotherSheetContainer(
    state: OrderToAnotherState,
    performIntent: (OrderToAnotherIntent) -> Unit,
    exitHandler: ExitHandler,
    compositeContainer: CompositeContainer,
    exit: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val imeHeight by WindowInsetsState.keyboardHeight.collectAsState()
    val navigationBarHeight by WindowInsetsState.navigationBarHeight.collectAsState()
    val density = LocalDensity.current
    // Part of the keyboard that overlaps the content above the navigation bar
    val keyboardHeight = imeHeight - navigationBarHeight
    // keyboardHeight is in pixels and is clamped at zero. With the keyboard hidden, 0 minus a
    // 120px navigation bar gives -120, so the padding is 0dp. A 900px keyboard gives 780px, which
    // at density 3 is 260dp.
    val bottomPadding = if (keyboardHeight < 0) 0.dp else with(density) { keyboardHeight.toDp() }
    val scrollState = rememberScrollState()

    BottomSheetContainer(
        debugTag = "OrderToAnotherSheetContainer",
        onStartMoving = exit,
        onEndMoving = exitHandler,
        sheetContent = {
            OrderToAnotherSheetContent(bottomPadding, scrollState, state, performIntent, focusManager, compositeContainer)
        },
    )


}

/**
 * Lays out a placeholder: an 88dp card holding a 56dp circle and bars 140dp and 240dp wide, then a
 * full-width 50dp bar, all drawn with SkeletonBox.
 */
@Composable
fun sheetContent() {

    Column {
        Box(
            Modifier
                .padding(16.dp)
                .coloredShadow(ShadowColor.copy(alpha = 0.05f), 0.1f)
                .background(SurfaceColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(88.dp)
                .padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SkeletonBox(Modifier.size(56.dp).clip(CircleShape))
                Spacer(Modifier.size(16.dp))
                Column(
                    modifier = Modifier.width(363.dp).height(88.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    SkeletonBox(Modifier.width(140.dp).height(16.dp).clip(RoundedCornerShape(16.dp)))
                    SkeletonBox(Modifier.width(240.dp).height(16.dp).clip(RoundedCornerShape(16.dp)))
                }
            }
        }
        SkeletonBox(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(8.dp))
        )
    }


}

/**
 * Copies destination.remaining() bytes from absolute index offset of this buffer, ignoring this
 * buffer's position and leaving it unchanged. It advances destination's position by that count.
 * With offset 4 and 10 bytes remaining, bytes 4 to 13 are copied.
 */
fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
    val size = destination.remaining()
    // Each arrayOffset is added so that buffers viewing part of a larger array copy the right
    // bytes.
    if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
        val destinationPosition = destination.position()
        System.arraycopy(
            array(), arrayOffset() + offset,
            destination.array(), destination.arrayOffset() + destinationPosition,
            size
        )
        destination.position(destinationPosition + size)
        return
    }
    val source = duplicate()
    // The limit is set first because position may not exceed the limit, so an offset past the old
    // limit would otherwise throw.
    source.limit(size + offset)
    source.position(offset)
    destination.put(source)
}

/**
 * Writes all remaining bytes into destination from absolute index destinationOffset. On both paths
 * this buffer's position ends at its limit.
 */
fun ByteBuffer.copyIntoAt(destination: ByteBuffer, destinationOffset: Int) {
    if (hasArray() && !isReadOnly) {
        val array = array()
        val start = position() + arrayOffset()
        val size = remaining()
        // slice puts index 0 at the first remaining byte, which matches the source offset 0 passed
        // to copyMemory.
        val source = ByteBuffer.wrap(array, start, size).slice().order(ByteOrder.BIG_ENDIAN)
        copyMemory(source, destination, 0, size, destinationOffset)
        position(limit())
        return
    }
    destination.sliceAt(destinationOffset, remaining()).put(this)
}

/**
 * Returns a view of offset until offset+length that shares this buffer's content, without moving
 * this buffer's position or limit. offset may not exceed the current limit, since position is set
 * first.
 */
fun ByteBuffer.sliceAt(offset: Int, length: Int): ByteBuffer {
    val duplicate = duplicate()
    duplicate.position(offset)
    duplicate.limit(offset + length)
    return duplicate.slice()
}
