// Stand-in for the asset library's key resolver.
package loader;

import java.io.File;

public final class AssetKeyResolver {
    private final String assetDir;

    public AssetKeyResolver(String assetDir) {
        this.assetDir = assetDir;
    }

    public String resolve(String path) {
        return this.assetDir + File.separator + path;
    }
}
