package presentation

import app.events3.AddressStore

/** A screen's presenter: the store a screen's view model is built over (app.events3.AddressStore). */
interface ScreenPresenter : AddressStore
