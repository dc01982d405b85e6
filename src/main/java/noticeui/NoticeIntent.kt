package noticeui

import app.state.Action

/** What the user does on a notice: dismiss it, or accept it. */
sealed class NoticeIntent

object NoticeDismissed : NoticeIntent()

object NoticeAccepted : NoticeIntent()

/** The notice was accepted. */
class NoticeAcceptedChange : Action()
