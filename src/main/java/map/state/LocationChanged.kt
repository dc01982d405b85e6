package map.state

import mapdata.UserLocation

// Изменение местоположения пользователя
class LocationChanged(val location: UserLocation) : StyleValue()
