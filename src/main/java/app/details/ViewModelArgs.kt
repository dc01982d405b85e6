package app.details

import app.bottomsheet.ServiceRegistry

/** A screen's arguments that carry only the router's services. */
class ViewModelArgs(val navigationDependencies: ServiceRegistry)
