/*
 * Event subtype of CommentEvent that carries the removed comment text.
 */
package app.comments2

class CommentRemoved(val comment: String) : CommentEvent()
