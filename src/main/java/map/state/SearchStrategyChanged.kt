package map.state

import search.SearchStrategy

// Изменение стратегии поиска
class SearchStrategyChanged(val strategy: SearchStrategy) : StyleValue()
