// Stand-in for the asset library's loader holder.
package common;

import loader.AssetKeyResolver;

public final class AssetLoaderHolder {
    public final AssetKeyResolver resolver;

    public AssetLoaderHolder(AssetKeyResolver resolver) {
        this.resolver = resolver;
    }
}
