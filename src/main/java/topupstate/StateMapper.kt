package topupstate

/** ArgumentFactory's second reducer group (kinds 1 tariff, 2 marker dialogs, 3 promo code, ...): the code-input screens' reducer. */
typealias StateMapper = app.codeinput.AppReducer
