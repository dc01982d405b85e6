/*
 * Fetches the pickup points for a position and turns each network record into a
 * PickupPointSharedModel. The fetch builds a PickupPointsCall from the API client's HTTP client,
 * then runs it through interceptRequest inside client.execute. The class also exposes the referral
 * state's commandFlow as routeState, but nothing here writes to that flow.
 */
package app.coroutine.resume

import app.model3.PickupPointSharedModel
import app.model3.Position
import app.network.requests.MobileApiService
import app.pickup.network.PickupPointNetworkModel
import referral.state.ReferralState
import app.network.requests.PickupPointsCall
import app.network.requests.interceptRequest
import io.ktor.http.HttpMethod

/**
 * 用于请求所有接载点的Repository
 *
 * @property api 请求服务,比如向接载点发送请求
 */
class RouteRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {
    /** 接载点数据状态流，用于更新UI */
    val routeState = memory.commandFlow

    /**
     * 获取接载点对应区域的数据
     *
     * @param position 指定的接载点区域位置
     */
    suspend fun fetchRoutePoints(position: Position): List<PickupPointSharedModel> {

        val client = api.client
        val call = PickupPointsCall(client.httpClient(false), client, HttpMethod.Get, position)
        val pickupPointsList: List<PickupPointNetworkModel> =
            client.execute { client.interceptRequest(call) }
        // Records map one to one and keep the order of the response, so an empty response gives an
        // empty list; lat and lon become the Position and yours becomes isYourPoint.
        val pickupPoints: List<PickupPointSharedModel> = pickupPointsList
            .map { networkModel ->
                PickupPointSharedModel(
                    id = networkModel.id,
                    position = Position(
                        networkModel.lat,
                        networkModel.lon
                    ),
                    isYourPoint = networkModel.yours
                )
            }
        return pickupPoints
    }

}
