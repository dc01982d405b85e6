package map.state

import mapdata.SearchStrategy

// Изменение стратегии поиска
class SearchStrategyChanged(val strategy: SearchStrategy) : StyleValue()
