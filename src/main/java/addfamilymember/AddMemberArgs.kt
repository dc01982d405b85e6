package addfamilymember

import app.bottomsheet.ServiceRegistry
import app.functions.IntentHandler
import app.payment.model.FamilyMember

/**
 * UI-аргументы для экрана: держатель DI и callback результата.
 */
internal class AddMemberArgs(
    val navigationDependencies: ServiceRegistry,
    val memberInfo: FamilyMember?,
    val onResult: IntentHandler?,
) {
    /** The services, as the sheet's screens are given them. */
    val dependencies: ServiceRegistry get() = navigationDependencies
}
