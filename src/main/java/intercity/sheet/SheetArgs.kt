/*
 * Bundles a service registry with an optional action router for a sheet.
 */
package intercity.sheet

import app.bottomsheet.ServiceRegistry
import app.flow2.ActionRouter

internal class SheetArgs(
    val navigationDependencies: ServiceRegistry,
    val sheetRouter: ActionRouter?,
)
