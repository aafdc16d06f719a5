/*
 * Runs one of several callbacks picked by kind, each acting on a state object supplied at
 * construction. These callbacks clear pending jobs, create named camera graphs, release resources,
 * complete signals, forward camera events and queue items. They also filter frame metadata,
 * resolve asset paths, settle futures and refresh a bound camera. The state field is cast to the
 * type each case expects, so a constructor call must pair a state of that type with its kind. Any
 * throwable raised inside is rethrown unchanged through rethrow, which lets checked exceptions
 * such as those from openFd escape invoke.
 */
package app.camera;

import assets.AssetFileOpener;
import atomic.AtomicCounter;
import camerax.CameraBinding;
import camerax.PendingCapture;
import collections.BaseCollection;
import collections.IterableOps;
import common.AssetLoaderHolder;
import common.BufferedQueue;
import concurrent.Completer;
import core.UnitValue;
import coroutines.CompletableValue;
import functions.OneArgFunction;
import graph.CameraGraph;
import intrinsics.Checks;
import loader.AssetKeyResolver;
import pipe.GraphConfig;
import pipe.GraphId;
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
import text.TextChecks;
import usecase.ReleasableResource;

import android.hardware.camera2.CaptureResult;
import android.net.Uri;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchHandler implements OneArgFunction {
    public final int kind;
    /**
     * Holds whatever object the chosen kind works on; its runtime type must match the cast in that
     * kind's case.
     */
    public final Object state;

    /**
     * Fixes kind 11, so invoke will unlock the given mutex.
     */
    public DispatchHandler(MutexLock lock, LockWaiter waiter) {
        this.kind = 11;
        this.state = lock;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    CompletionTracker tracker = (CompletionTracker) this.state;
                    Throwable jobCause = (Throwable) obj;
                    // The cause is ignored; completion of any kind clears the tracker's pending
                    // job reference.
                    tracker.pendingJob = null;
                    return UnitValue.INSTANCE;
                case 1:
                    GraphCreator creator = (GraphCreator) this.state;
                    GraphConfig config = (GraphConfig) obj;
                    Checks.checkNotNull(config, "config");
                    GraphProvider provider = creator.factory;
                    CameraGraph graph;
                    // The closed check and graph creation run under the provider lock, so no graph
                    // is created once the provider is marked closed.
                    synchronized (provider.lock) {
                        if (provider.closed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        AtomicCounter counter = GraphId.counter;
                        // Each graph gets the next counter value in its name; if the counter held
                        // 4, the new graph is named CameraGraph-5.
                        String name = "CameraGraph-" + AtomicCounter.UPDATER.incrementAndGet(counter);
                        graph = provider.createGraph(config, new GraphId(name));
                    }
                    return graph;
                case 2:
                    List resources = (List) this.state;
                    Throwable releaseCause = (Throwable) obj;
                    // Releases every resource in list order whatever the cause was.
                    for (ReleasableResource resource : (List<ReleasableResource>) resources) {
                        resource.release();
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    CompletableValue completable = (CompletableValue) this.state;
                    Throwable completionCause = (Throwable) obj;
                    UnitValue unit = UnitValue.INSTANCE;
                    // Completes the signal with unit regardless of whether the job ended normally
                    // or with a cause.
                    completable.complete(unit);
                    return unit;
                case 4:
                    SessionControllerImpl controller = (SessionControllerImpl) this.state;
                    Throwable closeCause = (Throwable) obj;
                    controller.closedSignal.complete(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 5:
                    ActiveCameraTracker cameraTracker = (ActiveCameraTracker) this.state;
                    ActiveCamera activeCamera = (ActiveCamera) obj;
                    Checks.checkNotNull(activeCamera, "activeCamera");
                    EventQueue events = cameraTracker.events;
                    // Wraps the camera in an event and offers it to the tracker's event channel.
                    events.channel.offer(new ActiveCameraEvent(activeCamera));
                    return UnitValue.INSTANCE;
                case 6:
                    ((BufferedQueue) this.state).buffer.addLast(obj);
                    return UnitValue.INSTANCE;
                case 7:
                    ((EventQueue) this.state).buffer.addLast(obj);
                    return UnitValue.INSTANCE;
                case 8:
                    Map map = (Map) this.state;
                    FrameMetadata metadata = (FrameMetadata) obj;
                    Checks.checkNotNull(metadata, "frameMetadata");
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                            List allowedValues = (List) entry.getValue();
                            // Each key's value in the frame must appear in its allowed list; the
                            // first miss returns FALSE.
                            if (!IterableOps.contains(allowedValues, metadata.get(key))) {
                                return Boolean.FALSE;
                            }
                        } else {
                            // Reached only after every entry matched, so an empty map yields TRUE
                            // for any frame.
                            return Boolean.TRUE;
                        }
                    }
                case 9:
                    ValueSource source = (ValueSource) this.state;
                    // The argument only has to be non-null; the result comes from the source's
                    // current value.
                    Checks.checkNotNull(obj, "it");
                    return source.current();
                case 10:
                    IndexedLookup indexed = (IndexedLookup) this.state;
                    Integer index = (Integer) obj;
                    return indexed.get(index);
                case 11:
                    MutexLock lock = (MutexLock) this.state;
                    Throwable unlockCause = (Throwable) obj;
                    // Releases the mutex once the waiting job finishes, whatever its cause.
                    lock.unlock(null);
                    return UnitValue.INSTANCE;
                case 12:
                    PendingCapture pending = (PendingCapture) this.state;
                    Void ignored = (Void) obj;
                    return pending.result;
                case 13:
                    // The collection itself is written as "(this Collection)" rather than by
                    // String.valueOf on it, which would format the same collection again.
                    return obj == ((BaseCollection) this.state) ? "(this Collection)" : String.valueOf(obj);
                case 14:
                    AssetFileOpener opener = (AssetFileOpener) this.state;
                    AssetLoaderHolder holder = opener.lookup;
                    String name = (String) obj;
                    Checks.checkNotNull(name, "it");
                    Uri uri = Uri.parse(name);
                    String packageName = uri.getQueryParameter("package");
                    // A non-blank package query routes the lookup under a packages folder; for
                    // "img/a.png?package=icons" on a "/" separator the key resolved is
                    // "packages/icons/img/a.png".
                    if (packageName != null && !TextChecks.isBlank(packageName)) {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        AssetKeyResolver resolver = holder.resolver;
                        String separator = File.separator;
                        name = resolver.resolve("packages" + separator + packageName + separator + path);
                    } else {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        name = holder.resolver.resolve(path);
                    }
                    // The resolved name is opened from the app's asset manager, which can throw a
                    // checked IOException that rethrow lets through.
                    return opener.context.getAssets().openFd(name);
                case 15:
                    Completer completer = (Completer) this.state;
                    Throwable cause = (Throwable) obj;
                    if (cause != null) {
                        // A cancellation cause cancels the completer; any other cause fails it
                        // with that throwable.
                        if (cause instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(cause);
                        }
                    } else {
                        // A null cause means normal completion, so the completer is set with null.
                        completer.set(null);
                    }
                    return UnitValue.INSTANCE;
                default:
                    CameraPlugin plugin = (CameraPlugin) this.state;
                    int cameraId = ((Integer) obj).intValue();
                    CameraBinding binding = plugin.camera;
                    // Refreshes only when a camera is bound and matches the given id; otherwise
                    // nothing happens.
                    if (binding != null && binding.matches(cameraId)) {
                        binding.refresh();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor; the caller must pass a state of the type that kind's case casts to.
     */
    public DispatchHandler(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // declared return type is never reached.
        throw (T) thrown;
    }
}
