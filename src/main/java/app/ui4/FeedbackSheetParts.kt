/*
 * Three pieces of the driver feedback sheet, each drawn by wrapping its content with composeWith
 * over the given composer: a grab handle, a tappable reason row and a comment field. Taps and
 * edits are not handled here; they go out through the callbacks the caller passes. The handle
 * reports a tap as onClose(Unit), a row runs onClick, and the comment field forwards each new
 * text.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import mvi.composeWith

/** The driver feedback sheet's handle: a grey bar in [modifier]; a tap on it closes the sheet through [onClose]. */
object ItemList {
    @JvmStatic
    fun render(changed: Int, composer: Composer, modifier: Modifier, onClose: (Any?) -> Any?) = composeWith(composer) {
        // The Box has no content, so its size, bar shape and placement all come from the modifier
        // the caller passes.
        Box(modifier.background(Color.LightGray, RoundedCornerShape(2.dp)).clickable { onClose(Unit) })
    }
}

/** One reason of the driver feedback sheet: its icon and text; a tap runs [onClick]; a divider under it when asked. */
object FeedbackOptionRow {
    @JvmStatic
    fun render(icon: Int, changed: Int, composer: Composer, text: String, onClick: Function0<*>, withDivider: Boolean) =
        composeWith(composer) {
            Column {
                // The modifier applies clickable before padding, so the whole padded row answers
                // taps, not only the icon and text.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icon is a drawable resource id turned into a painter; a null description
                    // marks it as decorative.
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                    Text(text, fontSize = 16.sp, modifier = Modifier.padding(start = 16.dp))
                }
                // The divider's 16 dp inset lines it up with the row's horizontal padding.
                if (withDivider) Divider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
}

/** The driver feedback sheet's comment field; each edit's text goes to [handler]. */
object FeedbackCommentInput {
    @JvmStatic
    fun render(handler: (Any?) -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        // The text lives in saveable local state, so it survives recreation and starts empty on
        // first show; the handler's side never feeds a value back in.
        var comment by rememberSaveable { mutableStateOf("") }
        // Each edit is stored locally first and only then passed to the handler, so the field
        // shows it even if the handler ignores it.
        OutlinedTextField(
            value = comment,
            onValueChange = {
                comment = it
                handler(it)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.map_your_comment)) },
        )
    }
}
