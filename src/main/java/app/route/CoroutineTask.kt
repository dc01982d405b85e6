/*
 * Invoking the task as a suspend call loads source.store.storage with OpenOptions.INSTANCE.
 */
package app.route

import app.events3.OpenOptions
import app.order4.OrderViewModel

internal class CoroutineTask(private val source: OrderViewModel) {
    suspend operator fun invoke ()  {
        source.store.storage.load(OpenOptions.INSTANCE)
    }
}
