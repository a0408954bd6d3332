/*
 * Contract for storing content with raw bytes under a long id.
 */
package net.melvivio.d3o.scan;

public interface ResultSink {
    void write(String content, byte[] bytes, long id);
}
