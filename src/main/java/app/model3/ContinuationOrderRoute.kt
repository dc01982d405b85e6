package app.model3

/**
 * [added] - добавленные точки
 * [prediction] - предсказание маршрута, если есть
 */
data class ContinuationOrderRoute(
  val added: ArrayList<MovingPoint>,
  val prediction: PredictionModel?,
) : RouteModel
