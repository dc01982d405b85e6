package app.navigation

/**
 * The router's navigator under the name some screens' handlers cast their router to: the same interface as
 * [navigation.Navigator], which the router (app.backstack.Backstack) implements.
 */
typealias Navigator = navigation.Navigator
