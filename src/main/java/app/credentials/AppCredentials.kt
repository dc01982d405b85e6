package app.credentials

/** What ServiceFactory hands the order chat repository: the registry of open web sockets. */
typealias AppCredentials = app.json.WebSocketRegistry
