/*
 * Defines two shared metadata keys, created once when the class is first initialised.
 */
package app.camera;

import common.TagFactory;
import intrinsics.ClassRefs;
import pipe.MetadataKey;
import usecase.TagBundle;

public abstract class CameraTags {
    /**
     * Key created with the TagBundle class reference, under the bundle tag name.
     */
    public static final MetadataKey cameraBundleTag;
    /**
     * Key created with the Integer class reference, under the use-case camera state tag name.
     */
    public static final MetadataKey useCaseStateTag;

    static {
        cameraBundleTag = TagFactory.create("camerax.tag_bundle", ClassRefs.of(TagBundle.class));
        useCaseStateTag = TagFactory.create("use_case_camera_state.tag", ClassRefs.of(Integer.class));
    }
}
