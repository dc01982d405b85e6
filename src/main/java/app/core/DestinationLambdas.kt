package app.core

import app.backstack.ValueHolder
import app.dispatch2.FlowFactory
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The screen components' updaters (the second argument of each KeepAliveComponent that
 * app.auth.ServiceFactory builds): given the component's channel and the holder of the screen's
 * arguments, build the screen's model; [kind] is the FlowFactory case of that screen
 * (21: the splash, 20: the card camera, 12: the profile, ...).
 */
class DestinationLambdas(@JvmField val kind: Int) : (MutableSharedFlow<Any?>, ValueHolder<*>) -> Any? {
    override fun invoke(channel: MutableSharedFlow<Any?>, holder: ValueHolder<*>): Any? = FlowFactory(kind)(channel, holder)
}
