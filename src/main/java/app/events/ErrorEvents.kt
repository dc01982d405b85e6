package app.events

/** What the bonus phone dialog reports back: the outcome of sending the phone, or a link tapped. */
interface ErrorEvent

/** The phone was accepted; the code can be sent. */
data object NoErrorEvent : ErrorEvent

/** The terms link was tapped. */
data object TermsClicked : ErrorEvent

/** The privacy policy link was tapped. */
data object PrivacyClicked : ErrorEvent

/** Sending the phone failed. */
class FailureEvent : ErrorEvent

/** The bonus transfer went through. */
data object SuccessEvent : ErrorEvent
