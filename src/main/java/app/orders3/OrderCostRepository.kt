package app.orders3

/**
 * The name the app graph builds its business-account repository under (index 10, the promo
 * controller's repository); the business-account use case reads it as AccountFetcher.
 */
typealias OrderCostRepository = app.accounts.AccountFetcher
