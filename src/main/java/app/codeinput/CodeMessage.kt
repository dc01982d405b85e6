/*
 * A CodeInputAction that carries one code string, exposed as code.
 */
package app.codeinput

class CodeMessage(val code: String) : CodeInputAction()
