/*
 * Fetches fresh client settings and returns them. When the cached user's name differs, it also
 * saves the fresh name and avatar.
 */
package app.settings2

import androidx.appcompat.widget.q3_2
import app.user.AuthRepository
import app.model3.ClientSettingsSharedModel
import app.coroutine8.AppRepository

class PageRefresher(private val deps: q3_2) {
    suspend fun refresh(): ClientSettingsSharedModel {
        val fresh = (deps.c as AppRepository).fetchAuth()
        val cached = (deps.f as AuthRepository).loadCachedUser()
        // A changed avatar alone, with an equal name, is not saved.
        if (cached.name != fresh.name) {
            val updated = cached.copy(name = fresh.name, avatar = fresh.avatar)
            (deps.f as AuthRepository).saveUser(updated)
        }
        return fresh
    }
}
