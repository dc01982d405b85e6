package app.comment

import app.contracts.ClassType

/** The tariff class the order comment is written for; null when the order has none. */
class ClassTypeComment(val classType: ClassType?) : CommentBase()
