package app.model2

import app.haggle.HaggleVariants

/**
 * Nullable limits such as photoLimit and destinationAddressesLimit get no default here, so each
 * caller must choose its own fallback.
 */
data class Tariff(
    val id: String,
    val category: ServiceType,
    val bigImageId: String,
    val smallImageId: String,
    val name: String,
    val tariffCost: TariffCost,
    val options: HaggleVariants,
    val estimate: Estimate?,
    val shortDescription: String,
    val longDescription: String,
    val minPreorderTime: Int,
    val amountConsBonusesMoneyFormat: String?,
    val mapCarImageUrl: String?,
    val categoryName: String?,
    val mapCarImageMaskUrl: String?,
    val photoLimit: Int?,
    val destinationAddressRequired: Boolean?,
    val destinationAddressesLimit: Int?,
)
