/*
 * Forwards each media3 data-transfer callback to a DefaultBandwidthMeter so that every transfer
 * feeds the meter's bandwidth estimate. Each of the four callbacks copies the meter field into a
 * local and skips the call when it is null, so a listener built without a meter does nothing.
 * Arguments are passed through unchanged, so calls reach the meter in the same order the data
 * source reports them.
 */
package com.longtailvideo.jwplayer.media;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Objects;

final class BandwidthTransferListener implements TransferListener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthTransferListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    /**
     * Per the media3 TransferListener contract, z tells whether the transfer is over the network
     * and i is the number of bytes moved since the previous call.
     */
    @Override // androidx.media3.datasource.TransferListener
    public final void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean z, int i) {
        DefaultBandwidthMeter defaultBandwidthMeter = this.bandwidthMeter;
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onBytesTransferred(dataSource, dataSpec, z, i);
        }
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
        DefaultBandwidthMeter defaultBandwidthMeter = this.bandwidthMeter;
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferEnd(dataSource, dataSpec, z);
        }
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
        DefaultBandwidthMeter defaultBandwidthMeter = this.bandwidthMeter;
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferInitializing(dataSource, dataSpec, z);
        }
    }

    @Override // androidx.media3.datasource.TransferListener
    public final void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
        DefaultBandwidthMeter defaultBandwidthMeter = this.bandwidthMeter;
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferStart(dataSource, dataSpec, z);
        }
        // The URI strings are built but not used.
        Uri uri = dataSpec.uri;
        Objects.toString(uri);
        String.valueOf(uri);
    }
}
