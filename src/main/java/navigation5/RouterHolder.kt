package navigation5

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.Flows

class RouterHolder(args: NavigationArgs) {
    /**
     * Construction fails if the ROUTER entry is missing or not a Backstack.
     */
    val router = args.navigationDependencies.services[ServiceType.ROUTER]
        as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    val sheetVisible = Flows.create(false)
}
