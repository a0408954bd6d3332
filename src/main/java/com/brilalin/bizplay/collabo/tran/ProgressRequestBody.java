/*
 * Wraps an OkHttp request body so that a listener receives the running byte count and the total
 * length while the body is written. writeTo places a CountingSink between the wrapped body and the
 * real sink. Each chunk passing through it adds to a counter and calls Listener.onProgress.
 */
package com.brilalin.bizplay.collabo.tran;

import com.brilalin.sws.comm.debug.PrintLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final Listener listener;

    public ProgressRequestBody(RequestBody body, Listener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        try {
            return body.contentLength();
        } catch (IOException e) {
            PrintLog.printException(e);
        }

        // A length that cannot be read is logged and returned as -1, which OkHttp treats as
        // unknown; onProgress then receives -1 as max.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        body.writeTo(bufferedSink);
        // Flushing pushes the remaining buffered bytes through CountingSink, so the last progress
        // call happens before writeTo returns.
        bufferedSink.flush();
    }


    // Reports the running byte count to the listener on every write.
    final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            listener.onProgress(bytesWritten, contentLength());
        }
    }

    public interface Listener {
        void onProgress(long current, long max);
    }

}
