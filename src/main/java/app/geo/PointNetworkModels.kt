package app.geo

import app.model3.PositionSharedModel
import geo.GeoPosition

/** A position as the intercity requests send it. */
fun PositionSharedModel.toPointNetworkModel(): GeoPosition = GeoPosition(lat, lng)
