/*
 * Holds the phone number being entered and sends a verification request for it, choosing the
 * profile action by mobile services vendor. The saved-phone flag is read once at construction, and
 * any exception there is logged and treated as false. validatePhone runs the request on IO and
 * reports errors as a failed Result instead of throwing.
 */
package app.phone3

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.log.Logger2
import app.profile.actions.ProfileActions
import app.vendor.GmsVendor
import app.vendor.HmsVendor
import app.vendor.MobileServicesVendor
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

internal class PhoneViewModel(
    private val isDebug: Boolean,
    private val webSocketSession: MultiRoleHolder,
    private val settingsUseCase: q3_2,
    val userUseCase: ProfileActions,
    val mobileServicesVendor: MobileServicesVendor
) : ViewModelScope(), AddressStore {
    /**
     * Starts empty, and validatePhone fails fast on an empty number without any request.
     */
    val phoneNumber = AtomicReference("")
    val isPhoneSaved = try {
        settingsUseCase.l().i
    } catch (e: Exception) {
        Logger2.recordException(e)
        false
    }

    suspend fun validatePhone(token: String): Result<Boolean> {
        if (phoneNumber.get().isEmpty()) return Result.failure(IllegalStateException("Phone is empty"))
        return withContext(Dispatchers.IO) {
            try {
                when (mobileServicesVendor) {
                    GmsVendor -> userUseCase.requestPhoneCode(phoneNumber.get(), token)
                    HmsVendor -> userUseCase.sendVerificationRequest(phoneNumber.get(), token)
                }
                // Success means only that the chosen request returned without throwing.
                return@withContext Result.success(true)
            } catch (e: Exception) {
                Logger2.recordException(e)
                return@withContext Result.failure<Boolean>(e)
            }
        }
    }
}
