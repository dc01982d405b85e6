package app.data.list

/** The list screen's store under the name its fetch job casts it to: the screen's store ([DataListViewModel]). */
typealias ListViewModel = DataListViewModel
