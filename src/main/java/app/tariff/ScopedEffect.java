/*
 * Compose calls dispose when the effect leaves composition or its keys change. At that point block
 * receives one last value: a new QrScanIntent(50) for kind 0 and VoidValue.INSTANCE for any other
 * kind.
 */
package app.tariff;

import androidx.compose.runtime.DisposableEffectResult;

import app.scooter4.QrScanIntent;

import kotlin.jvm.functions.Function1;

import values.VoidValue;

public final class ScopedEffect implements DisposableEffectResult {
    public final int kind;
    public final Function1 block;

    public ScopedEffect(final int kind, final Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // A fresh QrScanIntent is created on each dispose, while the other branch always
                // passes the same singleton.
                final QrScanIntent qrScanIntent = new QrScanIntent(50);
                block.invoke(qrScanIntent);
                break;
            default:
                final VoidValue instance = VoidValue.INSTANCE;
                block.invoke(instance);
                break;
        }
    }
}
