/*
 * Immutable description of one tariff, covering its cost, options, estimate, images, texts and
 * ordering limits, all exposed as JVM fields.
 */
package app.model2

import app.haggle.HaggleVariants

/**
 * Equality compares all eighteen fields, including options and estimate. From
 * amountConsBonusesMoneyFormat onward the fields are nullable, so callers must handle their
 * absence.
 */
data class Tariff(
    @JvmField val id: String,
    @JvmField val category: ServiceType,
    @JvmField val bigImageId: String,
    @JvmField val smallImageId: String,
    @JvmField val name: String,
    @JvmField val tariffCost: TariffCost,
    @JvmField val options: HaggleVariants,
    @JvmField val estimate: Estimate?,
    @JvmField val shortDescription: String,
    @JvmField val longDescription: String,
    @JvmField val minPreorderTime: Int,
    @JvmField val amountConsBonusesMoneyFormat: String?,
    @JvmField val mapCarImageUrl: String?,
    @JvmField val categoryName: String?,
    @JvmField val mapCarImageMaskUrl: String?,
    @JvmField val photoLimit: Int?,
    @JvmField val destinationAddressRequired: Boolean?,
    @JvmField val destinationAddressesLimit: Int?,
)
