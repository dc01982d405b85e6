package app.rentactions

import app.ui5.ActionButton

/** The rent-end screen's effect once the rent's payment closed: the rent ended. */
object RentOkAction : ActionButton()

/** The rent-end screen's effect once the rent's payment was settled (paid, or failed): its status changed. */
object RentStatusAction : ActionButton()
