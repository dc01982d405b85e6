package app.order8

import app.auth.BaseUrlHolder
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.connection.StartupSettingsJob
import app.di.AppScope
import app.dialog.ChatFlowFactory
import app.flow2.ScooterViewModel
import app.flow2.adapter
import app.map.state.MapState
import app.model2.ProfileInfo
import app.model3.UserSharedModel
import com.galvivo.App
import com.galvivo.StartTest.Companion.idleUntil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import java.net.ServerSocket

/** The side menu header's phone when the server turns the dynamic phone entry off, through the main screen's store as ChatFlowFactory 8 builds it. */
@RunWith(RobolectricTestRunner::class)
class MaskedPhoneFormatterTest {
    /** The kept phone, with or without its country code, is laid over the app's mask after that code; an empty name is none. */
    @Test
    fun headerPhoneLaidOverTheMask() {
        val app = RuntimeEnvironment.getApplication() as App
        val container = (app.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
        val server = ApiServer.start(0).apply { state.dynamicPhoneEnter = false }
        val host = BaseUrlHolder.baseUrl.getAndSet(server.baseUrl)
        try {
            runBlocking { StartupSettingsJob(container.authUseCase)(this) } // the start's fetch of the global settings
        } finally {
            server.stop()
            BaseUrlHolder.baseUrl.set("http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/") // the screen's other calls find nothing
        }
        try {
            val users = container.profileService.userRepository
            users.saveUser(UserSharedModel("t", "r", "", "+77081234567", null))
            val store = ChatFlowFactory(8)(MutableSharedFlow<Any?>(), ValueHolder(NavigationArguments(app.navigationDependencies, null))) as ScooterViewModel
            fun header() = (store.stateFlow.value as MapState).profileInfo
            idleUntil { header() != null }
            assertEquals(ProfileInfo(null, "+7 (708) 123-45-67", null, null), header())
            users.saveUser(UserSharedModel("t", "r", "Айгерим", "(708) 123-45-67", null)) // without the code only its digits are laid
            assertEquals(ProfileInfo("Айгерим", "+7 (708) 123-45-67", null, null), runBlocking { MaskedPhoneFormatter(store.adapter)() })
        } finally {
            BaseUrlHolder.baseUrl.set(host)
        }
    }
}
