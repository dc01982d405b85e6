/*
 * Returns whatever the BaseUrlResolver cast from owner.third produces, with no handling of its
 * own, so resolver exceptions reach the caller.
 */
package app.driver.usecase

import app.metadata.MultiTypeHolder
import app.network.url.BaseUrlResolver

/**
 * Возвращает текущий статус водителя
 */
class DriverStatusLoader(
    private val owner: MultiTypeHolder,
) {

    private val urlResolver: BaseUrlResolver
        get() = owner.third as BaseUrlResolver

    suspend operator fun invoke(): String? {
        return urlResolver.resolveBaseUrl()
    }
}
