package map.state

import app.model2.UserLocationModel

// Изменение местоположения пользователя
class LocationChanged(val location: UserLocationModel) : StyleValue()
