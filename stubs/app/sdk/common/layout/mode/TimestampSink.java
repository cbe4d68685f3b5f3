// Stand-in for the host SDK's timestamp sink type.
package app.sdk.common.layout.mode;

public interface TimestampSink {
    void put(int key, long time);
}
