package order

import app.ui4.TextSelectionHelper

// Класс контрагента.
data class Contractor(val name: String) : TextSelectionHelper()
