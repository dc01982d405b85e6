package addfamilymember

import androidx.appcompat.widget.q3_2
import app.contracts.CloseScreenEvent
import app.contracts.SomethingWentWrongError
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow4.ProductionContainerProvider
import app.functions.IntentHandler
import app.model3.ErrorCode as SharedError
import app.model3.SharedException
import app.payment.model.FamilyMember
import app.screen.ContainerProvider
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ViewModel для обработки логики добавления участника в семью.
 */
internal class AddMemberViewModel(
    val container: AddMemberContainer,
    val member: FamilyMember?,
    val onError: IntentHandler?,
    val paymentUseCase: d_2,
    settingsUseCase: q3_2,
) : ViewModelScope(), AddressStore {

    /**
     * This is read once at construction, so later settings changes do not switch the environment.
     */
    val isTestMode = settingsUseCase.l().let {
        it.i
    }

    /**
     * Инициализируем ID участника (вытаскиваем телефон как ID)
     */
    val memberId = member?.phone.orEmpty()

    /**
     * There is no replay or buffer: emit waits for every collector, and with no collector the
     * event is lost.
     */
    val events = MutableSharedFlow<Any>()

    /** The sheet's container, which holds its router. */
    val router: AddMemberContainer get() = container

    fun setLoading() {
        container.loadingState.value = true
    }

    /** The screen's callbacks (ReferenceCallback kinds 12 to 14): the screen starts loading. */
    fun onAction() = setLoading()

    /**
     * Отправляет запрос на роутер по адресу тестового или боевого окружения.
     */
    suspend fun sendAddMemberRequest(request: String) {
        val url = (if (isTestMode) ContainerProvider.get() else ProductionContainerProvider.get()).url
        container.router.open(url, request)
    }

    // Глобальный обработчик исключений (emitErrorResult)
    suspend fun emitErrorResult(e: Exception) {
        when (e) {
            is SharedException -> when (e.exceptionType) {
                // An unavailable backend closes the screen instead of showing an error. Other
                // shared codes pass shortInfo, and other exceptions pass the exception itself.
                SharedError.BACKEND_IS_UNAVAILABLE -> events.emit(CloseScreenEvent)
                else -> events.emit(SomethingWentWrongError(e.shortInfo))
            }

            else -> events.emit(SomethingWentWrongError(e))
        }
    }
}
