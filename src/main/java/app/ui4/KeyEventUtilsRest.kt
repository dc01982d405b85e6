/*
 * Dispatches key events by hand on devices before API 28. dispatchUnhandledKeyEvent keeps per-view
 * state in a view tag: a weak reference to the last event it saw, and a sparse array that maps
 * each key code to the view that captured it. dispatchKeyEvent sends an event to an activity or a
 * dialog through a fixed chain. That chain is a reflected action-bar menu handler or dialog key
 * listener, then the window, then the decor's pre-callback handling, then KeyEvent.dispatch.
 * Reflection lookups are cached in mutable fields shared by all calls.
 */
package app.ui4

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import viewutil.KeyEventComponent
import viewutil.UnhandledKeyTag
import viewutil.ViewKeyUtils
import kz.taksiregion.client.R

/**
 * Moved out of [KeyEventUtils], an R8 merge: androidx.core's pre-API-28 key-event dispatch
 * (`ViewCompat`/`KeyEventDispatcher` internals over the view tags `UnhandledKeyTag`,
 * `KeyEventComponent` and `ViewKeyUtils`, which nothing declares). Nothing in the app calls these;
 * the file stays out of the build.
 */
object KeyEventUtilsRest {
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        // On API 28 and above this returns false at once and never reads or creates the tag.
        if (Build.VERSION.SDK_INT >= 28) {
            return false
        }
        // The first call on a view creates empty state and stores it in the tag, so later calls on
        // the same view share it.
        val unhandledKeyEvent = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTag?
            ?: UnhandledKeyTag().apply {
                viewsWithListeners = null
                capturedKeys = null
                lastDispatchedEvent = null
                view.setTag(R.id.tag_unhandled_key_event_manager, this)
            }
        val lastDispatched = unhandledKeyEvent.lastDispatchedEvent
        // The match is by identity, and a collected event reads as null, so only the very same
        // live event object is skipped.
        if (lastDispatched != null && lastDispatched.get() === event) {
            // This event was already seen.
            return false
        }
        // Remember the event so it is handled only once.
        unhandledKeyEvent.lastDispatchedEvent = WeakReference(event)
        if (unhandledKeyEvent.capturedKeys == null) {
            unhandledKeyEvent.capturedKeys = SparseArray()
        }
        val sparseArray = unhandledKeyEvent.capturedKeys!!

        var knownTargetList: WeakReference<View>? = null
        if (event.action == KeyEvent.ACTION_UP) {
            // A key-up releases the view that captured the key.
            val index = sparseArray.indexOfKey(event.keyCode)
            // A negative index means no view holds this key code; removing the entry on key-up
            // means the next key-down must be captured afresh.
            if (index >= 0) {
                knownTargetList = sparseArray.valueAt(index)
                sparseArray.removeAt(index)
            }
        }

        // Key-downs, and key-ups with no removed entry, look the code up without removing it. For
        // example, a down for code 66 captured by a view finds it and keeps it, and the matching
        // up finds it and removes it.
        if (knownTargetList == null) {
            knownTargetList = sparseArray.get(event.keyCode)
        }

        if (knownTargetList == null) {
            // No view captured this key.
            return false
        }

        val it = knownTargetList.get()
        // A collected or detached view skips the listener step, but the event still counts as
        // handled and returns true.
        if (it != null && it.isAttachedToWindow) {
            val listeners = it.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
            if (listeners != null) {
                val last = listeners.size - 1
                if (last >= 0) {
                    // No listener type is available, so a registered entry cannot be called.
                    throw ClassCastException()
                }
            }
        }
        return true
    }

    // Before API 28 the event is routed by hand to the activity or dialog.
    fun dispatchKeyEvent(dispatchKeyTag: KeyEventComponent?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        // Without a component nothing is dispatched and the result is false.
        return if (dispatchKeyTag != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                dispatchKeyTag.superDispatchKeyEvent(event)
            } else if (callback is Activity) {
                val activity = callback

                // The activity learns of the interaction before any handler sees the event.
                activity.onUserInteraction()
                val window = activity.window

                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = activity.actionBar
                    if (KeyEvent.KEYCODE_MENU == event.keyCode && actionBar != null) {

                        // The lookup runs once. A missing method leaves the cached method null
                        // with the flag set, so it is never retried.
                        if (!KeyEventUtils.menuMethodLookedUp) {
                            try {
                                KeyEventUtils.onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }

                            KeyEventUtils.menuMethodLookedUp = true
                        }

                        var result = false
                        val method = KeyEventUtils.onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                // A null result or a thrown access or invocation error leaves
                                // result false, and dispatch falls through to the window.
                                val handled = method.invoke(actionBar, event)
                                if (handled != null) {
                                    result = handled as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }

                        if (result) {
                            return true
                        }
                    }
                }

                // The window's view tree goes first, then the decor's pre-callback handling.
                // KeyEvent.dispatch then reaches the activity's own key callbacks, using the
                // decor's dispatcher state to track long presses.
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decor = window.decorView
                    if (ViewKeyUtils.dispatchBeforeCallback(decor, event)) {
                        true
                    } else {
                        event.dispatch(activity, decor?.keyDispatcherState, activity)
                    }
                }
            } else if (callback is Dialog) {
                val dialog = callback

                // Dialog exposes no getter for its key listener, so the private field is read by
                // reflection and made accessible once.
                if (!onKeyListenerLookedUp) {
                    try {
                        val declaredField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField = declaredField
                        declaredField.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }

                    onKeyListenerLookedUp = true
                }

                val field = onKeyListenerField
                val onKeyListener = if (field == null) {
                    null
                } else {
                    try {
                        field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                }

                // A listener that consumes the key ends dispatch with true. Otherwise the dialog
                // goes through the same window, decor and callback chain as an activity.
                if (onKeyListener == null || !onKeyListener.onKey(dialog, event.keyCode, event)) {
                    val window = dialog.window!!
                    if (window.superDispatchKeyEvent(event)) {
                        true
                    } else {
                        val decor = window.decorView
                        if (ViewKeyUtils.dispatchBeforeCallback(decor, event)) {
                            true
                        } else {
                            event.dispatch(dialog, decor?.keyDispatcherState, dialog)
                        }
                    }
                } else {
                    true
                }
            } else
                view != null && ViewKeyUtils.dispatchBeforeCallback(view, event) || dispatchKeyTag.superDispatchKeyEvent(event)
        } else false
    }

    // Reflection lookups are attempted only once and cached.
    var onMenuKeyEventMethod: Method? = null
    var menuMethodLookedUp = false

    /**
     * Stays null when the field lookup failed, and the lookup flag keeps it from being retried.
     */
    var onKeyListenerField: Field? = null
    var onKeyListenerLookedUp: Boolean = false
}
