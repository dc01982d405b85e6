package topupstate

/** ArgumentFactory's reducers under the second name it imports them by (kinds 0 to 10). */
typealias StateMapper = mappers.ScreenStateMapper
