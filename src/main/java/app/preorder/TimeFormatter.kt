package app.preorder

/** What the time picker's controller formats the preorder moment by: the picker's mode (PreorderConfig). */
interface TimeFormatter
