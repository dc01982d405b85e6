/*
 * Each constructor pins kind to a fixed number and stores its owner in target. G later switches on
 * kind, casts target back to that owner type and turns the throwable into that owner's failure
 * reaction. That reaction may be an error event, a state change, a report, a log line or work
 * handed to c0_2.z on the owner's scope. Since kind and target are only set together in a
 * constructor, each cast in G matches the stored object.
 */
package app.home

import app.addcard.OpenAddCard
import analyticsdata.StackTraceDetails
import analyticsevents.ErrorEventKeys
import analyticsevents.ErrorEventPayload
import intercity.AttachmentsScreen
import destinations.ErrorDestination
import rn.WrappedHandler
import app.image.loader.k_2
import java.util.concurrent.atomic.AtomicReference
import app.flow2.ModeChange
import app.flow2.OrderScreenViewModel
import app.sync2.PhotoSyncViewModel
import results.CallResult
import screen.ToggleViewModel
import screenevents.StateToggled
import session.ErrorReportTask
import session.SessionViewModel
import app.sync7.SyncLoop
import app.rennero.Failed
import ti0.c0_2
import ti0.x_2
import ti0.y
import app.events3.BaseViewModel
import app.text.paint.SuspendWrapper
import kotlin.Function1
import kotlin.coroutines.AbstractCoroutineContextElement

// Coroutine exception handler shared by several owners; [kind] selects
// which owner [target] is and how the failure is reported to it.
class CallbackContinuation : AbstractCoroutineContextElement, y {
    /**
     * Owner selector from 0 to 7; 7 is the ToggleViewModel case and is reached through the else
     * branch of G.
     */
    val kind: Int
    val target: Any

    constructor(viewModel: PaymentSheetViewModel) : super(x_2.a) {
        kind = 0
        target = viewModel
    }

    /**
     * The branch depends only on kind; within it, kind 3 also depends on the throwable's type and
     * kind 2 on the loader's d field.
     */
    override fun G(e: Throwable) {
        when (kind) {
            0 -> {
                val event = OpenAddCard(ErrorDestination)
                (target as PaymentSheetViewModel).dispatch(event)
            }
            1 -> {
                val viewModel: BaseViewModel = target as PhotoSyncViewModel
                (viewModel.interactor as AttachmentsScreen).setLoading(false)
                val screen = viewModel.interactor as AttachmentsScreen
                val stackTrace = ff0.a_2.e(e)
                val component = screen.component
                val key = ErrorEventKeys.errorKey()
                // The report carries the throwable's stack trace from ff0.a_2.e and the name of
                // the component's origin, keyed by the shared error key.
                val payload = ErrorEventPayload(StackTraceDetails(stackTrace), component.origin.name)
                component.reporter.report(key, payload)
            }
            2 -> {
                // Logging happens only when the loader's d is non-null; otherwise the failure is
                // dropped without any reaction.
                if ((target as k_2).d != null) {
                    x8.h_2.a(6, "RealImageLoader", null, e)
                }
            }
            3 -> {
                n.d_2.g()
                val isIllegalState = e is IllegalStateException
                val viewModel = target as OrderScreenViewModel
                // Only an IllegalStateException also starts a ModeChange on the view model's
                // scope; recover() runs for every throwable, after that launch has been handed
                // off.
                if (isIllegalState) {
                    c0_2.z(viewModel.scope, null, null, ModeChange(viewModel, null), 3)
                }
                viewModel.recover()
            }
            4 -> {
                val viewModel = target as SessionViewModel
                c0_2.z(viewModel.scope, null, null, ErrorReportTask(viewModel, e, null), 3)
            }
            5 -> {
                val wrapper = target as SuspendWrapper<*>
                // Both listeners are read from their AtomicReference at failure time and each is
                // skipped when unset; the result listener gets a CallResult holding no value plus
                // the throwable.
                val resultListener = (wrapper.resultListener as AtomicReference<*>).get() as Function1<Any?, Any?>?
                if (resultListener != null) {
                    resultListener.invoke(CallResult(null, e))
                }
                val errorListener = (wrapper.errorListener as AtomicReference<*>).get() as Function1<Any?, Any?>?
                if (errorListener != null) {
                    errorListener.invoke(e)
                }
            }
            6 -> {
                val change = WrappedHandler(Failed)
                (target as SyncLoop).dispatch(change)
            }
            else -> {
                val change = StateToggled(false)
                (target as ToggleViewModel).accept(change)
            }
        }
    }

    constructor(viewModel: PhotoSyncViewModel) : super(x_2.a) {
        kind = 1
        target = viewModel
    }

    constructor(wrapper: SuspendWrapper<*>) : super(x_2.a) {
        kind = 5
        target = wrapper
    }

    constructor(viewModel: OrderScreenViewModel) : super(x_2.a) {
        kind = 3
        target = viewModel
    }

    constructor(viewModel: SessionViewModel) : super(x_2.a) {
        kind = 4
        target = viewModel
    }

    constructor(loop: SyncLoop) : super(x_2.a) {
        kind = 6
        target = loop
    }

    constructor(viewModel: ToggleViewModel) : super(x_2.a) {
        kind = 7
        target = viewModel
    }

    constructor(imageLoader: k_2) : super(x_2.a) {
        kind = 2
        target = imageLoader
    }
}
