package app.haggle.state

/** The price offer is being sent (true) or the send is over (false). */
data class SetLoading(val enabled: Boolean) : HaggleAction()
