package app.reflect.annotations

import app.backstack.Backstack
import app.bottomsheet.ServiceType

/** The promo code dialog's router: the ROUTER service of its arguments. */
class NavigatorHolder(@JvmField val args: app.bonuses8.Args) {
    /** Construction fails unless the registry holds a Backstack under ServiceType.ROUTER. */
    @JvmField
    val navigator: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")
}
