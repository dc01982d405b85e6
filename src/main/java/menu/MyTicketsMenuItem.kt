/*
 * Describes the my-tickets entry of the menu as a data class whose defaults supply its ticket
 * type, title, icons, intent and colours.
 */
package menu

import androidx.compose.ui.graphics.Color

import kz.taksiregion.client.R
import menuintent.MenuIntent
import menuintent.OpenMyTickets
import app.ui3.AppTheme
import y2.q_2

/**
 * Default colours come from AppTheme values at each construction that omits them. showInfoButton
 * defaults to false and the intent to OpenMyTickets.
 */
data class MyTicketsMenuItem(
    override val id: TicketType = TicketType.MY_TICKETS,
    override val title: Int = R.string.telrono_order_mine,
    override val showInfoButton: Boolean = false,
    override val intent: MenuIntent = OpenMyTickets,
    override val selectedDrawable: Int = R.drawable.ic_menu_list_item_selected,
    override val unselectedDrawable: Int = R.drawable.ic_menu_list_item,
    override val selectedTextColor: q_2 = Color(AppTheme.getStyleTitle().toULong()),
    override val unselectedTextColor: q_2 = Color(AppTheme.getStyleSmall().toULong()),
    override val buttonText: String = "Мои заявки"
) : MenuItem2 {
    /**
     * Prints the label MyTickets instead of the class name, with the same fields the generated
     * toString would list.
     */
    override fun toString(): String =
        "MyTickets(id=$id, title=$title, showInfoButton=$showInfoButton, intent=$intent, " +
            "selectedDrawable=$selectedDrawable, unselectedDrawable=$unselectedDrawable, " +
            "selectedTextColor=$selectedTextColor, unselectedTextColor=$unselectedTextColor, buttonText=$buttonText)"
}
