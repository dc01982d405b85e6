/*
 * Runs phone sign-in against the API and keeps the signed-in user in the local database. signIn
 * sends the phone with a language and returns verification info, and sendVerificationCode
 * exchanges the code for tokens, which saveUser can then store. loadCachedUser, hasCachedUser and
 * the user flow read that stored row back. The chosen confirmation channel lives in the
 * ReferralState flow exposed as authEvents.
 */
package app.user

import app.address14.AuthTokenNetworkModel
import app.address14.AuthUserNetworkModel
import app.data.database.AppDatabase
import app.model3.AuthResultSharedModel
import app.model3.AuthSmsCodeSharedModel
import app.model3.ImageSharedModel
import app.model3.UserSharedModel
import app.model3.VerificationCodeInfoSharedModel
import app.network.requests.MobileApiService
import app.order.intent.AuthUserSharedModel
import app.order.intent.MessageChannel
import model.User
import referral.state.ReferralState
import storage.AuthStorage

class AuthRepository(
    val api: MobileApiService,
    private val storage: AuthStorage,
    val database: AppDatabase,
    private val memory: ReferralState,
) : SavedLanguageSource {
    /**
     * This is the same flow that requestAuthConfirmation writes to.
     */
    val authEvents = memory.deliveryMethodFlow

    /**
     * Null when nothing is stored under the language key.
     */
    override fun savedLanguage(): String? = storage.settings.getStringOrNull("language")

    /** The signed-in user as stored here, read when collected (null while none is stored). */
    val user: kotlinx.coroutines.flow.Flow<app.model3.UserSharedModel?> =
        kotlinx.coroutines.flow.flow { emit(if (isLoggedIn()) loadCachedUser() else null) }

    suspend fun signIn(user: AuthUserSharedModel): VerificationCodeInfoSharedModel {
        // Stored language, falling back to the default one
        val language = (storage.settings.getStringOrNull("language") ?: memory.defaultLanguageRef.get())!!
        // A missing confirmation type is sent as a null code.
        return api.signIn(
            AuthUserNetworkModel(
                phone = user.phone,
                lang = language,
                confirmationType = user.confirmationType?.code,
            ),
        ).let {
            // Only the Android site key of the reply is kept.
            VerificationCodeInfoSharedModel(
                time = it.time,
                siteKey = it.siteKey?.android,
                safetyDetectRequired = it.safetyDetectRequired,
            )
        }
    }

    suspend fun setPushEnabled(enabled: Boolean) {
        api.setPushEnabled(enabled)
    }

    fun loadCachedUser(): UserSharedModel {
        // executeAsOne expects exactly one row and throws otherwise, which is why isLoggedIn wraps
        // hasCachedUser in runCatching.
        val user = database.userQueries.getUser().executeAsOne()
        // The avatar carries a Bearer header built from the stored token.
        return UserSharedModel(
            token = user.token,
            refreshToken = user.refreshToken,
            name = user.name,
            phone = user.phone,
            avatar = user.avatarLink?.let { ImageSharedModel(it, "Bearer ${user.token.orEmpty()}") },
        )
    }

    /** Whether a user is signed in: a fresh install has no user row yet (hasCachedUser throws on it), so none is. */
    fun isLoggedIn(): Boolean = runCatching { hasCachedUser() }.getOrDefault(false)

    override fun hasCachedUser(): Boolean {
        // A row whose token is null or empty counts as signed out.
        return database.userQueries.getUser().executeAsOne().token.isNullOrEmpty().not()
    }

    suspend fun sendVerificationCode(smsCode: AuthSmsCodeSharedModel): AuthResultSharedModel {
        // No refresh token is sent, and the returned tokens are not saved here.
        return api.sendVerificationCode(
            AuthTokenNetworkModel(
                phone = smsCode.phone,
                code = smsCode.code,
                refreshToken = null,
            ),
        ).let { AuthResultSharedModel(token = it.token, refreshToken = it.refreshToken) }
    }

    fun requestAuthConfirmation(authConfirmationType: MessageChannel) {
        memory.deliveryMethodFlow.value = authConfirmationType
    }

    fun saveUser(user: UserSharedModel) {
        // Each saved user gets id 1 and keeps only its avatar link; loadCachedUser rebuilds the
        // header from the token.
        database.cacheQueries.insertUser(
            User(
                id = 1,
                token = user.token,
                refreshToken = user.refreshToken,
                name = user.name,
                phone = user.phone,
                avatarLink = user.avatar?.link,
            ),
        )
    }
}
