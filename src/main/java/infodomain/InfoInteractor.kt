package infodomain

/** The info screen's router: the navigator it leaves the screen with. */
class InfoScreenRouter(@JvmField val navigator: navigation.Navigator)

/** The info screen's interactor. */
class InfoInteractor(@JvmField val router: InfoScreenRouter)
