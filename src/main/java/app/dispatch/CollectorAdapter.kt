/*
 * Adapts one flow collection to one receiver. emit switches on the integer type fixed at
 * construction and casts target, and in most branches the emitted value, to what that branch
 * needs, so a mismatched pair fails with a ClassCastException on the first emit. The branches
 * forward values to an update sink, a list refresher, a float target, a callback, a service tab
 * model, a sync target with its store, or a WebView. Branch 0 ignores the value and starts stylus
 * handwriting, and branch 7 captures the first value and ends collection by throwing.
 */
package app.dispatch

import android.os.Build
import android.view.View
import android.webkit.WebView

import batches.ItemBatch

import flowcontrol.AbortCollection

import ui.lazy.ListRefresher

import immutables.FrozenList

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

import platform.FloatTarget

import processing.RecordProcessing

import records.Record

import screens.ServiceTabsModel

import app.model2.ServiceType

import sinks.UpdateSink

import storage.ItemStore

import sync.SyncTarget

import updates.ListUpdate

import webview.NavigationCommand

class CollectorAdapter(val type: Int, val target: Any?) : FlowCollector<Any?> {
    /**
     * Hands the whole batch to the sync target, then stores each record one by one.
     *
     * @param items The records to process.
     */
    suspend fun collectAndProcess(
        items: List<Record>
    ) {
        val wrappedCollector = ItemBatch(items)
        val downstream = target as SyncTarget
        downstream.accept(wrappedCollector)
        for (item in items) {
            // Records are stored only after the whole batch has been accepted; an empty list still
            // sends an empty batch and stores nothing.
            RecordProcessing.store(downstream.store as ItemStore, item)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.type) {
            0 -> {
                val holder = this.target as DispatchHolder
                // startStylusHandwriting exists only from API 34, so on older devices each
                // emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
            }

            1 -> {
                val update = ListUpdate(value as List<*>)
                (this.target as UpdateSink).send(update)
            }

            2 -> {
                (this.target as ListRefresher).refresh(0, 0)
            }

            3 -> {
                val newV = value as FrozenList<ServiceType>
                val model = this.target as ServiceTabsModel
                val activeTabVal = model.selectedType.value as ServiceType
                val newTab = ServiceType.TAXI
                val navigatedToTaxi = newV.indexOf(newTab)
                val mapPosOfActive = newV.indexOf(activeTabVal)
                // The new list is published before any index is chosen, so the chosen index refers
                // to this list.
                model.availableTypes.value = newV
                // Example: with preferTaxi set and TAXI at index 2, index 2 is selected and the
                // flag is cleared, so later emissions keep the user's tab. If the active tab is
                // gone, index 0 is chosen. Otherwise the index is read again from the new list, so
                // the active tab stays selected when its position shifts.
                if (model.preferTaxi && navigatedToTaxi != -1) {
                    model.selectIndex(navigatedToTaxi)
                    model.preferTaxi = false
                } else if (!newV.contains(activeTabVal)) {
                    model.selectIndex(0)
                } else {
                    model.selectedIndex.value = mapPosOfActive
                }
            }

            4 -> {
                // False emissions are ignored; only true triggers the callback.
                if (value as Boolean) {
                    (this.target as () -> Any?).invoke()
                }
            }

            5 -> {
                (this.target as FloatTarget).state.update((value as Number).toFloat())
            }

            6 -> collectAndProcess(value as List<Record>)
            7 -> {
                // Keeps the first value and stops the collection
                (this.target as Ref.ObjectRef<Any?>).element = value
                throw AbortCollection(this)
            }

            else -> {
                val lDataSource = value as NavigationCommand
                val lThis = this.target as WebView
                // Ordinals above 3 leave the WebView untouched.
                when (lDataSource.ordinal) {
                    0 -> lThis.goBack()
                    1 -> lThis.goForward()
                    2 -> lThis.reload()
                    3 -> lThis.stopLoading()
                }
            }
        }
    }
}
