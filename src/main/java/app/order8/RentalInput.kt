package app.order8

import kotlinx.coroutines.flow.StateFlow

/** The scooter code and plate number as typed for a rent. */
data class RentalCodes(val code: String, val plateNumber: String)

/** Reads the typed scooter code and plate number together. */
class RentalInput(private val code: StateFlow<String>, private val plateNumber: StateFlow<String>) {
    fun l(): RentalCodes = RentalCodes(code.value, plateNumber.value)
}
