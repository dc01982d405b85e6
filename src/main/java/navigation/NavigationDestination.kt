package navigation

/** A screen the navigation graph can open, taking arguments of type [T]. */
interface NavigationDestination<T>
