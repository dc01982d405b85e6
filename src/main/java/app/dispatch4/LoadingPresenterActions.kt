package app.dispatch4

/** A scooter tapped on the rent map: the presenter handles it as an intent. */
fun app.evvalio.LoadingPresenter.saveBonus(click: app.ui.state2.OnScooterClick) = performIntent(click)
