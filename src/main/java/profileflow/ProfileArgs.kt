package profileflow

import app.bottomsheet.ServiceRegistry

/** What the profile flow's screens are opened with: the services they find their router in. */
class ProfileArgs(@JvmField val dependencies: ServiceRegistry)
