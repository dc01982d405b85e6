package app.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import theme.AppColors

/** The fixed items of the family account's list: title, intro, the members' title and hint, and a divider. */
object ZalveTixContent {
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
    private val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(Modifier.padding(vertical = 8.dp))
    }

    @JvmField val header: ComposableLambda = composableLambdaInstance(-1_071_463_201, false, headerItem)
    @JvmField val intro: ComposableLambda = composableLambdaInstance(1_598_219_870, false, introItem)
    @JvmField val membersTitle: ComposableLambda = composableLambdaInstance(-27_311_482, false, membersTitleItem)
    @JvmField val membersHint: ComposableLambda = composableLambdaInstance(1_263_701_147, false, membersHintItem)
    @JvmField val divider: ComposableLambda = composableLambdaInstance(-823_145_306, false, dividerItem)
}
