package app.navigation

import app.dispatch2.ScreenArgsRouter
import app.phone.PhoneValidationArgs

/** The connection-error screen's router. */
class PhoneNavigator(args: PhoneValidationArgs) : ScreenArgsRouter(args)
