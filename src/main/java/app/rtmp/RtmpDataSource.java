/*
 * Streams bytes from an RTMP URL into ExoPlayer by wrapping an RtmpClient in a BaseDataSource.
 * open connects and reports an unknown length, read forwards chunks until the client signals the
 * end, and close ends the transfer and releases the client. The fields uri and rtmpClient are the
 * state shared between these calls, and read needs a successful open before it.
 */
package app.rtmp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import io.antmedia.rtmp_client.RtmpClient;

public final class RtmpDataSource extends BaseDataSource {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ExoPlayerLibraryInfo.registerModule("goog.exo.rtmp");
    }

    public RtmpClient rtmpClient;
    public Uri uri;

    public RtmpDataSource() {
        // Passing true tells BaseDataSource that this is a network source.
        super(true);
    }

    @Override
    public final long open(DataSpec dataSpec) throws RtmpClient.RtmpIOException {
        transferInitializing(dataSpec);
        RtmpClient client = new RtmpClient();
        this.rtmpClient = client;
        // The uri is stored only after the connection succeeds, so a failed open leaves it null.
        client.open(dataSpec.uri.toString(), false);
        this.uri = dataSpec.uri;
        transferStarted(dataSpec);
        // The length is reported as unset; the caller reads until read returns the end of input.
        return C.LENGTH_UNSET;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws RtmpClient.RtmpIOException {
        int bytesRead = this.rtmpClient.read(buffer, offset, length);
        // A -1 from the client becomes ExoPlayer's end-of-input code and is not counted as
        // transferred bytes.
        if (bytesRead == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public final void close() {
        // close also works after a failed or partial open: transferEnded is reported only when uri
        // was set, and the client is closed whenever one was created.
        if (this.uri != null) {
            this.uri = null;
            transferEnded();
        }
        if (this.rtmpClient != null) {
            this.rtmpClient.close();
            this.rtmpClient = null;
        }
    }
}
