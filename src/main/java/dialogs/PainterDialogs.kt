package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.ui5.PainterDialog

/** The image dialog ([app.ui5.showPainterDialog]) as the decompiled screens call it, with an explicit composer. */
object PainterDialogs {
    @JvmStatic
    fun showPainterDialog(
        title: String, message: String?, painter: Painter, okButton: String, okButtonClickAction: () -> Any?, secondButtonAction: () -> Any?,
        isCancelable: Boolean, isCancelableOnExternalAction: Boolean, painterWidth: Float, painterHeight: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = PainterDialog(title, message, painter, okButton, okButtonClickAction, secondButtonAction, isCancelable,
        isCancelableOnExternalAction, painterWidth, painterHeight, composer, changed, defaults)
}
