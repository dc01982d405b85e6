/*
 * Holds one tariff's estimate: price, times, hints and incompatible options, plus an optional
 * estimation token and tokenTTLSeconds.
 */
package app.model3

import app.order.intent.TariffClass

data class EstimateSharedModel (
    val tariffId          : String,
    val estimationTime    : EstimationTimeSharedModel?,
    val time              : TimeSharedModel?,
    val price             : EstimatePriceSharedModel?,
    val tariffClass       : String?,
    val tariffClassType   : TariffClass?,
    val incompatibleOptions: List<OptionNetworkModel>,
    val estimateHint      : HintSharedModel?,
    val haggleHint        : HintSharedModel?,
    val tokenTTLSeconds   : Double?,
    val estimationToken   : String?
)
