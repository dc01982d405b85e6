/*
 * Carries one tariff's priced estimate with optional timing, demand, haggling and hint data; id,
 * cost and options are non-null.
 */
package app.model2

import app.contracts.ClassType
import app.hint.PreorderHint

data class Estimate(val tariffId:String, val tariffCost: TariffCost, val arrivalTime:String?, val highDemand:Boolean?, val haggleVariants:ArrayList<Any?>?, val incompatibleOptions:List<Any?>, val estimateHint: PreorderHint?, val haggleHint: PreorderHint?, val tariffClassType: ClassType?)
