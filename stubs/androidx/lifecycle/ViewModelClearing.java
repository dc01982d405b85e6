// Stands in for ViewModel.clear(), which the shrunk build calls directly when it drops a screen's view
// model; the library keeps it internal, so Kotlin callers reach it through this class.
package androidx.lifecycle;

public final class ViewModelClearing {
    private ViewModelClearing() {}

    public static void clear(ViewModel viewModel) {
        viewModel.clear$lifecycle_viewmodel_release();
    }
}
