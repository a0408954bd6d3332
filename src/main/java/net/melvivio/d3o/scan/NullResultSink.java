/*
 * Implements ResultSink with a write that ignores its content, bytes and id, so nothing is
 * recorded.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class NullResultSink implements ResultSink {
    public final BEngineHelper engine;

    public NullResultSink(BEngineHelper engine) {
        this.engine = engine;
    }

    @Override
    public void write(String content, byte[] bytes, long id) {
        // no operation
    }
}
