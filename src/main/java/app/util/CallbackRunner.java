/*
 * Runs a DelayedAction's callback as a YandexInterstitialListener.Callback on its target; any
 * other callback type throws ClassCastException.
 */
package app.util;

import app.ads.yandex.YandexInterstitialListener;

public class CallbackRunner implements Runnable {
    public final DelayedAction dialog;

    public CallbackRunner(DelayedAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ((YandexInterstitialListener.Callback) dialog.callback).onAction(dialog.target);
    }
}
