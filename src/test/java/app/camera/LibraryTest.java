/*
 * Unit tests for the small camera classes: FlagProvider's answers from camera metadata,
 * FrameCallback's delivery of frames to a session, TorchMode's value equality, and the registered
 * camera tags. Characteristics and capture results are built through Robolectric shadows, and
 * frames posted to the main looper land only once that looper is idled.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.os.Looper;
import core.UnitValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import pipe.CameraMetadata;
import pipe.MetadataKey;
import pipeimpl.FrameMetadata;
import usecase.TagBundle;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Builds a camera state whose characteristics list the given AE modes and report whether a
     * flash unit exists.
     */
    private static CameraState camera(int[] aeModes, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, aeModes);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return new CameraState(new CameraMetadata(characteristics));
    }

    @Test
    public void flagsFollowCameraMetadata() {
        CameraState external = camera(new int[] {1, CameraCharacteristics.CONTROL_AE_MODE_ON_EXTERNAL_FLASH}, false);
        CameraState flash = camera(new int[] {1}, true);
        // Flag 0 is expected TRUE only when the AE modes include external flash, and flag 1 only
        // when a flash unit is reported, so each camera passes exactly one of the two.
        assertEquals(Boolean.TRUE, new FlagProvider(external, 0).isEnabled());
        assertEquals(Boolean.FALSE, new FlagProvider(flash, 0).isEnabled());
        assertEquals(Boolean.TRUE, new FlagProvider(flash, 1).isEnabled());
        assertEquals(Boolean.FALSE, new FlagProvider(external, 1).isEnabled());
    }

    @Test
    public void deliversFramesToSessionWhenEnabled() {
        CaptureSession session = new CaptureSession(new FrameHandler(Looper.getMainLooper()));
        FrameMetadata frame = new FrameMetadata(ShadowCaptureResult.newCaptureResult());
        // A disabled callback still answers unit but posts nothing, so the session's frame stays
        // null after idling.
        assertSame(UnitValue.INSTANCE, new FrameCallback(session, false).invoke(frame));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(session.latestFrame);
        // An enabled callback posts the frame, and idling the main looper runs the task that
        // stores it on the session.
        assertSame(UnitValue.INSTANCE, new FrameCallback(session, true).invoke(frame));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(frame, session.latestFrame);
        // A null frame is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new FrameCallback(session, true).invoke(null));
    }

    @Test
    public void torchModeEqualsByValue() {
        // TorchMode compares and hashes by its int value, never equals a bare Integer, and prints
        // as TorchMode(value=N).
        assertEquals(new TorchMode(1), new TorchMode(1));
        assertEquals(new TorchMode(1).hashCode(), new TorchMode(1).hashCode());
        assertNotEquals(new TorchMode(1), new TorchMode(2));
        assertNotEquals(new TorchMode(1), 1);
        assertEquals("TorchMode(value=2)", new TorchMode(2).toString());
    }

    @Test
    public void cameraTagsAreRegistered() {
        // Creating each tag also registers it by name in MetadataKey's static registry, so lookups
        // by name return these same key objects.
        assertEquals("camerax.tag_bundle", CameraTags.cameraBundleTag.name);
        assertSame(TagBundle.class, CameraTags.cameraBundleTag.type);
        assertEquals("use_case_camera_state.tag", CameraTags.useCaseStateTag.name);
        assertSame(Integer.class, CameraTags.useCaseStateTag.type);
        assertSame(CameraTags.cameraBundleTag, MetadataKey.registry.get("camerax.tag_bundle"));
        assertSame(CameraTags.useCaseStateTag, MetadataKey.registry.get("use_case_camera_state.tag"));
    }
}
