// Stands in for AndroidX core's NotificationCompat builder pieces (the builder's state, its actions
// and remote inputs) and its per-API helpers, under the names the code uses; the helpers hand on to
// the platform Notification builders.
package notify

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

class ReplyInputSpec(
    val label: CharSequence?,
    val extras: Bundle = Bundle(),
    val allowedDataTypes: HashSet<String> = HashSet(),
)

class ActionSpec(
    var icon: IconCompat?,
    val iconRes: Int,
    val title: CharSequence?,
    val intent: PendingIntent?,
    val extras: Bundle? = null,
    val remoteInputs: Array<ReplyInputSpec>? = null,
    val allowGeneratedReplies: Boolean = true,
    val showsUserInterface: Boolean = true,
)

class NotificationSpec(val context: Context, var channelId: String?) {
    val notification = Notification()
    var title: CharSequence? = null
    var text: CharSequence? = null
    var info: CharSequence? = null
    var subText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var number = 0
    var largeIcon: IconCompat? = null
    var priority = 0
    val actions = ArrayList<ActionSpec>()
    val invisibleActions = ArrayList<ActionSpec>()
    var extras: Bundle? = null
    var showWhen = true
    var localOnly = false
    var group: String? = null
    var sortKey: String? = null
    var groupSummary = false
    var category: String? = null
    var color = 0
    var visibility = 0
    var people: ArrayList<String>? = null
    var persons: ArrayList<Any?>? = ArrayList()
    var badgeIconType = 0
    var allowSystemActions = true
}

object Api23Support {
    @JvmStatic fun setLargeIcon(builder: Notification.Builder, icon: Icon?) { builder.setLargeIcon(icon) }

    @JvmStatic
    fun newActionBuilder(icon: Icon?, title: CharSequence?, intent: PendingIntent?): Notification.Action.Builder =
        Notification.Action.Builder(icon, title, intent)
}

object Api24Support {
    @JvmStatic fun setGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean) { builder.setAllowGeneratedReplies(allow) }
    /**
     * Always clears all three custom views, where NotificationCompat passes the builder's own.
     */
    @JvmStatic fun applyRemoteViews(builder: Notification.Builder) {
        builder.setCustomContentView(null).setCustomBigContentView(null).setCustomHeadsUpContentView(null)
    }
}

/**
 * Settings text, shortcut id, timeout and group alert behaviour are fixed (null, null, 0,
 * GROUP_ALERT_ALL), where NotificationCompat passes the builder's values.
 */
object Api26Support {
    @JvmStatic fun newBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)
    @JvmStatic fun allowDataType(builder: RemoteInput.Builder, type: String) { builder.setAllowDataType(type, true) }
    @JvmStatic fun applySettingsText(builder: Notification.Builder) { builder.setSettingsText(null) }
    @JvmStatic fun applyShortcut(builder: Notification.Builder) { builder.setShortcutId(null) }
    @JvmStatic fun applyTimeout(builder: Notification.Builder) { builder.setTimeoutAfter(0L) }
    @JvmStatic fun applyGroupAlert(builder: Notification.Builder, badgeIconType: Int) { builder.setBadgeIconType(badgeIconType) }
    @JvmStatic fun applyBadge(builder: Notification.Builder) { builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL) }
}

/**
 * Fixed at SEMANTIC_ACTION_NONE, where NotificationCompat passes each action's own.
 */
object Api28Support {
    @JvmStatic fun applySemantic(builder: Notification.Action.Builder) { builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE) }
}

/**
 * Edit choices, contextual flag and bubble metadata are fixed, unlike NotificationCompat's values
 * from remote input, action and builder.
 */
object Api29Support {
    @JvmStatic fun applyEditChoices(builder: RemoteInput.Builder) { builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_AUTO) }
    @JvmStatic fun applyContextual(builder: Notification.Action.Builder) { builder.setContextual(false) }
    @JvmStatic fun setContextualActionsAllowed(builder: Notification.Builder, allowed: Boolean) { builder.setAllowSystemGeneratedContextualActions(allowed) }
    @JvmStatic fun applyBubble(builder: Notification.Builder) { builder.setBubbleMetadata(null) }
}

object Api31Support {
    @JvmStatic fun applyAuthRequired(builder: Notification.Action.Builder) { builder.setAuthenticationRequired(false) }
}
