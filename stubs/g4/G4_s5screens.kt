@file:JvmName("G4S5screens")
// Stands in for androidx.compose.ui.text.input's edit commands under their R8 names: g_2 = EditCommand,
// a_2 = CommitTextCommand(text, newCursorPosition), y = SetSelectionCommand(start, end),
// e_2 = DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).
package g4

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand

typealias g_2 = EditCommand

fun a_2(text: String, newCursorPosition: Int): EditCommand = CommitTextCommand(text, newCursorPosition)

fun y(start: Int, end: Int): EditCommand = SetSelectionCommand(start, end)

fun e_2(lengthBeforeCursor: Int, lengthAfterCursor: Int): EditCommand =
    DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor)
