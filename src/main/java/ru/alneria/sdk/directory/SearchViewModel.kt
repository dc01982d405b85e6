/*
 * Runs a search screen's suggest and search requests and turns their results into UI state. Text
 * set through setQuery flows into queryFlow, whose collector in init closes any pending suggest
 * and sends a new one built from the stored settings; performSearch and suggest taps go through
 * runSearch instead. Both kinds of result become SearchOrSuggestUiItem values with bold spans and
 * an optional distance from the location provider, written to _currentItems. The init block
 * combines _currentItems with _isResultsVisible into _uiState, which taps and closeSearch also set
 * directly, so the last write wins. Registered SearchViewCallback listeners hear about chosen
 * objects, finished or failed searches, aborts and closing.
 */
package ru.alneria.sdk.directory

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.coordinates.distance
import ru.alneria.sdk.geometry.getPoint
import ru.alneria.sdk.map.Meter
import ru.alneria.sdk.positioning.LocationService

/**
 * ViewModel handling business logic related to showing the results of performing a search and
 * retrieving suggestions.
 *
 * @param options Параметры поиска
 */
class SearchViewModel(options: SearchOptions) : ViewModel(), SearchViewConfigurator {
    /**
     * Handles of the latest search and suggest requests, closed before a replacement starts and in
     * hideSearchResults and onCleared.
     */
    private var searchFuture: Future<SearchResult>? = null
    private var suggestFuture: Future<SuggestResult>? = null

    /**
     * Scope of the two collectors launched in init; cancelling it in onCleared stops both.
     */
    private val viewModelScope = MainScope()
    private var locationSource: LocationService? = null
    /**
     * Despite the Flow suffix these are plain vars, read each time a query is built, so a setter
     * affects only the next suggest or search, not one already sent.
     */
    private var pageSizeFlow = options.pageSize
    private var sortingTypeFlow = options.sortingType
    private var suggestorTypeFlow = options.suggestorType
    private var allowedSuggestedTypesFlow = listOf<SuggestedType>()
    private var allowedSearchResulTypes = listOf<ObjectType>()

