/*
 * Loads one stop by id through StopRepository, reached by casting the repository's d member.
 */
package app.pagination

import androidx.appcompat.widget.q3_2
import app.model3.AddressSharedModel
import app.repository.StopRepository

class LoadStop(val id: String, private val repository: q3_2) {
    suspend operator fun invoke(): AddressSharedModel? = (repository.d as StopRepository).loadStop(id)
}
