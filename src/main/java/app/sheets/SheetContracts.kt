package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.bottomsheet.ModalSheetContainer
import app.telrono.ui.ExitHandler

/** What an address details sheet sends: the address as typed, and its confirmation. */
interface AddressIntent {
    data class AddressChanged(val text: String) : AddressIntent

    data object AddressConfirmed : AddressIntent
}

/** A sheet's one-off event; each one is handed to the sheet's exit handler. */
interface SheetEvent

/** A modal sheet ([ModalSheetContainer]) tagged [tag]: [onDismiss] runs once it is hidden, each event on [exitHandler] hides it. */
@Composable
fun SheetContainer(tag: String, onDismiss: () -> Unit, exitHandler: ExitHandler, content: @Composable ColumnScope.() -> Unit) =
    ModalSheetContainer(tag, onDismiss, exitHandler, content)
