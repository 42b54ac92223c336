package coil3.decode;

import coil.ImageLoaders;

/**
 * Holds only the path it was built with. The value is stored as given, including null.
 */
public final class AssetMetadata extends ImageLoaders {
    public final String filePath;

    public AssetMetadata(String filePath) {
        this.filePath = filePath;
    }
}
