package app.ui4

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.colors.AppColors
import app.rennero.RideChoice
import app.telrono.ClientTypeSelector
import app.selection.HandleDragObserver
import app.selection.HandleOffsetProvider
import app.selection.OffsetProvider
import app.selection.TextSelectionController
import app.textfield.TextDragObserver
import app.textstyle.HandleDirection
import kotlin.math.min

@Composable
fun RowScope.WeightedOptionRow(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(26.dp)
            .weight(1f),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.buttonBackground,
            disabledBackgroundColor = AppColors.disabledButtonBackground,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = label)
    }
}

@Composable
fun prinonoModeSelector(
    selectedPrinonoMode: RideChoice,
    prinonoModes: List<RideChoice>,
    onItemClicked: (RideChoice) -> Unit,
) {
    Surface(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth(1f)
            .height(42.dp),
        shape = RoundedCornerShape(8),
        elevation = 0.dp,
    ) {
        ClientTypeSelector(
            selectedType = selectedPrinonoMode,
            availableTypes = prinonoModes,
            onTypeSelected = onItemClicked
        )
    }
}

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

/**
 * Lets lint treat code guarded by this call as checked for API level O.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
fun isApiLevelAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun TextSelectionController.isOffsetInsideTextBounds(isStartHandle: Boolean): Boolean {
    val coordinates = state?.layoutCoordinates ?: return false
    val bounds = visibleBounds(coordinates)

    val handlePosition = handlePosition(isStartHandle)
    // Both ranges are inclusive, so a handle exactly on an edge counts as inside.
    return handlePosition.x in bounds.left..bounds.right &&
        handlePosition.y in bounds.top..bounds.bottom
}
