/*
 * Runs four jobs end to end and prints their results: a named camera graph, a formatted nested
 * array, a frame delivered through the main looper, and an asset opened from the images folder.
 * The frame step needs a fixed order: FrameCallback posts the work, and the frame reaches the
 * session only after the main looper is idled.
 */
package app.camera;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CaptureResult;
import android.os.Looper;
import assets.AssetFileOpener;
import common.AssetLoaderHolder;
import graph.CameraGraph;
import loader.AssetKeyResolver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCaptureResult;
import pipe.GraphConfig;
import pipe.GraphProvider;
import pipeimpl.FrameMetadata;

/** Calls a few jobs as a caller would: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        DispatchHandler createGraph = new DispatchHandler(new GraphCreator(new GraphProvider()), 1);
        System.out.println("graph: " + ((CameraGraph) createGraph.invoke(new GraphConfig())).id.name);

        System.out.println("array: " + new ActionHandler(5).invoke(new Object[] {1, "b", new Object[] {2, 3}}));

        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        shadowOf(result).set(CaptureResult.CONTROL_AE_MODE, 1);
        CaptureSession session = new CaptureSession(new FrameHandler(Looper.getMainLooper()));
        new FrameCallback(session, true).invoke(new FrameMetadata(result));
        // Without idling, the posted task would not have run, latestFrame would still be null, and
        // reading it would throw.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("frame: AE mode " + session.latestFrame.get(CaptureResult.CONTROL_AE_MODE));

        AssetFileOpener opener = new AssetFileOpener(RuntimeEnvironment.getApplication(),
                new AssetLoaderHolder(new AssetKeyResolver("images")));
        AssetFileDescriptor asset = (AssetFileDescriptor) new DispatchHandler(opener, 14).invoke("clock_font.png");
        System.out.println("asset: images/clock_font.png, " + asset.getLength() + " bytes");
        asset.close();
    }
}
