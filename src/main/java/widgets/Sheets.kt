package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.composeIn
import sheetdata.SheetData

/** A sheet's title and lines of text, one under the other. */
@Composable
internal fun TextSheet(title: String, lines: List<String>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (title.isNotEmpty()) Text(title, color = theme.AppColors.textPrimary())
        lines.forEach { Text(it, Modifier.padding(top = 8.dp), color = theme.AppColors.textSecondary()) }
    }
}

/** The items of a list, one row each; a click hands the item to [onSelect]. */
@Composable
internal fun ItemRows(items: List<Any?>, onSelect: (Any?) -> Any?, label: (Any?) -> String = { it.toString() }) {
    Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            Text(label(item), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp),
                color = theme.AppColors.textPrimary())
        }
    }
}

/** The intercity ticket's call-driver sheet. */
object CallDriverSheet {
    @JvmStatic fun render(state: calldriverstate.CallDriverState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}

/** The rent-a-car sheet. */
object RentCarSheet {
    @JvmStatic fun render(state: rentcarstate.RentCarState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}

/** The profile confirmation dialog's sheet. */
object ConfirmationSheet {
    @JvmStatic fun render(state: confirmationstate.ConfirmationState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}

/** The intercity call-driver feedback sheet. */
object FeedbackSheet {
    @JvmStatic fun render(state: feedbackstate.FeedbackState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}

/** The intercity call-driver result sheet: shows the comment of a details state. */
object ResultSheet {
    @JvmStatic fun render(state: app.state.BaseState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet("", listOfNotNull((state as? detailsstate.DetailsState)?.comment?.takeIf { it.isNotEmpty() })) }
}

/** A details sheet: the item and the comment of its state. */
object DetailsSheet {
    @JvmStatic fun render(state: detailsstate.DetailsState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.item?.toString() ?: "", listOf(state.comment).filter { it.isNotEmpty() }) }
}

/** A sheet with one text field; each edit hands the new text to [onIntent]. */
object InputSheet {
    @JvmStatic fun render(state: inputfield.InputState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            OutlinedTextField(state.text, { onIntent(it) }, Modifier.fillMaxWidth().padding(16.dp))
        }
}

/** The loaded content of a pull-to-refresh screen: its items; a click hands the item to [onIntent]. */
object ReadyView {
    @JvmStatic fun render(content: refreshcontent.ReadyContent, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { ItemRows(content.items, onIntent) }
}

/** A section's entries with the selected one marked; a click hands the entry to [onIntent]. */
object SectionItems {
    @JvmStatic fun render(entries: List<Any?>, selection: Any?, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(Modifier.fillMaxWidth()) {
                entries.forEach { entry ->
                    Row(Modifier.fillMaxWidth().clickable { onIntent(entry) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(entry == selection, { onIntent(entry) })
                        Text(entry.toString(), Modifier.padding(start = 8.dp), color = theme.AppColors.textPrimary())
                    }
                }
            }
        }
}

/** A bottom sheet's body: the title and lines of its data and a button per action, which hands the action to [onIntent]. */
object SheetBody {
    @JvmStatic fun render(data: SheetData, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { SheetDataBody(data, onIntent) }
}

@Composable
internal fun SheetDataBody(data: SheetData, onIntent: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        TextSheet(data.title, data.lines)
        data.actions.forEach { action ->
            TextButton({ onIntent(action) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text(action.toString()) }
        }
    }
}

/** A row with a plus icon that runs [onClick]. */
object AddItemRow {
    @JvmStatic fun render(onClick: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
                Icon(Icons.Filled.Add, null, tint = theme.AppColors.primary())
            }
        }
}
