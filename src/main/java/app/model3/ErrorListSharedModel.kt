/*
 * Carries an error string and an optional item list, extending ModelBase.
 */
package app.model3

class ErrorListSharedModel(val items: List<Any>?, val error: String) :
    ModelBase()
