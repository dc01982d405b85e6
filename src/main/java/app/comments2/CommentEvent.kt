package app.comments2

/**
 * Event about an order comment: added or removed, and the comment intents handled with them.
 */
abstract class CommentEvent
