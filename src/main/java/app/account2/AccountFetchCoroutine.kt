/*
 * Casts the holder's third dependency to an AccountFetcher and returns what fetch yields.
 */
package app.account2

import app.accounts.AccountFetcher
import app.metadata.MultiTypeHolder

class AccountFetchCoroutine(private val dependencies: MultiTypeHolder) {

    suspend fun run(): Any? {
        val repo = dependencies.third as AccountFetcher
        return repo.fetch()
    }
}
