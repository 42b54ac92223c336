/*
 * ImageSource metadata that keeps the given ByteBuffer reference as passed, without copying it.
 */
package coil3.decode;

import java.nio.ByteBuffer;

public final class ByteBufferMetadata extends ImageSource.Metadata {
    public final ByteBuffer byteBuffer;

    public ByteBufferMetadata(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
