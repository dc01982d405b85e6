/*
 * Defines the family account list's fixed rows as composable lambdas on LazyItemScope. Each row is
 * then exposed as a ComposableLambda field that Java code can pass straight to a lazy list's item
 * call. Each public field is the same object as its private lambda, only cast, so there is one
 * instance per row.
 */
package app.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import theme.AppColors

/**
 * The fixed items of the family account's list: title, intro, the members' title and hint, and a divider; each is the
 * compiler's ComposableLambda itself (wrapped again, the list's item call failed the arity check).
 */
object ZalveTixContent {
    /**
     * The title is 24sp bold in the card text colour, which sets it apart from the intro and hint
     * rows that use the arrow colour.
     */
    private val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.family_account_title),
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppColors.cardText(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    private val introItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.family_account_info_subtitle), Modifier.padding(horizontal = 16.dp), color = AppColors.arrow())
    }
    /**
     * Its 24dp top padding opens a gap above the members heading.
     */
    private val membersTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.family_account_members),
            Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
            color = AppColors.cardText(),
            fontWeight = FontWeight.Medium,
        )
    }
    private val membersHintItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.family_account_info_item_invite_members), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = AppColors.arrow())
    }
    /**
     * The divider pads 8dp above and below and spans the width the list item gives it.
     */
    private val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(Modifier.padding(vertical = 8.dp))
    }

    /**
     * This is the same instance as headerItem, viewed as the runtime type; the four fields below
     * follow the same pattern.
     */
    @JvmField val header: ComposableLambda = headerItem as ComposableLambda
    @JvmField val intro: ComposableLambda = introItem as ComposableLambda
    @JvmField val membersTitle: ComposableLambda = membersTitleItem as ComposableLambda
    @JvmField val membersHint: ComposableLambda = membersHintItem as ComposableLambda
    @JvmField val divider: ComposableLambda = dividerItem as ComposableLambda
}
