package order

/** The car colours the order screens show: the app's colour enum under the name they import. */
typealias CarColor = app.model2.CarColor
