package app.feedback

/** What the feedback screen asks its store to do. */
interface FeedbackAction

/** Send the feedback. */
object FeedbackSend : FeedbackAction

/** Open the feedback screen. */
object FeedbackOpen : FeedbackAction
