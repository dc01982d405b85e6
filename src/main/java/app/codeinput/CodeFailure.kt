/*
 * A CodeInputEffect that carries one code string, exposed as code.
 */
package app.codeinput

class CodeFailure(val code: String) : CodeInputEffect()
