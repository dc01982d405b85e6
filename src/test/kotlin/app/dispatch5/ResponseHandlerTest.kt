/*
 * Boots the real App under Robolectric and builds the screen that ScreenFactory(17) makes for
 * order "42". It then passes that screen's OrderScreenViewModel an OpenChatEvent through
 * ResponseHandler. The router comes from the same service map, so its top key shows the navigation
 * that followed.
 */
package app.dispatch5

import app.backstack.Backstack
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.events3.OpenChatEvent
import app.factory.ScreenFactory
import app.haggle.job.HaggleHost
import com.galvivo.App
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order route sheet's view model, as App's screen factory builds it, handed an open-chat event. */
@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {
    @Test
    fun openChatEventOpensTheOrdersChat() {
        val app = RuntimeEnvironment.getApplication() as App
        val router = app.navigationDependencies.services[ServiceType.ROUTER] as Backstack
        // The factory's result is cast to HaggleHost to reach its view model.
        val host = ScreenFactory(17)(MutableSharedFlow<Any?>(), ValueHolder(OrderScreenArgs(app.navigationDependencies, "42"))) as HaggleHost
        ResponseHandler(host.viewModel as OrderScreenViewModel, OpenChatEvent("42")).handle()
        assertEquals("ChatScreen", router.topKey)
    }
}
