/*
 * StateAction data class carrying OrderAddress points, where equality compares the lists element
 * by element.
 */
package app.map.state

import app.model2.OrderAddress

data class SetOrderForecastingAddresses(val orderPoints: List<OrderAddress>) : StateAction()
