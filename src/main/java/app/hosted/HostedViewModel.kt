package app.hosted

/** The bonuses button screen's balance store, under the name its dispose handler knows it by. */
typealias HostedViewModel = balancestore.BalanceStore
