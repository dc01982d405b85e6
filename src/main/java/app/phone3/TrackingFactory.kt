package app.phone3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.backstack.Backstack
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.screens.ScreenFactory
import app.phoneverify.PhoneVerificationParams
import app.di.AppScope
import app.photo.ActionDispatcher
import app.vendor.MobileServicesVendor
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.taksiregion.client.R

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
            { holder: ValueHolder<*>, _: ComponentRenderer, composer: Composer, _: Int ->
                val model = holder.value as PhoneScreenModel
                val body: @Composable () -> Unit = { PhoneEntryContent(model) }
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
    val phone = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)
    val error = MutableStateFlow<Any?>(null)
    val siteKey = MutableStateFlow<String?>(null)

    fun onError(code: Any?) {
        isLoading.value = false
        error.value = code
    }

    fun onSiteKey(key: Any?) {
        isLoading.value = false
        siteKey.value = key as String
    }

    /** Requests the code for the typed phone; on success the code entry screen is pushed. */
    fun submit() {
        val typed = phone.value
        viewModel.phoneNumber.set(typed)
        isLoading.value = true
        error.value = null
        scope.launch {
            viewModel.submitPhone(
                typed,
                args.isStandalone,
                ActionDispatcher(1, this@PhoneScreenModel, PhoneScreenModel::class.java, "onError", "onError(Ljava/lang/Object;)V", 0, 0),
                { phone, time ->
                    isLoading.value = false
                    router.push(ScreenFactory(19).invoke() as KeepAliveComponent, PhoneVerificationParams(args.navigationDependencies, time, phone))
                },
                ActionDispatcher(1, this@PhoneScreenModel, PhoneScreenModel::class.java, "onSiteKey", "onSiteKey(Ljava/lang/Object;)V", 0, 1),
            )
        }
    }
}

@Composable
private fun PhoneEntryContent(model: PhoneScreenModel) {
    val phone by model.phone.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.registration_welcome))
        Text(stringResource(R.string.registration_phone_input_instruction), Modifier.padding(top = 16.dp))
        TextField(
            value = phone,
            onValueChange = { model.phone.value = it },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            isError = error != null,
        )
        Button(
            onClick = model::submit,
            enabled = phone.isNotBlank() && !isLoading,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        ) {
            Text(stringResource(R.string.registration_receive_code))
        }
    }
}