    private var spatialRestrictionsFlow: List<GeoPoint>? = null
    private var areaOfInterestFlow: GeoRect? = null
    /**
     * MutableStateFlow skips a value equal to the current one, so setting the same text twice
     * sends no second suggest request.
     */
    private val queryFlow = MutableStateFlow("")
    /**
     * True until the first non-empty query after start or after the field is cleared; only that
     * query switches the state to Loading.
     */
    private var isSuggestEmittingForFirstTime = true
    private val _currentItems = MutableStateFlow(listOf<SearchOrSuggestUiItem>())
    private val _isResultsVisible = MutableStateFlow(false)
    /**
     * Written both by the combine in init and directly by taps and closeSearch; uiState shows
     * whichever assignment came last.
     */
    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.NoResults)

    /**
     * Обратный вызов для реакции на нажатия по объекта результата/подсказки
     */
    val adapterItemCallback = object : AdapterItemCallback {
        // Puts the tapped result's title into the query and hands its object to every listener in
        // registration order.
        override fun searchItemTappedCallback(item: SearchOrSuggestUiItem.SearchUiItem) {
            _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
            searchResultCallback.forEach { it.directoryObjectChosen(item.directoryObject) }
        }

        // The handler checks are separate ifs, not else branches, so each kind the handler reports
        // runs its own action, in this order.
        override fun suggestItemTappedCallback(item: SearchOrSuggestUiItem.SuggestUiItem) {
            if (item.handler.isObjectHandler) {
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
                searchResultCallback.forEach { it.directoryObjectChosen(item.handler.asObjectHandler!!.item) }
            }
            if(item.handler.isPerformSearchHandler) {
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.title.toString(), false)
                // Goes through the private overload, which overlays the current page size, area,
                // restriction, sorting and allowed types on the suggest's own query.
                performSearch(item.handler.asPerformSearchHandler!!.searchQuery)
            }
            if (item.handler.isIncompleteTextHandler) {
                val currentQuery = queryFlow.value
                // Only replaces the query text, with the flag set to true; no search is started
                // for this kind of suggest.
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(item.handler.asIncompleteTextHandler!!.queryText, true)
                currentQuery.toString()
            }
        }
    }

    /**
     * Обратный вызов при совершении поиска
     */
    private val searchResultCallback = mutableListOf<SearchViewCallback>()

    /**
     * StateFlow, содержащий текущее состояние представления поиска [SearchUiState]
     */
    val uiState: StateFlow<SearchUiState> = _uiState

    /**
     * Offsets and lengths in matchedParts count UTF-8 bytes, but span indices count UTF-16 chars,
     * so each byte range is decoded to find its char position. Example: in "éa" the é takes two
     * bytes, so a mark at offset 2, length 1 decodes a prefix of length 1 and bolds chars 1 to 2.
     */
    private fun boldMatchedSubstrings(input: String, matchedParts: List<MarkedUpTextSpan>): SpannedString {
        // Смещения выделенных частей заданы в байтах UTF-8
        val bytes = input.toByteArray(Charsets.UTF_8)
        val spannable = SpannableString.valueOf(input)

        // copyOfRange throws IndexOutOfBoundsException when offset plus length runs past the byte
        // count of the input.
        matchedParts.forEach { mark ->
            val data = bytes.copyOfRange(
                mark.offset.toInt(),
                mark.offset.toInt() + mark.length.toInt()
            )
            val substring = data.toString(Charsets.UTF_8)
            // The span starts at the character count of the bytes before the marked offset.
            val startSpanOffset = bytes.copyOfRange(0, mark.offset.toInt()).toString(Charsets.UTF_8).length
            val endSpanOffset = startSpanOffset + substring.length
            // INCLUSIVE_EXCLUSIVE makes text inserted at the span start bold too, but not text at
            // its end.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startSpanOffset,
                endSpanOffset,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Returns an immutable copy that keeps the spans.
        return SpannedString(spannable)
    }

    /**
     * Closes both pending requests before starting the search; its completion replaces
     * _currentItems and notifies every listener.
     */
    private fun runSearch(query: SearchQuery) {
        suggestFuture?.close()
        searchFuture?.close()
        searchFuture = searchManager.search(query)
        searchFuture?.onComplete(
            action = { result: SearchResult ->
                val firstPage = result.firstPage
                if (firstPage != null) {
                    _currentItems.value = firstPage.items.map { sr -> sr.toSearchUiItem() }
                    searchResultCallback.forEach { it.searchCompletedSuccessfully(firstPage.items) }
                } else {
                    _currentItems.value = emptyList()
                    searchResultCallback.forEach { it.searchCompletedSuccessfully(emptyList()) }
                }
            },
            error = { ex: Exception ->
                _currentItems.value = emptyList()
                searchResultCallback.forEach {
                    // A null exception message reaches listeners as an empty string.
                    it.searchCompletedWithException(ex.message ?: "")
                }
            }
        )
    }

    private fun DirectoryObject.toSearchUiItem(): SearchOrSuggestUiItem.SearchUiItem {
        // Null unless there is a location provider, it has a last location and the object has a
        // marker position.
        val distance = locationSource?.let {
            it.lastLocation?.let { location ->
                this.markerPosition?.getPoint()
                    ?.distance(GeoPoint(location.latitude, location.longitude))
            }
        }
        val title =
            SpannableStringBuilder().apply {
                // start is 0 in a fresh builder, so the whole title is bold.
                val start = this.length
                append(this@toSearchUiItem.title)
                setSpan(StyleSpan(Typeface.BOLD), start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        return SearchOrSuggestUiItem.SearchUiItem(
            directoryObject = this,
            title = SpannedString(title),
            subtitle = SpannedString(SpannableStringBuilder().apply { append(this@toSearchUiItem.subtitle) } ),
            distance?.getFormattedKm(),
            id = this.id
        )
    }

    /**
     * Distance and directoryObject are both set only for object suggests while a last location is
     * known; an object suggest with no location gets neither.
     */
    internal fun Suggest.toSuggestUiItem(): SearchOrSuggestUiItem.SuggestUiItem {
        val currentLocation = locationSource?.lastLocation
        var distance: Meter? = null
        val directoryObject: DirectoryObject?
        if (this.handler.isObjectHandler && currentLocation != null) {
            distance = this.handler.asObjectHandler!!.item.markerPosition?.getPoint()
                ?.distance(GeoPoint(currentLocation.latitude, currentLocation.longitude))
            directoryObject = this.handler.asObjectHandler!!.item
        } else {
            directoryObject = null
        }

        // Title and subtitle get bold ranges from the suggest's matched parts, which are byte
        // offsets handled by boldMatchedSubstrings.
        val title = boldMatchedSubstrings(this.title.text, this.title.matchedParts)

        val subtitle = boldMatchedSubstrings(this.subtitle.text, this.subtitle.matchedParts)

        return SearchOrSuggestUiItem.SuggestUiItem(
            directoryObject = directoryObject,
            title = title,
            subtitle = subtitle,
            distance = distance?.getFormattedKm(),
            handler = handler
        )
    }

    /**
     * Чтобы получать события о результате поиска, пользователь должен зарегистрировать взаимодействие с интерфейсом через данный метод
     */
    fun addSearchViewCallback(callback: SearchViewCallback) {
        // Listeners stay in registration order and duplicates are kept, so a callback added twice
        // is notified twice.
        searchResultCallback.add(callback)
    }

    /**
     *  Закрыть поиск
     */
    fun closeSearch() {
        // Listeners are told before SearchClosed is set; pending requests and current items are
        // left as they are.
        searchResultCallback.forEach { it.searchClosed() }
        _uiState.value = SearchUiState.SearchClosed
    }

    /**
     * Скрыть результаты поиска и отменить выполняющиеся запросы
     * */
    fun hideSearchResults() {
        suggestFuture?.close()
        searchFuture?.close()
        // The combine then emits NoResults while _currentItems is kept, so showSearchResults can
        // bring the same items back.
        _isResultsVisible.value = false
    }

    public override fun onCleared() {
        // Cancelling the scope first stops both init collectors before the futures are closed.
        viewModelScope.cancel()
        suggestFuture?.close()
        searchFuture?.close()
    }

    /**
     *Выполнить поиск по текущему текстовому запросу
     */
    fun performSearch() {
        // Starts from the current query text; allowed types are set only when the list is
        // non-empty, so an empty list leaves the builder's default.
        val builder = SearchQueryBuilder.fromQueryText(queryFlow.value)
            .setPageSize(pageSizeFlow)
            .setAreaOfInterest(areaOfInterestFlow)
            .setSpatialRestriction(spatialRestrictionsFlow)
            .setSortingType(sortingTypeFlow)
        if (allowedSearchResulTypes.isNotEmpty()) {
            builder.setAllowedResultTypes(allowedSearchResulTypes)
        }
        runSearch(builder.build())
    }

    /**
     * Initialised before the init blocks below run, since Kotlin runs property initialisers and
     * init blocks in declaration order.
     */
    private var searchManager: SearchManager = searchManager(options.searchType, DGis.context())

    /**
     * Установить новый query string и выполнить поиск с ним, этот метод также
     * показывает текущие результаты поиска
     */
    fun setQuery(query: String) {
        // Visibility goes true before the query changes; the suggest request itself is sent by the
        // queryFlow collector in init.
        _isResultsVisible.value = true
        queryFlow.value = query
    }

    /**
     * Показать текущие результаты поиска
     */
    fun showSearchResults() {
        _isResultsVisible.value = true
    }

    override fun setAreaOfInterest(rect: GeoRect?) {
        areaOfInterestFlow = rect
    }

    override fun setLocationProvider(provider: LocationService?) {
        locationSource = provider
    }

    /**
     * Установить новое количество результатов поиска, которое нужно показать
     */
    override fun setPageSize(size: Int) {
        pageSizeFlow = size
    }

    /**
     * Установить новый тип поиска
     */
    override fun setSearchType(type: SearchType) {
        // Replaces the manager used by later requests; futures already started keep their own
        // completion handlers.
        searchManager = searchManager(type, DGis.context())
    }

    override fun setSortingType(sortingType: SortingType) {
        sortingTypeFlow = sortingType
    }

    override fun setSpatialRestrictions(spatialRestriction: List<GeoPoint>?) {
        spatialRestrictionsFlow = spatialRestriction
    }

    override fun setSuggestorType(suggestorType: SuggestorType) {
        suggestorTypeFlow = suggestorType
    }

    override fun setAllowedSuggestedTypes(allowedSuggestedTypes: List<SuggestedType>) {
        allowedSuggestedTypesFlow = allowedSuggestedTypes
    }

    override fun setAllowedSearchResultTypes(allowedSearchResultTypes: List<ObjectType>) {
        allowedSearchResulTypes = allowedSearchResultTypes
    }

    /**
     * Used by search suggests: starts from the suggest's SearchQuery and overwrites its settings
     * with the current ones.
     */
    private fun performSearch(query: SearchQuery) {
        val builder = SearchQueryBuilder.fromQuery(query)
            .setPageSize(pageSizeFlow)
            .setAreaOfInterest(areaOfInterestFlow)
            .setSpatialRestriction(spatialRestrictionsFlow)
            .setSortingType(sortingTypeFlow)
        if (allowedSearchResulTypes.isNotEmpty()) {
            builder.setAllowedResultTypes(allowedSearchResulTypes)
        }
        runSearch(builder.build())
    }

    /** @suppress */
    class Factory(private val options: SearchOptions) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: a SearchViewModel is returned whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchViewModel(options) as T
        }
    }

    init {
        viewModelScope.launch {
            // Empty items or hidden results give NoResults, otherwise Success with the items;
            // stateIn keeps the combined flow collected in viewModelScope.
            combine(_currentItems, _isResultsVisible) { items, isResultsVisible ->
                if (items.isEmpty()) {
                    _uiState.value = SearchUiState.NoResults
                } else if (!isResultsVisible) {
                    _uiState.value = SearchUiState.NoResults
                } else {
                    _uiState.value = SearchUiState.Success(resultOrSuggests = items)
                }
            }.stateIn(viewModelScope)
        }

        viewModelScope.launch {
            // Example: typing "ca" into an empty field sets Loading once and sends a suggest for
            // "ca"; clearing the field closes it, empties items, tells listeners the search was
            // aborted and re-arms the Loading step.
            queryFlow.collect { query ->
                suggestFuture?.close()
                if (query.isNotEmpty()) {
                    if (isSuggestEmittingForFirstTime) {
                        _uiState.value = SearchUiState.Loading
                        isSuggestEmittingForFirstTime = false
                    }

                    // The suggest limit reuses the search page size.
                    val builder = SuggestQueryBuilder.fromQueryText(query)
                        .setLimit(pageSizeFlow)
                        .setAreaOfInterest(areaOfInterestFlow)
                        .setSuggestorType(suggestorTypeFlow)
                        .setSpatialRestriction(spatialRestrictionsFlow)
                    if (allowedSuggestedTypesFlow.isNotEmpty()) {
                        builder.setAllowedResultTypes(allowedSuggestedTypesFlow)
                    }
                    val builtQuery = builder.build()

                    suggestFuture = searchManager.suggest(builtQuery)
                    suggestFuture?.onComplete(
                        action = { result: SuggestResult ->
                            if (result.suggests.isEmpty()) {
                                _currentItems.value = emptyList()
                            }

                            _currentItems.value = result.suggests.map { it.toSuggestUiItem() }
                        },
                        error = { _ ->
                            _currentItems.value = emptyList()
                        },
                    )
                } else {
                    suggestFuture?.close()
                    _currentItems.value = emptyList()
                    searchResultCallback.forEach { it.searchAborted() }
                    isSuggestEmittingForFirstTime = true
                }
            }
        }
    }
}
