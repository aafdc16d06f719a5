package app.camera;

import assets.AssetFileOpener;
import atomic.AtomicCounter;
import camerax.CameraBinding;
import camerax.PendingCapture;
import channels.MessageChannel;
import collections.ArrayQueue;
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
import pipeimpl.SessionController;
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

/**
 * Function object whose kind fixes the type that state must have. A mismatch only surfaces as
 * ClassCastException on the first invoke.
 */
public final class DispatchHandler implements OneArgFunction {
    public final int kind;
    public final Object state;

    /**
     * This constructor always builds the unlock handler (kind 11). The waiter is not kept.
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
                    Throwable th = (Throwable) obj;
                    // The pending job is cleared whether or not completion carried an error.
                    tracker.pendingJob = null;
                    return UnitValue.INSTANCE;
                case 1:
                    GraphCreator creator = (GraphCreator) this.state;
                    GraphConfig config = (GraphConfig) obj;
                    Checks.checkNotNull(config, "config");
                    GraphProvider provider = creator.factory;
                    CameraGraph graph;
                    // Checking closed and creating the graph under the provider's lock means no
                    // graph is created once the provider is closed.
                    synchronized (provider.lock) {
                        if (provider.closed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Object counterRef = GraphId.counter;
                        AtomicCounter counter = GraphId.counter;
                        counter.getClass();
                        // Each call takes the next counter value, so every graph gets a distinct
                        // name such as "CameraGraph-7".
                        String name = "CameraGraph-" + AtomicCounter.UPDATER.incrementAndGet(counter);
                        graph = provider.createGraph(config, new GraphId(name));
                    }
                    return graph;
                case 2:
                    List list = (List) this.state;
                    Throwable th2 = (Throwable) obj;
                    // Every resource is released, whatever the throwable is.
                    for (ReleasableResource resource : (List<ReleasableResource>) list) {
                        resource.release();
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    CompletableValue completable = (CompletableValue) this.state;
                    Throwable th3 = (Throwable) obj;
                    UnitValue mVar = UnitValue.INSTANCE;
                    // Completes with the unit value even when the completion cause was an error.
                    completable.complete(mVar);
                    return mVar;
                case 4:
                    SessionController controller = (SessionController) this.state;
                    Throwable th4 = (Throwable) obj;
                    ((SessionControllerImpl) controller).closedSignal.complete(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                case 5:
                    ActiveCameraTracker cameraTracker = (ActiveCameraTracker) this.state;
                    ActiveCamera activeCamera = (ActiveCamera) obj;
                    Checks.checkNotNull(activeCamera, "activeCamera");
                    EventQueue events = cameraTracker.events;
                    ((MessageChannel) events.channel).offer(new ActiveCameraEvent(activeCamera));
                    return UnitValue.INSTANCE;
                case 6:
                    ((ArrayQueue) ((BufferedQueue) this.state).buffer).addLast(obj);
                    return UnitValue.INSTANCE;
                case 7:
                    ((ArrayQueue) ((EventQueue) this.state).buffer).addLast(obj);
                    return UnitValue.INSTANCE;
                case 8:
                    Map map = (Map) this.state;
                    FrameMetadata metadata = (FrameMetadata) obj;
                    Checks.checkNotNull(metadata, "frameMetadata");
                    // A frame matches only if, for every key, its value is among the allowed
                    // values. An empty map matches every frame; an empty list for a key rejects
                    // every frame.
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                            List list2 = (List) entry.getValue();
                            if (!IterableOps.contains((Iterable) list2, metadata.get(key))) {
                                return Boolean.FALSE;
                            }
                        } else {
                            return Boolean.TRUE;
                        }
                    }
                case 9:
                    ValueSource source = (ValueSource) this.state;
                    Checks.checkNotNull(obj, "it");
                    return source.current();
                case 10:
                    IndexedLookup indexed = (IndexedLookup) this.state;
                    Integer num = (Integer) obj;
                    return indexed.get(num);
                case 11:
                    MutexLock lock = (MutexLock) this.state;
                    Throwable th5 = (Throwable) obj;
                    // Unlocks with a null owner whatever the completion cause.
                    lock.unlock(null);
                    return UnitValue.INSTANCE;
                case 12:
                    PendingCapture pending = (PendingCapture) this.state;
                    Void voidR = (Void) obj;
                    return pending.result;
                case 13:
                    // Prints a placeholder when a collection contains itself, so formatting does
                    // not recurse into its own contents.
                    return obj == ((BaseCollection) this.state) ? "(this Collection)" : String.valueOf(obj);
                case 14:
                    AssetFileOpener opener = (AssetFileOpener) this.state;
                    AssetLoaderHolder holder = opener.lookup;
                    String str = (String) obj;
                    Checks.checkNotNull(str, "it");
                    Uri parse = Uri.parse(str);
                    String queryParameter = parse.getQueryParameter("package");
                    // A non-blank package parameter moves the path under packages, e.g.
                    // "img.png?package=foo" resolves "packages/foo/img.png".
                    if (queryParameter != null && !TextChecks.isBlank(queryParameter)) {
                        String path = parse.getPath();
                        // A URI without a path resolves the empty string.
                        if (path == null) {
                            path = "";
                        }
                        AssetKeyResolver resolver = (AssetKeyResolver) holder.resolver;
                        resolver.getClass();
                        String separator = File.separator;
                        str = resolver.resolve("packages" + separator + queryParameter + separator + path);
                    } else {
                        String path2 = parse.getPath();
                        if (path2 == null) {
                            path2 = "";
                        }
                        str = ((AssetKeyResolver) holder.resolver).resolve(path2);
                    }
                    // An IOException from openFd, for example for a missing asset, leaves through
                    // rethrow unwrapped.
                    return opener.context.getAssets().openFd(str);
                case 15:
                    Completer completer = (Completer) this.state;
                    Throwable th6 = (Throwable) obj;
                    if (th6 != null) {
                        // Cancellation marks the completer cancelled, any other error fails it,
                        // and null completes it with a null value.
                        if (th6 instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(th6);
                        }
                    } else {
                        completer.set(null);
                    }
                    return UnitValue.INSTANCE;
                default:
                    CameraPlugin plugin = (CameraPlugin) this.state;
                    int intValue = ((Integer) obj).intValue();
                    CameraBinding binding = plugin.camera;
                    // Refreshes only when a camera is bound and it matches the given id.
                    if (binding != null && binding.matches(intValue)) {
                        binding.refresh();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable th7) {
            // invoke declares no checked exceptions; rethrow passes them out unchanged without
            // wrapping.
            throw rethrow(th7);
        }
    }

    public DispatchHandler(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
