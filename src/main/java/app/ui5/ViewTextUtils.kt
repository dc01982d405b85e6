package app.ui5

import android.view.View

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.savedstate.SavedStateRegistryOwner

import kotlin.math.max
import kotlin.math.min

import kz.taksiregion.client.R

object ViewTextUtils {
    /**
     * Walks up from view while parents are Views and returns the nearest owner tag. It stops at
     * the first parent that is not a View.
     */
    fun getSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? =
        generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
            .firstOrNull()

    fun setSavedStateRegistryOwner(view: View, savedStateRegistryOwner: SavedStateRegistryOwner?) {
        // Passing null clears this view's tag, so lookups fall through to its ancestors.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
    }

    /**
     * Returns the currently selected text, respecting [TextRange.reversed].
     */
    fun getSelectedText(textFieldValue: TextFieldValue): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        // min/max give the same text for a reversed selection, and an empty result for a collapsed
        // cursor.
        return text
            .subSequence(
                selection.min,
                selection.max,
            )
    }

    /**
     * Returns [length] characters immediately after the cursor (i.e. the end boundary of the selection), clamped to the end of text.
     */
    fun getTextAfterCursor(
        textFieldValue: TextFieldValue,
        length: Int,
    ): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        // Text length 10, selection end 8, length 5 gives range 8..10, which is 2 characters.
        return text.subSequence(
            startIndex = selection.max,
            endIndex =
                min(
                    selection.max + length,
                    textFieldValue.annotatedString.text.length,
                ),
        )
    }

    /**
     * Returns up to [length] characters immediately before the cursor (i.e. the start boundary of the selection), clamped to the start of text.
     */
    fun getTextBeforeCursor(
        textFieldValue: TextFieldValue,
        length: Int,
    ): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        // For "hello" with the cursor at 2 and length 5, max(0, -3) is 0, so this returns "he".
        return text.subSequence(
            startIndex =
                max(
                    0,
                    selection.min - length,
                ),
            endIndex = selection.min,
        )
    }
}
