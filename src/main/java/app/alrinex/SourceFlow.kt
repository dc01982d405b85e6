package app.alrinex

/** The upstream flow a flow operator collects from. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
