package menu

import menuintent.MenuIntent
import y2.q_2

/** One item of the intercity menu: its tab, title, icons and colors, and what a tap asks for. */
interface MenuItem2 {
    val id: TicketType
    val title: Int
    val showInfoButton: Boolean
    val intent: MenuIntent
    val selectedDrawable: Int
    val unselectedDrawable: Int
    val selectedTextColor: q_2
    val unselectedTextColor: q_2
    val buttonText: String
}
