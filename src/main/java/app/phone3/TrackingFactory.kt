package app.phone3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.backstack.Backstack
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.screens.ScreenFactory
import app.phoneverify.PhoneVerificationParams
import app.di.AppScope
import app.mobile.SafetyDetectRequest
import app.model.ErrorCode
import app.phone4.CaptchaState
import app.phone4.PhoneInputStore
import app.phone4.PhoneResetEvent
import app.phone4.PhoneState
import app.ui5.SideEffectHost
import app.photo.ActionDispatcher
import app.safety.SafetyCheckJob
import app.telrono.ui.MapStateLambda
import app.vendor.MobileServicesVendor
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The phone entry screen ("phoneInputDynamicCompositeScreen"): the start sends a user without a
 * session here. Its view model is built from the pushed [PhoneArgs].
 */
object TrackingFactory {
    private val screen by lazy {
        KeepAliveComponent(
            "phoneInputDynamicCompositeScreen",
            { _, holder -> PhoneScreenModel(holder.value as? PhoneArgs ?: throw IllegalArgumentException("Argument type incorrect")) },
            { holder -> (holder.value as? PhoneScreenModel)?.scope?.cancel() },
            true,
            { holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, _: Int ->
                val model = holder.value as PhoneScreenModel
                val body: @Composable () -> Unit = {
                    val state by model.store.state.collectAsState()
                    // Leaving the screen shuts a running safety check's detection down.
                    @Suppress("UNCHECKED_CAST")
                    DisposableEffect(model) { MapStateLambda(model.safetyRequest as MutableState<Any?>, 12).invoke(this) as DisposableEffectResult }
                    SideEffectHost(0, currentComposer, renderer, model::perform, state, model.store.events)
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 1)
            },
        )
    }

    @JvmStatic
    fun screenKey(): KeepAliveComponent = screen

    @JvmStatic
    fun create(): KeepAliveComponent = screen
}

/**
 * The phone screen's view model with its arguments; holds the error shown under the field and the
 * reCAPTCHA site key while the safety step is asked for. A sent code opens the code entry screen.
 */
internal class PhoneScreenModel(val args: PhoneArgs) {
    private val services = args.navigationDependencies.services
    private val container = (services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
        ?: throw IllegalArgumentException("Argument not found")).container()
    private val router = services[ServiceType.ROUTER] as? Backstack ?: throw IllegalArgumentException("Argument not found")

    internal val viewModel = PhoneViewModel(
        false,
        MultiRoleHolder(0, args, router),
        container.settingsFeature,
        container.getChatService(),
        services[ServiceType.MOBILE_SERVICES_VENDOR] as? MobileServicesVendor ?: throw IllegalArgumentException("Argument not found"),
    )
    val scope = viewModel.scope
    /** The screen's state ([app.phone4.PhoneInputState]) and one-off events (errors to show); null settings while none are loaded. */
    val store = PhoneInputStore({ runCatching { container.settingsFeature.getSettings() }.getOrNull() }, router.keyListState.value.size > 1)

    fun onError(code: Any?) {
        store.setLoading(false)
        if (code == ErrorCode.CLS_INVALID_PHONE_NUMBER) store.setInvalid() else if (code != null) store.events.tryEmit(code)
    }

    /** The safety check's request while one runs; its token goes to [onSafetyToken]. */
    val safetyRequest = mutableStateOf<SafetyDetectRequest?>(null)
    private val safetyCheck = SafetyCheckJob(services[ServiceType.CONTEXT] as Context, safetyRequest, ::onSafetyToken)

    /** The server asks for the safety check (this build's HMS device check; its site key is empty). */
    fun onSiteKey(key: Any?) {
        scope.launch(Dispatchers.Main) { safetyCheck.execute(CaptchaState(key as String)) }
    }

    /** The check's token (empty when it failed) is sent with the phone; once accepted the code is sent and its screen opens. */
    private fun onSafetyToken(token: String) {
        scope.launch(Dispatchers.Main) {
            viewModel.validatePhone(token)
                .onSuccess { openCodeScreen(viewModel.phoneNumber.get(), 0L) }
                .onFailure { onError(ErrorCode.SOMETHING_WENT_WRONG) }
        }
    }

    private fun openCodeScreen(phone: String, time: Long) {
        store.setLoading(false)
        router.push(ScreenFactory(19).invoke() as KeepAliveComponent, PhoneVerificationParams(args.navigationDependencies, time, phone))
    }

    /**
     * The screen's intents: a typed phone ([PhoneState]) and the "receive code" click ([PhoneResetEvent]), which asks for
     * the code under the button's own condition (`ActionButtonContent`): a full phone, nothing loading, not marked invalid.
     */
    fun perform(intent: Any?) {
        when (intent) {
            is PhoneState -> store.onPhoneTyped(intent.phone)
            PhoneResetEvent -> if (store.state.value.canReceiveCode) submit()
        }
    }

    /** Requests the code for the typed phone; on success the code entry screen is pushed. */
    fun submit() {
        val typed = store.state.value.phone
        viewModel.phoneNumber.set(typed)
        store.setLoading(true)
        scope.launch {
            viewModel.submitPhone(
                typed,
                args.isStandalone,
                ActionDispatcher(1, this@PhoneScreenModel, PhoneScreenModel::class.java, "onError", "onError(Ljava/lang/Object;)V", 0, 0),
                { phone, time -> openCodeScreen(phone, time) },
                ActionDispatcher(1, this@PhoneScreenModel, PhoneScreenModel::class.java, "onSiteKey", "onSiteKey(Ljava/lang/Object;)V", 0, 1),
            )
        }
    }
}
