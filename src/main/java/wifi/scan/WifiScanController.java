/*
 * Controls scanning through a Handler message with what code 0: scheduleScan queues that message,
 * stopScan cancels it, and setDelayMillis stores a delay. The handler and stateHolder fields are
 * assigned from outside and must be set before these methods run, or a NullPointerException
 * follows. The handler object must also be an h_2, or the casts throw. Only the non-zero branch of
 * stopScan also unregisters a Wi-Fi scan receiver.
 */
package wifi.scan;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.h_2;

import app.listener.ScanReceiver;

import dispatch.ScanDispatcher;

import logging.AppLogger;

import scanning.BaseScanTask;
import scanning.ScanTask;

import scanstate.WifiScanState;

public final class WifiScanController extends BaseScanTask implements ScanTask {
    /**
     * Set to true when a scan is queued and to false on stop.
     */
    public boolean isScanning;
    public boolean scanStopped;
    public Handler handler;
    public Object stateHolder;
    public Object pendingState;
    /**
     * 0 uses the plain branches; any other value also cleans up the receiver on stop.
     */
    public final int type;

    public WifiScanController(ScanDispatcher dispatcher, int type) {
        super(dispatcher);
        this.type = type;
    }

    @Override
    public final void scheduleScan() {
        switch (this.type) {
            case 0:
                this.isScanning = true;
                // Removing a queued message first means two quick calls leave one queued message,
                // not two.
                if (((h_2) this.handler).hasMessages(0)) {
                    ((h_2) this.handler).removeMessages(0);
                }
                ((h_2) this.handler).sendEmptyMessage(0);
                break;
            default:
                this.isScanning = true;
                if (((h_2) this.handler).hasMessages(0)) {
                    ((h_2) this.handler).removeMessages(0);
                }
                ((h_2) this.handler).sendEmptyMessage(0);
                break;
        }
    }

    @Override
    public final void setDelayMillis(long delayMillis) {
        switch (this.type) {
            case 0:
                // Only stores the value; no message is rescheduled here.
                this.delayMillis = delayMillis;
                break;
            default:
                this.delayMillis = delayMillis;
                break;
        }
    }

    @Override
    public final void stopScan() {
        switch (this.type) {
            case 0:
                if (((h_2) this.handler).hasMessages(0)) {
                    ((h_2) this.handler).removeMessages(0);
                }
                this.isScanning = false;
                this.scanStopped = true;
                break;
            default:
                if (((h_2) this.handler).hasMessages(0)) {
                    ((h_2) this.handler).removeMessages(0);
                }
                this.isScanning = false;
                this.scanStopped = true;
                // Unregister the Wi-Fi scan receiver if one is registered
                WifiScanState wifiScanState = (WifiScanState) this.stateHolder;
                Context context = (Context) wifiScanState.context;
                if (context != null) {
                    ScanReceiver scanReceiver = (ScanReceiver) wifiScanState.receiver;
                    if (scanReceiver != null) {
                        try {
                            // Unregistering a receiver that is not registered throws, so failures
                            // are logged instead of escaping stopScan.
                            context.unregisterReceiver(scanReceiver);
                        } catch (Exception exc) {
                            AppLogger.error("WifiScanManager", "unregisterReceiver error");
                        }
                        // Cleared even after a failed unregister, so a second stop skips this
                        // step.
                        wifiScanState.receiver = null;
                    }
                }
                break;
        }
    }
}
