package saveinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceRegistry
import contract.SetPhone

/**
 * The add-member sheet's info screen's arguments: its services, whether it opens as a sheet, whether it is read-only, whether
 * the member is new, and the callbacks for the name, the saved info and the favorite flag.
 */
class SaveInfoScreenArgs(
    @JvmField val dependencies: ServiceRegistry,
    @JvmField val isSheet: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val newMember: Boolean,
    @JvmField val onName: (Any?) -> Any?,
    @JvmField val onSave: (Any?) -> Unit,
    @JvmField val onFavorite: (Any?) -> Any?,
)

/** The add-member sheet's fields, drawn inside the sheet by its key ("save_info"); opened with [SaveInfoScreenArgs]. */
object SaveInfoScreen {
    private val screen by lazy {
        KeepAliveComponent(
            "save_info",
            { _, holder -> holder.value as? SaveInfoScreenArgs ?: throw IllegalArgumentException("Argument type incorrect") },
            null,
            false,
            SaveInfoContent,
        )
    }

    fun key(): KeepAliveComponent = screen
}

/**
 * The member's phone and name. The phone goes to the sheet's store as typed ([SaveInfoScreenArgs.onSave]), with whether
 * it has a whole number's digits ([SaveInfoScreenArgs.onFavorite]); the name goes to [SaveInfoScreenArgs.onName].
 */
object SaveInfoContent : Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            val args = holder.value as SaveInfoScreenArgs
            var phone by remember(args) { mutableStateOf("") }
            var name by remember(args) { mutableStateOf("") }
            Column(Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = phone,
                    onValueChange = {
                        phone = it
                        args.onSave(SetPhone(it))
                        args.onFavorite(it.count(Char::isDigit) >= 10)
                    },
                    readOnly = args.readOnly,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = name,
                    onValueChange = {
                        name = it
                        args.onName(it)
                    },
                    readOnly = args.readOnly,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
        }
}
