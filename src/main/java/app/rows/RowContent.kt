package app.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.model.FamilyMember

@Composable
private fun MemberRow(member: FamilyMember) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(member.name.ifEmpty { member.phone }, fontSize = 16.sp, maxLines = 1)
        if (member.name.isNotEmpty()) Text(member.phone, fontSize = 14.sp, maxLines = 1)
    }
}

/** A row's content, picked by [kind]: 8 is a family account member (name, then phone). */
class RowContent(private val kind: Int, private val item: Any?) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            8 -> MemberRow(item as FamilyMember)
        }
    }

    // Only the force bit is handed on: the caller's "unchanged" bit would let the content skip a new member.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
