/*
 * Submits the stop payload to StopRepository.updateStop, reached via the repository's d member,
 * and returns its String result.
 */
package app.pagination

import androidx.appcompat.widget.q3_2
import app.model3.AddressesRequestInfoSharedModel
import app.repository.StopRepository

class StopUpdate(val id: String, val stop: AddressesRequestInfoSharedModel, private val repository: q3_2) {
    suspend operator fun invoke(): String = (repository.d as StopRepository).updateStop(stop)
}
