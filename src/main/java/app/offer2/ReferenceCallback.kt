/*
 * Runs a no-argument callback chosen by kind, casting the function reference's receiver to a
 * different type for each kind. Most kinds take one navigation step on the receiver's router:
 * going back, navigating to a screen key, replacing the whole stack or navigating to OnlineState.
 * Kind 9 flushes queued focus-state changes, kind 10 reports loss of focus, and several kinds call
 * a view model action or refresh. A receiver of the wrong type throws ClassCastException, and any
 * unlisted kind is treated as the navholder RouterHolder.
 */
package app.offer2

import addfamilymember.AddMemberContainer
import addfamilymember.AddMemberViewModel
import approuting.AppRouter
import backroute.BackRouteHandler
import navigation.Navigator
import bonuses.BonusesArgs
import bonuses.BonusesViewModel
import bonusesnav.BonusesScreenProvider
import app.order8.NavigationArguments
import codeinput.CodeInputScreen
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import jalsatia.RouterState as DealRouterState
import diagnostics.illegalState
import dispatch.RouterState
import focus.FocusEventListener
import focus.FocusScopeHolder
import focus.FocusState
import ui.focus.FocusTransactionManager
import kotlin.jvm.internal.FunctionReferenceImpl
import app.cards.MainViewModel
import modifier.ModifierNode
import navholder.RouterHolder as NavHolder
import app.navigation7.RouterHolder
import nodes.TailNode
import nodes.TreeNode
import nodes.requireTreeNode
import app.order14.OrderViewModel
import app.dispatch5.OrderNavigator
import app.order13.OrderFlow
import orderflow.OrderFlowHolder
import app.destinations.OnlineState
import app.sheet2.RentPriceViewModel
import app.sheet2.SheetFlowHolder
import returnflow.ReturnHandler
import app.screens2.OrderScreenComponent
import screens.OrderScreenHolder
import timeslot.TimeSlotStore
import app.tips.TipsRouting

class ReferenceCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        when (kind) {
            // The screen key is read from the holder's current value when the callback runs, not
            // when it is built; kinds 3, 11 and 15 do the same.
            0 -> (receiver as RelativeArcSegment).navigator.navigateTo(PositionNetworkModelSerializer.screen.value.key)
            1 -> (receiver as BackRouteHandler).router.back()
            2 -> (receiver as ReturnHandler).router.back()
            3 -> (receiver as OrderScreenComponent).router.navigateTo(OrderScreenHolder.screen.value.key)
            4 -> (receiver as RouterState).router.back()
            5 -> (receiver as OrderNavigator).router.navigateTo("OrderActiveScreen")
            6 -> {
                val rs = receiver as OrderNavigator
                // Navigates to OnlineState through the shared container, forwarding the
                // navigator's current navigation dependencies.
                rs.router.navigate(ContainerProvider.container, NavigationRequest(OnlineState, rs.args.navigationDependencies))
            }
            7 -> (receiver as RouterHolder).router.back()
            8 -> (receiver as AppRouter).router.back()
            // Applies the queued focus changes. Listeners on the active node's ancestor path get
            // the focus state, the rest become Inactive, and then the scope runs and the queues
            // reset.
            9 -> with(receiver as FocusTransactionManager) {
                val active = layoutNode.get()
                val inactive = FocusState.Inactive
                val pendingInvalidations = pendingEnters
                val pendingDeactivations = pendingExits
                // An active node that is not attached skips all listener updates, but the queues
                // are still cleared below.
                if (active == null) {
                    pendingDeactivations.forEach { listener ->
                        listener.setFocusState(inactive)
                    }
                } else if (active.attached) {
                    // An active node that is still pending entry has its focus invalidated before
                    // its state is read.
                    if (pendingInvalidations.contains(active)) {
                        active.invalidateFocus()
                    }
                    val activeState = active.focusState()
                    if (!active.node.attached) {
                        illegalState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = active.node
                    var layout: TreeNode? = requireTreeNode(active)
                    // Counts focus-target nodes passed so far. A listener met before a second
                    // target gets the active state; once a parent target is passed the count
                    // reaches 2, and later listeners get ActiveParent.
                    var focusTargetCount = 0
                    // Walk from the active target up to the root, notifying pending listeners on the way
                    while (layout != null) {
                        // Bit 0x400 is what the counter tracks, and 0x1400 adds 0x1000; a layout
                        // whose childKinds shares neither bit is skipped without visiting its
                        // nodes.
                        if (((layout.chain.f as ModifierNode).childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventListener && pendingDeactivations.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.setFocusState(activeState)
                                        } else {
                                            node.setFocusState(FocusState.ActiveParent)
                                        }
                                        // Removing a notified listener keeps the final pass from
                                        // resetting it to Inactive.
                                        pendingDeactivations.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layout = layout.parentNode()
                        // Resumes at the tail of the parent layout's chain, so node.parent climbs
                        // through that layout before moving up again.
                        node = layout?.chain?.e as TailNode?
                    }
                    pendingDeactivations.forEach { listener ->
                        listener.setFocusState(inactive)
                    }
                }
                // Both queues are emptied and hasPending is reset only after the scope runs, so
                // the scope still sees the queued entries.
                scope.invoke()
                pendingInvalidations.clear()
                pendingDeactivations.clear()
                hasPending = false
            }
            10 -> with(receiver as FocusScopeHolder) {
                // A missing job counts as inactive, whatever state the root target reports.
                if (job == null || rootTarget.focusState() == FocusState.Inactive) {
                    onInactive.invoke()
                }
            }
            11 -> (receiver as RentPriceViewModel).router.navigateTo(SheetFlowHolder.screen.value.key)
            // Kinds 12, 13 and 14 behave identically here, as do kinds 21 and 22.
            12 -> (receiver as AddMemberViewModel).onAction()
            13 -> (receiver as AddMemberViewModel).onAction()
            14 -> (receiver as AddMemberViewModel).onAction()
            15 -> (receiver as OrderFlow).router.navigateTo(OrderFlowHolder.screen.value.key)
            16 -> (receiver as AddMemberContainer).router.back()
            17 -> (receiver as TipsRouting).router.back()
            18 -> (receiver as BonusesViewModel).run {
                // Keeps the dependencies from the current BonusesArgs, passing null as the second
                // argument, and replaces the whole stack with the bonuses screen; other argument
                // types throw ClassCastException.
                val arguments = NavigationArguments((bonusesRouter.navigationArguments as BonusesArgs).navigationDependencies, null)
                val screen = BonusesScreenProvider.screen
                (bonusesRouter.navigator as Navigator).replaceAll(screen, arguments)
            }
            19 -> (receiver as OrderViewModel).dispatch(CodeInputScreen())
            20 -> (receiver as DealRouterState).router.back()
            21 -> (receiver as MainViewModel).refresh()
            22 -> (receiver as MainViewModel).refresh()
            23 -> (receiver as TimeSlotStore).router.back()
            else -> (receiver as NavHolder).router.back()
        }
    }
}
