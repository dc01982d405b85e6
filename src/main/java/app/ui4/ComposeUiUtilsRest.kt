package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpSize
import app.selection.HandleDragObserver
import app.selection.HandleOffsetProvider
import app.selection.OffsetProvider
import app.selection.TextSelectionController
import app.textfield.TextDragObserver
import app.textstyle.HandleDirection
import kotlin.math.min

// Moved out of ComposeUiUtils.kt, an R8 merge: Compose foundation's text-selection handle and its
// bounds check (the selection manager's internals under app names). Nothing in the app calls them;
// the file stays out of the build.

@Composable
fun textSelectionHandle(
    isStartHandle: Boolean,
    direction: HandleDirection,
    selectionController: TextSelectionController,
) {
    // Keyed on handle side and controller so the same observer survives recomposition and
    // pointerInput does not restart its gesture on every frame.
    val dragObserver: TextDragObserver = remember(isStartHandle, selectionController) {
        HandleDragObserver(selectionController, isStartHandle)
    }
    val offsetProvider: OffsetProvider = remember(isStartHandle, selectionController) {
        HandleOffsetProvider(selectionController, isStartHandle)
    }

    val selection = selectionController.value.selection
    val handlesCrossed = selection.reversed
    val offset = if (isStartHandle) selection.start else selection.end

    // Height of the text line that holds the handle's offset, or 0 when there is no laid-out text
    val layoutResult = selectionController.state?.layoutResult?.value
    // Empty text or a negative offset has no line to measure.
    val lineHeight = if (layoutResult != null && offset >= 0 && layoutResult.input.text.text.length != 0) {
        val paragraphs = layoutResult.multiParagraph
        val line = min(
            paragraphs.lineForOffset(offset),
            min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1)
        )
        // An offset past the end of the clamped line lies in hidden text, so the handle gets
        // height 0.
        if (offset <= paragraphs.lineEnd(line, false)) {
            paragraphs.requireLineIndex(line)
            val paragraphInfo = paragraphs.paragraphInfos[paragraphIndexForLine(line, paragraphs.paragraphInfos)]
            // Paragraph layouts number their lines from 0, so the global line index is shifted by
            // the paragraph's first line.
            val localLine = line - paragraphInfo.startLineIndex
            val lineLayout = paragraphInfo.paragraph.layout
            lineLayout.lineBottom(localLine) - lineLayout.lineTop(localLine)
        } else {
            0f
        }
    } else {
        0f
    }

    SelectionHandle(
        offsetProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        DpSize.Zero,
        lineHeight,
        Modifier.pointerInput(dragObserver) {
            detectHandleDrag(dragObserver)
        },
    )
}

fun TextSelectionController.isOffsetInsideTextBounds(isStartHandle: Boolean): Boolean {
    val coordinates = state?.layoutCoordinates ?: return false
    val bounds = visibleBounds(coordinates)

    val handlePosition = handlePosition(isStartHandle)
    // Both ranges are inclusive, so a handle exactly on an edge counts as inside.
    return handlePosition.x in bounds.left..bounds.right &&
        handlePosition.y in bounds.top..bounds.bottom
}
