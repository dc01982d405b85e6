/*
 * Event subtype of CommentEvent that carries the added comment text.
 */
package app.comments2

class CommentAdded(val comment: String) : CommentEvent()
