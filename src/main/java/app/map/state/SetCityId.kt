/*
 * StateAction data class carrying a city id as a plain String.
 */
package app.map.state

data class SetCityId(val cityId: String) : StateAction()
