package functions

/** A one-argument callback: the intent handlers and result callbacks the screens are handed. */
interface Action1 : Function1<Any?, Any?>
