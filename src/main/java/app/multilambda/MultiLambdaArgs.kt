package app.multilambda

import app.bottomsheet.ServiceRegistry

/** What the order context menu is opened with. */
class MultiLambdaArgs(
    val navigationDependencies: ServiceRegistry,
)
