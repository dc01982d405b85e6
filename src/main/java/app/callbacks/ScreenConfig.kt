/*
 * Keeps the arguments and changed flags of one HaggleScreens.showHaggleStepper pass, so that the
 * composer can rerun that pass when it recomposes. The file-level suppression lets the code call
 * the compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch.ClickAction
import app.dispatch.IntentHandler
import app.ui4.HaggleScreens
import haggle.HaggleVariant
import haggle.HaggleVariants
import androidx.compose.ui.focus.FocusManager

/**
 * Recomposes HaggleScreens.showHaggleStepper with the arguments and flags of its last pass ([kind] 1,
 * the only one its callers build).
 */
class ScreenConfig(
    private val selectedIndex: Int,
    private val originalValue: String?,
    private val haggleVariants: HaggleVariants,
    private val minusEnabled: Boolean,
    private val plusEnabled: Boolean,
    private val focusManager: FocusManager,
    private val recommended: HaggleVariant?,
    private val minusClick: ClickAction,
    private val plusClick: ClickAction,
    private val onValueChanged: IntentHandler,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flag is ignored; the changed bits stored from the last pass are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1, the force bit, makes the stepper recompose instead of skipping with the
        // stored arguments.
        HaggleScreens.showHaggleStepper(
            selectedIndex, originalValue, haggleVariants, minusEnabled, plusEnabled, focusManager, recommended,
            minusClick, plusClick, onValueChanged, composer, updateChangedFlags(changed or 1),
        )
    }
}
