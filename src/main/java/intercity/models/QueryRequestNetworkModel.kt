package intercity.models

/** A points search by pattern, under the name the ticket repository builds it by. */
typealias QueryRequestNetworkModel = PointRequestNetworkModel
