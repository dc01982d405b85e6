package classifiedsconfig

/** The buttons the classifieds page may show on the native bar. */
typealias ClassifiedsInput = app.bottomsheet2.BonusPageButtonSharedModel

/** The classifieds page: its address, its title and its bar's buttons. */
typealias ClassifiedsConfig = app.bottomsheet2.PageLink
