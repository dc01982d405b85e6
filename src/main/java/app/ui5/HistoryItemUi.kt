package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.history.Label
import app.history.Title

/** A family history row for callers that pass the Composer themselves. */
object LabelItemUi {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun item(itemClick: Function2<*, *, *>, item: Label, composer: Composer, changed: Int) =
        FamilyHistoryItem(itemClick as (Any?, Any?) -> Unit, item, composer, changed)
}

/** A personal history row for callers that pass the Composer themselves. */
object TitleItemUi {
    private val row: @Composable ((Title, Int) -> Unit, Title) -> Unit = { click, item -> PersonalHistoryItem(click, item) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun item(itemClick: Function2<*, *, *>, item: Title, composer: Composer, changed: Int) =
        (row as Any as Function4<Any?, Any?, Composer, Int, Unit>).invoke(itemClick, item, composer, changed)
}
