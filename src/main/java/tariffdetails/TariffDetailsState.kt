package tariffdetails

/** A scooter tariff's details: its name, its price lines and its description. */
data class TariffDetailsState(
    val name: String = "",
    val prices: List<String> = emptyList(),
    val description: String = "",
)

/** What the tariff details screen asks for. */
sealed interface TariffDetailsIntent {
    data object Close : TariffDetailsIntent
}
