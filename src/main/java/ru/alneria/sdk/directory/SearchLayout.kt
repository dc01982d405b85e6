/*
 * A search widget: it inflates its layout under a search theme, and on attach it takes a view
 * model from the view tree's store and renders that view model's UI states as a loading indicator,
 * a result list, an empty state, query text taken from a suggestion, or the removal of its content
 * on close. Public calls run in a support scope and wait on a deferred that initViewModel
 * completes, so they may come before the first attach. Detach cancels that scope and the state
 * collection, and the next attach creates both again. Attach needs a lifecycle owner and a view
 * model store owner in the view tree.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisSearchAndSuggestLayoutBinding
import ru.alneria.sdk.ui.dp

public class SearchLayout : LinearLayout {

    /**
     * Non-null from construction, so calls made before the first attach are kept waiting. It is
     * null between a detach and the next attach, and public calls made then are dropped without
     * notice.
     */
    private var supportScope: CoroutineScope? = CoroutineScope(SupervisorJob())

    @get:VisibleForTesting
    lateinit var viewModel: SearchViewModel
        private set

    @VisibleForTesting
    internal val deferredViewModel = CompletableDeferred<SearchViewModel>()

    @VisibleForTesting
    val binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)

    @VisibleForTesting
    internal val searchInputView: SearchInputView = binding.dgisSearchInputView

    @VisibleForTesting
    internal val recyclerView: RecyclerView = binding.dgisSearchResultsView

    internal val searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()

    @VisibleForTesting
    internal val loadingIndicator: CircularProgressIndicator = binding.dgisSearchLoadingIndicator

    /**
     * Set by exactly one constructor and passed to the view model factory on each attach.
     */
    private val initOptions: SearchOptions
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    /**
     * Applies the view model's states while attached. Detach cancels it, and the next attach starts
     * a new one.
     */
    private var uiStateJob: Job? = null

    public constructor(context: Context) : super(context) {
        initOptions = SearchOptions()
    }

    /**
     * Options are read from the XML attributes, while the plain constructor uses defaults.
     */
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initOptions = SearchOptions.fromAttributes(context, attrs)
    }

    public constructor(context: Context, options: SearchOptions) : super(context) {
        initOptions = options
    }

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun initViewModel() {
        val factory = SearchViewModel.Factory(initOptions)

        // Throws IllegalStateException when the view is not inside a tree with a view model store
        // owner.
        val viewModelStore = checkNotNull(findViewTreeViewModelStoreOwner())
        val provider = ViewModelProvider(
            viewModelStore.viewModelStore,
            factory,
            (viewModelStore as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
        )
        // The provider returns the instance already held in the store, so the same view model is
        // reused across detach and re-attach while the store lives.
        viewModel = provider[SearchViewModel::class.java]
        deferredViewModel.complete(viewModel)
        searchInputView.setViewModel(viewModel)
        searchAndSuggestRVAdapter.addAdapterItemCallback(viewModel.adapterItemCallback)
    }

    /**
     * Suspends until the view model exists, then registers the callback on it.
     */
    public fun addSearchViewCallback(callback: SearchViewCallback) {
        supportScope?.launch {
            deferredViewModel.await().addSearchViewCallback(callback)
        }
    }

    public fun configureSearchEngine(block: SearchViewConfigurator.() -> Unit) {
        supportScope?.launch {
            block(deferredViewModel.await())
        }
    }

    /**
     * The keyboard and focus are cleared at once, while hiding the results waits for the view
     * model.
     */
    public fun hideResults() {
        hideKeyboard()
        supportScope?.launch {
            deferredViewModel.await().hideSearchResults()
        }
        binding.dgisSearchInputView.clearFocus()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the scope that the last detach cancelled and cleared.
        if (supportScope == null) {
            supportScope = CoroutineScope(SupervisorJob())
        }
        // Throws if no lifecycle owner is set on the view tree.
        lifecycleOwner = checkNotNull(findViewTreeLifecycleOwner())
        lifecycleScope = lifecycleOwner.lifecycleScope
        initViewModel()
        binding.dgisSearchCloseButton.setOnClickListener { viewModel.closeSearch() }
        recyclerView.apply {
            // Decoration
            val decoration = MaterialDividerItemDecoration(context, null, MaterialDividerItemDecoration.VERTICAL)
            val typedValue = TypedValue()
            // Resolves references, so typedValue.data holds the final colour int used for the
            // divider.
            context.theme.resolveAttribute(R.attr.dgis_searchPrimaryBackgroundColor, typedValue, true)
            decoration.setDividerColor(typedValue.data)
            // Dividers start 56 dp in, are 1 dp thick, and are not drawn after the last item.
            decoration.dividerInsetStart = dp(context, 56)
            decoration.isLastItemDecorated = false
            decoration.dividerThickness = dp(context, 1)
            recyclerView.addItemDecoration(decoration)
            // Adapter
            adapter = searchAndSuggestRVAdapter

            layoutManager = LinearLayoutManager(context)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a user drag hides the keyboard; scrolls started by code do not.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }
            })
        }

        // Kept so that detach can cancel it, because it runs in the lifecycle scope and not in
        // supportScope.
        uiStateJob = lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED and is paused
            // otherwise.
            lifecycleOwner.whenStarted {
                viewModel.uiState.collect { state ->
                    when (state) {
                        SearchUiState.Loading -> {
                            recyclerView.isVisible = false
                            loadingIndicator.isVisible = true
                        }

                        is SearchUiState.Success -> {
                            // Visibility changes in the commit callback, after the new list has
                            // been applied, so the old items are not shown again.
                            searchAndSuggestRVAdapter.submitList(state.value) {
                                recyclerView.isVisible = true
                                loadingIndicator.isVisible = false
                            }
                        }

                        SearchUiState.NoResults -> {
                            loadingIndicator.isVisible = false
                            recyclerView.isVisible = false
                        }

                        is SearchUiState.UpdatedQueryFromSuggest -> {
                            recyclerView.isVisible = true
                            // Both views are shown while the search for the suggestion's text
                            // runs.
                            loadingIndicator.isVisible = true
                            searchInputView.updateQueryTextFromSuggest(state.text, state.shouldUpdateQuery)
                        }

                        SearchUiState.SearchClosed -> {
                            // Only the inflated content is removed; this layout stays in its
                            // parent.
                            removeView(binding.root)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any calls still waiting for the view model, and the state collection.
        supportScope?.cancel()
        supportScope = null
        uiStateJob?.cancel()
        uiStateJob = null
    }
}

/**
 * Uses the theme set by the host theme's dgis_searchTheme attribute, or the default search style
 * if the attribute does not resolve.
 */
fun contextWrapper(context: Context): Context {
    val typedValue = TypedValue()
    val resolved = context.theme.resolveAttribute(R.attr.dgis_searchTheme, typedValue, true)
    return if (resolved) {
            ContextThemeWrapper(context, typedValue.data)
        } else {
            ContextThemeWrapper(context, R.style.DGisTheme_Search_Auto)
        }
}
