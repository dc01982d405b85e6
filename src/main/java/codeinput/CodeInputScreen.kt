package codeinput

import app.codeinput.CodeInputAction

/** Asks the referral screen's store to show the code input. */
class CodeInputScreen : CodeInputAction()
