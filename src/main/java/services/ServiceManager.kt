package services

/** The navigation services map [app.bottomsheet.ServiceRegistry], under the name the offer screen uses. */
typealias ServiceManager = app.bottomsheet.ServiceRegistry
