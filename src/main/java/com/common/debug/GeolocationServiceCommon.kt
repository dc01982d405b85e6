package com.common.debug

/**
 * The device location service (enabled state, permission, updates).
 */
typealias GeolocationServiceCommon = app.location3.LocationStatusProvider
