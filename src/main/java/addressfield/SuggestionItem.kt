package addressfield

/** One address suggestion of the address search: the address found (its name, the line under it). */
typealias SuggestionItem = app.address9.FoundAddress
