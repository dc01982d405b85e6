package event

import app.model3.HaggleCostSharedModel

/** The client asks another price for a haggled order: the variant chosen. */
data class ChangeHaggleCostEvent(val orderId: String, val haggleCost: HaggleCostSharedModel)
