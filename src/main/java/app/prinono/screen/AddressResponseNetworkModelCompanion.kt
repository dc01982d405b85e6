package app.prinono.screen

import app.rennero.InputField
import app.ui5.ActionButton

/**
 * Effect of the Prinono ticket screen: the input the user must fill in; the list scrolls its row
 * into view (as app.model.state.ModelResult does on the creation screen).
 */
class AddressResponseNetworkModelCompanion(val mode: InputField) : ActionButton()
