/*
 * Unit tests for DispatchHandler, which pairs a captured state object with an integer kind and, on
 * invoke, applies that kind's action to the state and the argument. Each test builds the state
 * object a kind works on, invokes the handler, and then checks that state: a cleared field, a
 * completed future, a queued event, a released permit or a refreshed camera. Robolectric supplies
 * the camera2 capture results and the application assets that some kinds read.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CaptureResult;
import assets.AssetFileOpener;
import camerax.CameraBinding;
import camerax.PendingCapture;
import collections.BaseCollection;
import common.AssetLoaderHolder;
import common.BufferedQueue;
import concurrent.Completer;
import core.UnitValue;
import coroutines.CompletableValue;
import graph.CameraGraph;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import loader.AssetKeyResolver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCaptureResult;
import pipe.GraphConfig;
import pipe.GraphProvider;
import pipeimpl.ActiveCamera;
import pipeimpl.ActiveCameraEvent;
import pipeimpl.ActiveCameraTracker;
import pipeimpl.FrameMetadata;
import pipeimpl.SessionControllerImpl;
import plugin.CameraPlugin;
import queue.EventQueue;
import sync.LockWaiter;
import sync.MutexLock;
import text.IndexedLookup;
import usecase.ReleasableResource;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {
    /**
     * Builds a fresh handler per call; tests that need one handler across calls construct it
     * themselves.
     */
    private static Object call(Object state, int kind, Object arg) {
        return new DispatchHandler(state, kind).invoke(arg);
    }

    @Test
    public void clearsPendingJob() {
        // Kind 0 clears the tracker's pending job, whatever exception it is handed, and answers
        // unit.
        CompletionTracker tracker = new CompletionTracker();
        tracker.pendingJob = new Object();
        assertSame(UnitValue.INSTANCE, call(tracker, 0, new RuntimeException()));
        assertNull(tracker.pendingJob);
    }

    @Test
    public void createsGraphsWithRisingNames() {
        GraphProvider provider = new GraphProvider();
        GraphConfig config = new GraphConfig();
        DispatchHandler create = new DispatchHandler(new GraphCreator(provider), 1);
        CameraGraph first = (CameraGraph) create.invoke(config);
        CameraGraph second = (CameraGraph) create.invoke(config);
        assertSame(config, first.config);
        // Graph ids draw their numbers from a counter shared by every graph id, so the test reads
        // the first number instead of assuming a start: if the first graph is CameraGraph-4, the
        // second must be CameraGraph-5.
        int n = Integer.parseInt(first.id.name.substring("CameraGraph-".length()));
        assertEquals("CameraGraph-" + (n + 1), second.id.name);
        // A null config is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> create.invoke(null));
        // Once the provider is marked closed, creating a graph is expected to throw
        // IllegalStateException.
        provider.closed = true;
        assertThrows(IllegalStateException.class, () -> create.invoke(config));
    }

    @Test
    public void releasesEveryResource() {
        List<ReleasableResource> resources = List.of(new ReleasableResource(), new ReleasableResource());
        // Kind 2 releases each resource in the captured list; the argument is null here.
        call(resources, 2, null);
        assertTrue(resources.get(0).released && resources.get(1).released);
    }

    @Test
    public void completesSignalsWithUnit() {
        CompletableValue value = new CompletableValue();
        // Kind 3 completes the value with unit even though it is handed an exception, so the value
        // does not end up failed.
        call(value, 3, new RuntimeException());
        assertSame(UnitValue.INSTANCE, value.getNow(null));
        SessionControllerImpl controller = new SessionControllerImpl();
        // Kind 4 completes the controller's closed signal with unit.
        call(controller, 4, null);
        assertSame(UnitValue.INSTANCE, controller.closedSignal.getNow(null));
    }

    @Test
    public void offersActiveCameraEvent() {
        ActiveCameraTracker tracker = new ActiveCameraTracker();
        ActiveCamera camera = new ActiveCamera();
        // Kind 5 wraps the camera in an ActiveCameraEvent and offers it to the tracker's channel,
        // where poll then finds it.
        call(tracker, 5, camera);
        assertSame(camera, ((ActiveCameraEvent) tracker.events.channel.poll()).camera);
    }

    @Test
    public void buffersValuesInOrder() {
        BufferedQueue buffered = new BufferedQueue();
        EventQueue events = new EventQueue();
        // Kinds 6 and 7 append values to the buffer in call order, and kind 6 keeps a null value
        // as an element.
        call(buffered, 6, "a");
        call(buffered, 6, null);
        call(events, 7, "b");
        call(events, 7, "c");
        assertEquals(java.util.Arrays.asList("a", null), buffered.buffer);
        assertEquals(List.of("b", "c"), events.buffer);
    }

    @Test
    public void filtersFramesByAllowedValues() {
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        // The frame reports AE mode 1.
        shadowOf(result).set(CaptureResult.CONTROL_AE_MODE, 1);
        FrameMetadata frame = new FrameMetadata(result);
        // Kind 8 passes a frame only when, for each key in the map, the frame's value is among the
        // allowed values: 1 is in [2, 1], giving TRUE, but not in [2], giving FALSE.
        assertEquals(Boolean.TRUE, call(Map.of(CaptureResult.CONTROL_AE_MODE, List.of(2, 1)), 8, frame));
        assertEquals(Boolean.FALSE, call(Map.of(CaptureResult.CONTROL_AE_MODE, List.of(2)), 8, frame));
        // An empty map sets no limit and passes, while an empty allowed list for a key passes
        // nothing.
        assertEquals(Boolean.TRUE, call(Map.of(), 8, frame));
        assertEquals(Boolean.FALSE, call(Map.of(CaptureResult.CONTROL_AE_MODE, List.of()), 8, frame));
    }

    @Test
    public void answersCurrentValue() {
        // Kind 9 answers the source's current value whatever the tick is, yet a null tick throws.
        assertEquals("now", call(new ValueSource("now"), 9, "tick"));
        assertThrows(NullPointerException.class, () -> call(new ValueSource("now"), 9, null));
    }

    @Test
    public void looksUpByIndex() {
        IndexedLookup lookup = new IndexedLookup();
        lookup.add("zero");
        lookup.add("one");
        // Kind 10 reads the element at the given index, so index 1 gives the second entry.
        assertEquals("one", call(lookup, 10, 1));
    }

    @Test
    public void unlocksMutex() throws Exception {
        MutexLock lock = new MutexLock();
        lock.acquire();
        // This constructor takes a LockWaiter in place of a kind; invoking it unlocks the mutex
        // acquired above, bringing permits from 0 back to 1.
        new DispatchHandler(lock, new LockWaiter()).invoke(null);
        assertEquals(1, lock.availablePermits());
    }

    @Test
    public void readsPendingCapture() {
        PendingCapture pending = new PendingCapture();
        // Kind 12 reads the capture's result, which stays null until a result is set.
        assertNull(call(pending, 12, null));
        pending.result = "image";
        assertEquals("image", call(pending, 12, null));
    }

    @Test
    public void formatsCollectionElements() {
        BaseCollection collection = new BaseCollection();
        // Kind 13 prints the collection itself as (this Collection) rather than recursing into it,
        // and any other element by its string form.
        assertEquals("(this Collection)", call(collection, 13, collection));
        assertEquals("5", call(collection, 13, 5));
    }

    @Test
    public void opensAssetsUnderResolvedKey() throws Exception {
        // Kind 14 resolves keys under the images folder, so clock_font.png opens
        // images/clock_font.png from the app's assets; a package query of %20 still opens that
        // same asset.
        AssetFileOpener opener = new AssetFileOpener(RuntimeEnvironment.getApplication(),
                new AssetLoaderHolder(new AssetKeyResolver("images")));
        ((AssetFileDescriptor) call(opener, 14, "clock_font.png")).close();
        ((AssetFileDescriptor) call(opener, 14, "clock_font.png?package=%20")).close();
        // A real package name such as foo moves the lookup under images/packages/foo/, and the
        // missing-file message names that path.
        FileNotFoundException missing = assertThrows(FileNotFoundException.class,
                () -> call(opener, 14, "x.png?package=foo"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("images/packages/foo/x.png"));
    }

    @Test
    public void completesCompleter() {
        Completer done = new Completer();
        // Kind 15 completes with null on a null argument, cancels on a CancellationException and
        // fails with any other throwable, which getNow then rethrows wrapped in
        // CompletionException.
        call(done, 15, null);
        assertNull(done.getNow("pending"));
        Completer cancelled = new Completer();
        call(cancelled, 15, new CancellationException());
        assertTrue(cancelled.isCancelled());
        Completer failed = new Completer();
        IllegalStateException error = new IllegalStateException();
        call(failed, 15, error);
        assertSame(error, assertThrows(CompletionException.class, () -> failed.getNow(null)).getCause());
    }

    @Test
    public void refreshesMatchingCamera() {
        CameraPlugin plugin = new CameraPlugin();
        // Kind 16 refreshes the plugin's camera only when the id matches: with no camera bound
        // nothing happens, and a different id leaves the count at zero.
        call(plugin, 16, 3);
        plugin.camera = new CameraBinding(3);
        call(plugin, 16, 4);
        assertEquals(0, plugin.camera.refreshes);
        call(plugin, 16, 3);
        assertEquals(1, plugin.camera.refreshes);
    }
}
