/*
 * ImageSource metadata that holds a file path string for an asset.
 */
package coil3.decode;

public final class AssetMetadata extends ImageSource.Metadata {
    public final String filePath;

    public AssetMetadata(String filePath) {
        this.filePath = filePath;
    }
}
