package com.pubmatic.sdk.omsdk;

import com.iab.omid.library.pubmatic.adsession.AdSession;
import com.pubmatic.sdk.common.log.POBLog;

class b implements Runnable {
    /**
     * An instance of video session initializer.
     */
    final POBVideoMeasurement.a a;

    /**
     * Constructs {@link b} with a measurement.
     *
     * @param measurement Instance of {@link POBVideoMeasurement.a}.
     */
    public b(POBVideoMeasurement.a measurement) {
        this.a = measurement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // The session is started before the callback and the log, so listeners see a running
        // session.
        AdSession adSession = a.this$0.adSession;
        if (adSession != null) {
            adSession.start();
            // The callback runs before the log here, unlike the native initializer.
            a.val$c.onOmidSessionInitialized();
            POBLog.debug("OMSDK", "Ad session started : %s", a.this$0.adSession.getAdSessionId());
        }
    }
}
