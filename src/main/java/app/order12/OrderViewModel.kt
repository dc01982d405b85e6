/*
 * Loads an order for the screen in three steps: it fetches the new order's id on the IO
 * dispatcher, then waits on the Default dispatcher until ResultCollectorJob finishes with the
 * order's info flow, and then passes the id to the navigation context's scopeProvider. If a
 * SharedException comes out of these steps, it maps the error type to an error screen, navigates
 * there through the router and returns the failure instead of throwing. It also exposes the
 * payments and settings flows, each wrapped in MappedFlow with this view model and its own mode
 * argument.
 */
package app.order12

import androidx.appcompat.widget.q3_2
import app.autherror.AuthErrorArgs
import app.autherror.AuthErrorScreen
import app.connecterror.ConnectErrorArgs
import app.connecterror.ConnectErrorScreen
import app.flow7.FlowWrapper
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import app.order.SwitchFlow
import app.state.ScanDispatcher
import navigation.Navigator
import app.notfound.NotFoundArgs
import app.notfound.NotFoundScreen
import app.order11.OrderUseCase
import app.router.Channel2
import app.model3.ExceptionType
import app.model3.SharedException
import app.unprocessable.UnprocessableErrorArgs
import app.unprocessable.UnprocessableErrorScreen
import app.events3.AddressStore
import app.events3.ViewModelScope
import com.google.android.material.datepicker.d_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class OrderViewModel(

    val ioDispatcher: FlowWrapper,
    val mainDispatcher: FlowWrapper,
    val router: Channel2,
    val orderUseCase: OrderUseCase,
    settingsUseCase: q3_2,
    paymentsUseCase: d_2,

) : ViewModelScope(), AddressStore {

    /**
     * flowOn moves the upstream work of this chain onto Dispatchers.Default, while collectors keep
     * their own context.
     */
    val paymentsFlow: Flow<*> = SwitchFlow(

        MappedFlow(
            (paymentsUseCase.g as ScanDispatcher<*>).flow,
            this,
            0,
        ),

        17,
    ).flowOn(Dispatchers.Default)

    /**
     * Unlike paymentsFlow, this has no flowOn, so it runs in whichever context collects it.
     */
    val settingsFlow: MappedFlow = MappedFlow(
        (settingsUseCase.h as ScanDispatcher<*>).flow,
        this,
        1,
    )

    val started: AtomicBoolean = AtomicBoolean(
        false,
    )

    /**
     * Fetches the order id, waits for the order's info and hands the id on.
     * On a [SharedException] opens the screen that fits the error and returns the failure.
     */
    suspend fun loadOrder(): Result<String> {

        // Only SharedException is caught; any other exception, cancellation included, leaves
        // loadOrder without navigating.
        try {
            val orderId = withContext(Dispatchers.IO) {
                OrderFetcher(this@OrderViewModel).fetch()
            }

            withContext(Dispatchers.Default) {
                // Here this is withContext's scope, so the collection that ResultCollectorJob
                // launches is its child; withContext waits for its children, which is why collect
                // cancels that job before returning.
                ResultCollectorJob(this@OrderViewModel, orderId, this).collect()
            }

            (router.settings as NavigationContext).scopeProvider.invoke(orderId)
            // Reached only after the info wait has ended and scopeProvider has received the id.
            return Result.success(orderId)
        } catch (failure: SharedException) {
            when (failure.exceptionType) {
                // These named types each open a dedicated screen whose args carry only
                // navigationDependencies; the two auth types share the auth screen.
                ExceptionType.UNPROCESSABLE_ENTITY_ERROR -> {
                    val args = UnprocessableErrorArgs(
                        (router.settings as NavigationContext).navigationDependencies,
                    )
                    val destination = UnprocessableErrorScreen.destination.value
                    (router.dispatch as Navigator).navigate(destination, args)
                }

                ExceptionType.UNAUTHORIZED_ERROR,
                ExceptionType.TOKEN_EXPIRED_ERROR,
                -> {
                    val args = AuthErrorArgs(
                        (router.settings as NavigationContext).navigationDependencies,
                    )
                    val destination = AuthErrorScreen.destination.value
                    (router.dispatch as Navigator).navigate(destination, args)
                }

                ExceptionType.CONNECT_ERROR -> {
                    val destination = ConnectErrorScreen.destination.value
                    val args = ConnectErrorArgs(
                        (router.settings as NavigationContext).navigationDependencies,
                    )
                    (router.dispatch as Navigator).navigate(destination, args)
                }

                ExceptionType.NOT_FOUND_ERROR -> {
                    val destination = NotFoundScreen.destination.value
                    val args = NotFoundArgs(
                        (router.settings as NavigationContext).navigationDependencies,
                    )
                    (router.dispatch as Navigator).navigate(destination, args)
                }

                else -> {
                    // Every other type goes to the container destination with an OfflineState that
                    // carries the exception's fullInfo.
                    val stackTrace = failure.fullInfo
                    val destination = ContainerProvider.getContainer()
                    val args = NavigationRequest(
                        OfflineState(
                            stackTrace,
                        ),
                        (router.settings as NavigationContext).navigationDependencies,
                    )
                    (router.dispatch as Navigator).navigate(destination, args)
                }
            }
            // Navigation has already been requested, so the caller gets the failure only for its
            // own handling.
            return Result.failure(failure)
        }
    }
}
