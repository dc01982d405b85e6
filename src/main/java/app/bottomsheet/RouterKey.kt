package app.bottomsheet

/** The keys of a ServiceRegistry under the name some screens use for them. */
typealias RouterKey = ServiceType
