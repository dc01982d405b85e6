/*
 * Maps update-check results to one of two events for the callback: ClickEvent when an update is
 * described, ViewEvent for every other outcome; the market callbacks do nothing.
 */
package app.mobile;

import android.content.Intent;

import app.callbacks.SwitchCallback;
import app.events3.ClickEvent;
import app.events3.ViewEvent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public final class UpdateCheckCallback implements CheckUpdateCallBack {

    public final SwitchCallback callback;

    public UpdateCheckCallback(SwitchCallback callback) {
        this.callback = callback;
    }

    /**
     * Market errors are ignored and never reach the callback.
     */
    @Override
    public final void onMarketInstallInfo(Intent intent) {
    }

    @Override
    public final void onMarketStoreError(int errorCode) {
    }

    @Override
    public final void onUpdateInfo(Intent intent) {
        ViewEvent viewEvent = ViewEvent.instance;

        // ClickEvent is sent only when the intent carries an ApkUpgradeInfo under
        // "updatesdk_update_info"; a null intent, a missing extra or another type all yield
        // ViewEvent.
        if (intent != null) {
            Object extra = intent.getSerializableExtra("updatesdk_update_info");
            if (extra instanceof ApkUpgradeInfo) {
                this.callback.invoke(ClickEvent.instance);
                return;
            }

            this.callback.invoke(viewEvent);
            return;
        }

        this.callback.invoke(viewEvent);
    }

    /** A check that fails finds no update: the app goes on (ViewEvent). */
    @Override
    public final void onUpdateStoreError(int errorCode) {
        this.callback.invoke(ViewEvent.instance);
    }
}
