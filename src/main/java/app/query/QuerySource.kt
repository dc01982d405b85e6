package app.query

/** What a query's row mapper is built from; `SwitchFunction(source)` takes one and builds its kind 0. */
interface QuerySource
