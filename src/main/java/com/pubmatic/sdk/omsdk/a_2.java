package com.pubmatic.sdk.omsdk;

import com.iab.omid.library.pubmatic.adsession.AdSession;
import com.pubmatic.sdk.common.log.POBLog;

class a_2 implements Runnable {
    /**
     * An instance of native session initializer.
     */
    final POBNativeMeasurement.a a;

    /**
     * Constructs {@link a_2} with a measurement.
     *
     * @param measurement Instance of {@link POBNativeMeasurement.a}.
     */
    public a_2(POBNativeMeasurement.a measurement) {
        this.a = measurement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // The session is read again for the log; if another thread clears it between the check and
        // that read, the log call can fail.
        AdSession adSession = a.this$0.adSession;
        if (adSession != null) {
            adSession.start();
            POBLog.debug("OMSDK", "Ad session started : %s", a.this$0.adSession.getAdSessionId());
            // The callback fires only when a session existed and was started.
            a.val$c.onOmidSessionInitialized();
        }
    }
}
