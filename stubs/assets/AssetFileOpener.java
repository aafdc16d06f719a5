// Stand-in for the asset library's opener: what an asset is opened with.
package assets;

import android.content.Context;
import common.AssetLoaderHolder;

public final class AssetFileOpener {
    public final Context context;
    public final AssetLoaderHolder lookup;

    public AssetFileOpener(Context context, AssetLoaderHolder lookup) {
        this.context = context;
        this.lookup = lookup;
    }
}
