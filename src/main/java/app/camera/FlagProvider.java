/*
 * Supplies a Boolean flag computed from the camera state given at construction, by one of two
 * checks picked by kind.
 */
package app.camera;

import checks.FeatureCheck;
import functions.NoArgFunction;
import pipe.CameraMetadata;
import pipe.CameraMetadataCompanion;

public final class FlagProvider implements NoArgFunction {
    public final int kind;
    public final CameraState source;

    public FlagProvider(CameraState state, int kind) {
        this.kind = kind;
        this.source = state;
    }

    @Override
    public final Object isEnabled() {
        boolean enabled;
        switch (this.kind) {
            case 0:
                // Kind 0 asks the feature check about the whole camera state.
                enabled = FeatureCheck.isSupported(this.source);
                break;
            default:
                // Any kind other than 0 decides from the state's camera metadata instead.
                CameraMetadata metadata = this.source.metadata;
                enabled = CameraMetadataCompanion.supports(metadata);
                break;
        }
        return Boolean.valueOf(enabled);
    }
}
