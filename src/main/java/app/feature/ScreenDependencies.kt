/*
 * Bundles a screen's inputs: a service registry, optional time info, an enabled flag, and an
 * optional preorder config and action handler.
 */
package app.feature

import app.bottomsheet.ServiceRegistry
import app.callbacks.IntentHandler
import app.preorder.PreorderConfig
import app.preorder.TimeInfo

public class ScreenDependencies(
    val navigationDependencies: ServiceRegistry,
    val content: TimeInfo?,
    val enabled: Boolean,
    val config: PreorderConfig?,
    val onAction: IntentHandler?
)
