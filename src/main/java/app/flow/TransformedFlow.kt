package app.flow

/** The filtering flow (kind 17 drops nulls) under the name the trip use cases use. */
typealias TransformedFlow = eventflow.FilteredEventFlow
