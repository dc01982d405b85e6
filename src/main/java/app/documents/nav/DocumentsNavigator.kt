package app.documents.nav

import app.dispatch2.ScreenArgsRouter
import app.documents.DocumentsArgs

/** The favorite-addresses screen's router. */
class DocumentsNavigator(args: DocumentsArgs) : ScreenArgsRouter(args)
