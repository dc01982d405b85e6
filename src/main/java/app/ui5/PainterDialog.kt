package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import theme.AppFonts

/**
 * A dialog with an image above its title and message and one button. [okButtonClickAction] runs on the button;
 * [secondButtonAction] when the dialog is dismissed by back or by a tap outside, as far as the two flags allow.
 * An unspecified image size keeps the painter's own size.
 */
@Composable
fun showPainterDialog(
    title: String,
    message: String?,
    painter: Painter,
    okButton: String,
    okButtonClickAction: () -> Unit,
    secondButtonAction: () -> Unit,
    isCancelable: Boolean = true,
    isCancelableOnExternalAction: Boolean = true,
    painterWidth: Dp = Dp.Unspecified,
    painterHeight: Dp = Dp.Unspecified,
) {
    Dialog(
        onDismissRequest = secondButtonAction,
        properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelableOnExternalAction),
    ) {
        Column(
            modifier = Modifier.background(AppColors.background(), RoundedCornerShape(12.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val imageModifier = if (painterWidth != Dp.Unspecified && painterHeight != Dp.Unspecified)
                Modifier.size(painterWidth, painterHeight) else Modifier
            Image(painter = painter, contentDescription = null, modifier = imageModifier)
            Text(title, modifier = Modifier.padding(top = 16.dp), color = AppColors.textPrimary(), fontSize = 20.sp,
                fontFamily = AppFonts.title, textAlign = TextAlign.Center)
            if (message != null) {
                Text(message, modifier = Modifier.padding(top = 8.dp), color = AppColors.textSecondary(), fontSize = 16.sp,
                    fontFamily = AppFonts.regular, textAlign = TextAlign.Center)
            }
            Button(
                onClick = okButtonClickAction,
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.accent()),
            ) {
                Text(okButton, color = AppColors.background())
            }
        }
    }
}

/**
 * [showPainterDialog] in its compiled form: sizes in dp as floats, then the composer, the changed bits and the mask of
 * defaulted arguments (bit 1 message, 6 and 7 the cancel flags, 8 and 9 the image size).
 */
fun PainterDialog(
    title: String, message: String?, painter: Painter, okButton: String, okButtonClickAction: () -> Any?, secondButtonAction: () -> Any?,
    isCancelable: Boolean, isCancelableOnExternalAction: Boolean, painterWidth: Float, painterHeight: Float,
    composer: Composer, changed: Int, defaults: Int,
) {
    val args = PainterDialogArgs(
        title, if (defaults and 2 != 0) null else message, painter, okButton, { okButtonClickAction() }, { secondButtonAction() },
        if (defaults and 64 != 0) true else isCancelable, if (defaults and 128 != 0) true else isCancelableOnExternalAction,
        if (defaults and 256 != 0) Dp.Unspecified else painterWidth.dp, if (defaults and 512 != 0) Dp.Unspecified else painterHeight.dp,
    )
    mvi.composeWith(composer) { painterDialog(args) }
}

private class PainterDialogArgs(
    val title: String, val message: String?, val painter: Painter, val okButton: String, val ok: () -> Unit, val second: () -> Unit,
    val isCancelable: Boolean, val isCancelableOnExternalAction: Boolean, val width: Dp, val height: Dp,
)

private val painterDialog: @Composable (PainterDialogArgs) -> Unit = { a ->
    showPainterDialog(a.title, a.message, a.painter, a.okButton, a.ok, a.second, a.isCancelable, a.isCancelableOnExternalAction, a.width, a.height)
}
