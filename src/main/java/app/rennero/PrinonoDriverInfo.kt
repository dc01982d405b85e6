/*
 * Carries a driver's id, name parts and phone; only the id is required.
 */
package app.rennero

data class PrinonoDriverInfo(val id: String,
                            val firstName: String?,
                            val lastName: String?,
                            val middleName: String?,
                            val phone: String?)
