/*
 * Builds the profile info from the current user. It first ensures the app details are loaded, then
 * fetches the account on the IO dispatcher. The phone is then either laid over the selected mask
 * or, when dynamic phone entry is on, passed through normalizePhone.
 */
package app.order8

import app.model2.ProfileInfo
import app.model3.UserSharedModel
import app.metadata.MultiTypeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui4.ensureDetailsLoaded
import phone.text

class MaskedPhoneFormatter(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(): ProfileInfo {
        ensureDetailsLoaded(viewModel.appStateUseCase)
        val currentUser = withContext(Dispatchers.IO) {
            StateFlowCollector(viewModel).invoke()
        } as UserSharedModel
        val finalPhone = currentUser.phone.orEmpty()
        val profilePhone = if (viewModel.settingsUseCase.getSettings().isDynamicPhoneEnter.not()) {
            // Lays the phone digits over the selected mask, prefixed by the country code
            val beauty = StringBuilder()

            val global = viewModel.settingsUseCase.getSettings()
            val mask = global.selectedPhoneMask

            var number = finalPhone.filter { it.isDigit() }

            if (finalPhone.contains(mask.countryCode)) {
                // When the country code is present, only the digits after its first occurrence are
                // used.
                number = finalPhone.substringAfter(mask.countryCode).filter { it.isDigit() }
            }
            beauty.append(mask.countryCode).append(" ")

            var j = 0
            // j counts both the mask digits and the X slots. Separators are kept only while j is
            // below the digit count, so mask "(XX) X" with digits "12" gives "(12": ')' and ' '
            // are dropped and the last X adds nothing.
            mask.mask.forEach { mc ->
                if (mc.isDigit()) {
                    j++
                    beauty.append(mc)
                } else if (mc == 'X') {
                    beauty.append(number.getOrNull(j) ?: "")
                    j += 1
                } else if (j < number.length) {
                    beauty.append(mc)
                }
            }

            beauty.toString()
        } else {
            MultiTypeHolder(24).normalizePhone(finalPhone).text
        }

        return ProfileInfo(
            currentUser.name?.takeIf { it.isNotEmpty() },
            profilePhone,
            currentUser.avatar?.link,
            currentUser.avatar?.token
        )
    }
}
