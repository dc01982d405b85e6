/*
 * Draws a tappable action row with a padded, full-width divider below it, and turns a rule check
 * into an optional reason.
 */
@file:JvmName("OrderActionItems")

package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rules.RuleSubject
import app.ui3.CheckHelper
import app.ui3.DividerColor
import app.validation.Rule
import app.pipeline2.i5_2
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ActionItem(type: String, name: String, icon: Painter, onclick: () -> Unit) {
    // ActionRow and everything it composes read CheckHelper through i5_2.a; outside this block
    // that local keeps whatever value an enclosing scope gave it.
    CompositionLocalProvider(i5_2.a provides CheckHelper) {
        ActionRow(type, name, icon, onclick)
    }
    Divider(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
}

/**
 * A null result means the subject satisfies the rule; any non-null result is the rule's
 * description.
 */
fun Rule.describeIfAllowed(subject: RuleSubject): String? {
    return if (isSatisfiedBy(subject)) null else description
}
