package app.core

import app.backstack.ValueHolder
import app.dispatch2.FlowFactory
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The screen components' updaters (the second argument of each KeepAliveComponent that
 * app.auth.ServiceFactory builds): given the component's channel and the holder of the screen's
 * arguments, build the screen's model; [kind] is the FlowFactory case of that screen
 * (21: the splash, 20: the card camera, 12: the profile, ...), but for 14, the carpool dial sheet.
 */
class DestinationLambdas(@JvmField val kind: Int) : (MutableSharedFlow<Any?>, ValueHolder<*>) -> Any? {
    override fun invoke(channel: MutableSharedFlow<Any?>, holder: ValueHolder<*>): Any? = when (kind) {
        // The dial sheet's store (ConfirmScreen over PhoneNavigation) holds the phone it is opened for.
        14 -> {
            val args = holder.value as? app.phone.PhoneArgs ?: throw IllegalArgumentException("Argument type incorrect")
            val router = app.dispatch2.ScreenArgsRouter(app.dispatch2.ScreenArgs(args.navigationDependencies))
            val navigation = app.phone.PhoneNavigation(app.phone.PhoneViewModel(args), args.phone, args.onDismiss)
            val screen = screen.ConfirmScreen(app.phone4.PhoneInputState("", true, false, false, true, "", "", false), app.reducer.AppReducer(29), navigation)
            screen.dispatch(app.phone2.PhoneNumber(args.phone))
            screen.addOnBackPressAction(router.backEvents, router::exit)
            screen
        }
        else -> FlowFactory(kind)(channel, holder)
    }
}
