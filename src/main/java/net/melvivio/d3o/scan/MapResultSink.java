/*
 * Records each write in the engine's id-to-name map under id as content, then a decoded constant
 * string, then bytes converted with the platform default charset.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class MapResultSink implements ResultSink {
    public final BEngineHelper engine;

    public MapResultSink(BEngineHelper engine) {
        this.engine = engine;
    }

    @Override
    public void write(String content, byte[] bytes, long id) {
        BEngineHelper.getIdToName(engine).put(id, content + DroidXState.decodeString("") + new String(bytes));
    }
}
