package app.comment

/** What the user does on the order comment screen, handed to its view model. */
abstract class ExtraCommentBase : app.ui5.Intent
