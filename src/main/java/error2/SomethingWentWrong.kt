/*
 * Holds an error's stack trace as text, typed as AddressResponseNetworkModelCompanion.
 */
package error2

data class SomethingWentWrong(
    val stackTrace: String,
):AddressResponseNetworkModelCompanion
