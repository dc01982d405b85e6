/*
 * AppEvent pairing a nullable tariff id with a Set of OrderTypeKey values.
 */
package app.map.state

class SetOrderTypes(val tariffId: String?, val orderTypes: Set<OrderTypeKey>) : AppEvent()
