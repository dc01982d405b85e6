package sheetui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import functions.Action0
import functions.Action1
import mvi.composeWith
import navigation.Navigator
import sheets.SheetModel

/** A message sheet's content, drawn with the composer handed in. */
object SheetContent {
    /** The model's title and text alone, for a sheet that offers no action. */
    @JvmStatic
    fun show(model: SheetModel, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(model.title, fontSize = 18.sp)
                model.message?.let { Text(it, fontSize = 16.sp) }
            }
        }

    /**
     * The model's title and text; its action button hands the model to [onAction], and the close
     * button runs [onDismiss].
     */
    @JvmStatic
    fun show(model: SheetModel, onDismiss: Action0, navigator: Navigator, onAction: Action1, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(model.title, fontSize = 18.sp)
                model.message?.let { Text(it, fontSize = 16.sp) }
                model.actionText?.let { label ->
                    Button(onClick = { onAction.invoke(model) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
                }
                TextButton(onClick = { onDismiss.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.close)) }
            }
        }
}
