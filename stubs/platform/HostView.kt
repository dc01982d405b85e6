// Stands in for the focus owner's active-target fetcher that Compose hands its focus invalidation
// manager (ui.focus.FocusTransactionManager.layoutNode).
package platform

import focus.FocusTargetNode

fun interface HostView {
    fun get(): FocusTargetNode?
}
