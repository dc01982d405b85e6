/*
 * Response pairing an id with a nullable java.util.ArrayList path of untyped elements.
 */
package app.order.intent

import java.util.ArrayList

data class NearestDriversPathResponseModel(
    val id: String,
    val path: ArrayList<Any>?
)
