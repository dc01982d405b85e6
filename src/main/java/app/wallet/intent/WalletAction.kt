package app.wallet.intent

/** The wallet screen's only action: close it. */
object WalletAction
