package net.renvanix.session

/** What the help (questions and answers) screen is asked to show; [SessionHolder] carries an answer. */
abstract class Session
