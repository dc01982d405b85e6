/*
 * One tariff's images, names, descriptions, preorder time, optional price, estimate and limits,
 * plus its trip type and TariffClass.
 */
package app.model3

import app.order.intent.TariffClass

/**
 * Only discount has a default of null, so callers may omit it; every other field, nullable or not,
 * must be passed.
 */
data class TariffSharedModel(
  val id: String,
  val bigImageUrl: String,
  val smallImageUrl: String,
  val name: String,
  val shortDescription: String,
  val longDescription: String,
  val minPreorderTime: Int,
  val price: PriceSharedModel?,
  val options: List<Any>,
  val mapCarImageUrl: String?,
  val estimate: EstimateSharedModel?,
  val categoryName: String?,
  val mapCarImageMaskUrl: String?,
  val photoLimit: Int?,
  val destinationAddressRequired: Boolean?,
  val destinationAddressesLimit: Int?,
  val tariffCategorySharedModel: TripType,
  val tariffClassType: TariffClass,
  val discount: PriceSharedModel? = null,
)
