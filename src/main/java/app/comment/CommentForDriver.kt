package app.comment

/** Whether the order comment goes to the driver (the order is under way) or stays with the order. */
class CommentForDriver(val forDriver: Boolean) : CommentBase()
