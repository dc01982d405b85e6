package app.order11

import app.dispatchers.AppDispatchers
import app.model3.Position
import de0.a
import de0.h
import de0.y
import kotlinx.coroutines.withContext
import io.ktor.client.plugins.ResponseException

class ConfirmOrderCheck(private val service: OrderUseCase, private val coordinates: Position) : suspend () -> Boolean {
    /**
     * Returns false only for an ResponseException whose a.h() equals y.m. Every other failure is rethrown.
     */
    override suspend operator fun invoke(): Boolean = try {
        withContext(AppDispatchers.io) {
            SubmitOrderLocation(service, coordinates).invoke()
        }
        true
    } catch (e: Exception) {
        if (e is ResponseException && e.a.h() == y.m) {
            false
        } else {
            throw e
        }
    }
}
