/*
 * StateAction data class carrying the selected ServiceType under the name category.
 */
package app.map.state

import app.model2.ServiceType

data class SetSelectedCategory(val category: ServiceType) : StateAction()
