/*
 * Converts the shared estimation request into the network request. The submission point is copied
 * as is, route entries are matched by type, and tariff classes and options are reduced to id
 * strings. The caller passes the bonuses flag separately.
 */
package app.bonuses3

import app.estimation.models.EstimationReqNetworkModel
import app.model3.OptionSharedModel
import app.model3.PointSharedModel
import app.model3.PositionSharedModel
import app.model3.TariffSharedModel
import app.order.intent.EstimationReqSharedModel
import app.order.intent.TariffClass
import app.order.network.PointNetworkModel

/**
 * The estimations request as the server takes it: the submission and route points as lat/lon,
 * the tariff classes and options by id, and whether bonuses are to be spent.
 */
object Encoding {

    /**
     * A route entry of an unrecognised type is dropped rather than failing. A class that is
     * neither TariffClass nor TariffSharedModel, or an option that is not an OptionSharedModel, is
     * sent as its toString(). A null route, class list or option list stays null.
     */
    fun encodeEstimationRequest(request: EstimationReqSharedModel, useBonuses: Boolean): EstimationReqNetworkModel =
        EstimationReqNetworkModel(
            submission = PointNetworkModel(request.submission.lat, request.submission.lng),
            useBonuses = useBonuses,
            route = request.route?.mapNotNull(::encodePoint),
            classes = request.classes?.map { tariff ->
                when (tariff) {
                    is TariffClass -> tariff.code
                    is TariffSharedModel -> tariff.id
                    else -> tariff.toString()
                }
            },
            options = request.options?.map { option -> (option as? OptionSharedModel)?.id ?: option.toString() },
            preorderTime = request.preorderTime,
        )

    /**
     * PointSharedModel carries lon and PositionSharedModel lng, and a point already in network
     * form passes through unchanged.
     */
    private fun encodePoint(point: Any?): PointNetworkModel? = when (point) {
        is PointSharedModel -> PointNetworkModel(point.lat, point.lon)
        is PositionSharedModel -> PointNetworkModel(point.lat, point.lng)
        is PointNetworkModel -> point
        else -> null
    }
}
