/*
 * Bundles the service registry and failure type a bottom sheet opens with; toString labels both
 * under the name Args.
 */
package bottomsheet

import app.bottomsheet.ServiceRegistry
import app.payment.model.AddMemberFailure as PaymentType

data class BottomSheetArgs(
    val navigationDependencies: ServiceRegistry,
    val bottomSheetType: PaymentType
) {
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, bottomSheetType=$bottomSheetType)"
}
