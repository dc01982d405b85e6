/*
 * Describes the create entry of the menu as a data class whose defaults supply its ticket type,
 * title, icons, intent and colours.
 */
package menu

import androidx.compose.ui.graphics.Color

import kz.taksiregion.client.R
import menuintent.MenuIntent
import menuintent.OpenCreate
import app.ui3.AppTheme
import y2.q_2

/**
 * Default colours are built from AppTheme values each time an instance is created without them.
 * showInfoButton defaults to true and the intent to OpenCreate.
 */
data class CreateMenuItem(
    override val id: TicketType = TicketType.CREATE,
    override val title: Int = R.string.map_menu_telrono,
    override val showInfoButton: Boolean = true,
    override val intent: MenuIntent = OpenCreate,
    override val selectedDrawable: Int = R.drawable.ic_add_new_selected,
    override val unselectedDrawable: Int = R.drawable.ic_add_new_unselected,
    override val selectedTextColor: q_2 = Color(AppTheme.getStyleTitle().toULong()),
    override val unselectedTextColor: q_2 = Color(AppTheme.getStyleSmall().toULong()),
    override val buttonText: String = "C\u043e\u0437\u0434\u0430\u043d\u0438\u0435"
) : MenuItem2 {
    /**
     * Prints the label Create instead of the class name, with the same fields the generated
     * toString would list.
     */
    override fun toString(): String =
        "Create(id=$id, title=$title, showInfoButton=$showInfoButton, intent=$intent, " +
            "selectedDrawable=$selectedDrawable, unselectedDrawable=$unselectedDrawable, " +
            "selectedTextColor=$selectedTextColor, unselectedTextColor=$unselectedTextColor, buttonText=$buttonText)"
}
