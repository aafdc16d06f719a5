/*
 * Unit tests that drive ActionHandler through the call helper, one handler per integer kind,
 * checking what each kind answers and any log lines it writes. Robolectric's ShadowLog captures
 * android.util.Log output, so tests read messages back by tag, and setLoggable turns on debug
 * logging for one tag. A kind that no case handles, such as 99, is expected to answer null.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import billing.CallResult;
import bridge.Outcome;
import camerax.Snapshot;
import context.ContextElement;
import core.PairValue;
import core.UnitValue;
import coroutines.DispatcherElement;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pipe.Entry;
import pipe.Update;
import values.EmptyResult;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    /**
     * Builds a fresh handler for every call, so no state carries over between calls.
     */
    private static Object call(int kind, Object arg) {
        return new ActionHandler(kind).invoke(arg);
    }

    @Test
    public void predicatesAnswerTrueOrTestForNull() {
        assertEquals(Boolean.TRUE, call(0, new Entry()));
        assertEquals(Boolean.TRUE, call(4, UnitValue.INSTANCE));
        // Kinds 0 and 4 are expected to throw NullPointerException on a null argument rather than
        // answer TRUE.
        assertThrows(NullPointerException.class, () -> call(0, null));
        assertThrows(NullPointerException.class, () -> call(4, null));
        // Kind 7 is a null test: null gives TRUE and any non-null value, here a string, gives
        // FALSE.
        assertEquals(Boolean.TRUE, call(7, null));
        assertEquals(Boolean.FALSE, call(7, "x"));
    }

    @Test
    public void completionLogsOnlyWhileDebugIsOn() {
        assertSame(UnitValue.INSTANCE, call(1, null));
        // Debug logging for the CXCP tag is off by default, so this first completion writes
        // nothing.
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty());
        // From here on, kinds 1 and 2 each log one message, and kind 1 logs even when it completes
        // with an exception.
        ShadowLog.setLoggable("CXCP", Log.DEBUG);
        assertSame(UnitValue.INSTANCE, call(1, new RuntimeException()));
        assertSame(UnitValue.INSTANCE, call(2, null));
        // Messages come back in call order: index 0 from kind 1, index 1 from kind 2.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CXCP");
        assertEquals("setTorchIfRequired: torch control completed", logs.get(0).msg);
        assertEquals("setExternalFlashAeModeAsync: state3AControl.updateSignal completed", logs.get(1).msg);
    }

    @Test
    public void formatsArrays() {
        // Kind 5 formats arrays recursively, so the nested array {2, 3} prints as [2, 3] inside
        // the outer list, and an empty array gives [].
        assertEquals("[1, b, [2, 3]]", call(5, new Object[] {1, "b", new Object[] {2, 3}}));
        assertEquals("[]", call(5, new Object[0]));
        // A value that is not an array prints as its plain string, so 7 gives "7".
        assertEquals("7", call(5, 7));
    }

    @Test
    public void findsDispatcherElement() {
        DispatcherElement dispatcher = new DispatcherElement();
        // Kind 9 returns its argument when it is a DispatcherElement and null for any other
        // context element.
        assertSame(dispatcher, call(9, dispatcher));
        assertNull(call(9, new ContextElement()));
    }

    @Test
    public void returnsSnapshotData() {
        assertEquals("jpeg", call(10, new Snapshot("jpeg")));
        // Kind 10 answers the snapshot's data field, and a null snapshot throws.
        assertThrows(NullPointerException.class, () -> call(10, null));
    }

    @Test
    public void reportsFailedCallbackOutcomes() {
        // Kinds 11 to 15 map in this order to these callback names, each logged under the
        // ErrorReporter tag.
        String[] names = {"Analyzer.analyze", "DeviceOrientationManager.onDeviceOrientationChanged",
                "Observer.onChanged", "SystemServicesManager.onCameraError", "VideoRecordEventListener.onEvent"};
        for (int i = 0; i < names.length; i++) {
            RuntimeException error = new RuntimeException("e" + i);
            // A failed outcome is reported with its own error as the log throwable, and the call
            // answers null.
            assertNull(call(11 + i, new Outcome(true, error)));
            ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorReporter").get(i);
            assertEquals(names[i], item.msg);
            assertSame(error, item.throwable);
        }
        // An outcome that did not fail logs nothing, and a failed outcome with a null error
        // throws; the final count shows that neither call added a log line.
        assertNull(call(11, new Outcome(false, new RuntimeException())));
        assertThrows(NullPointerException.class, () -> call(11, new Outcome(true, null)));
        assertEquals(names.length, ShadowLog.getLogsForTag("ErrorReporter").size());
    }

    @Test
    public void logsBillingHandlerErrors() {
        // Kinds 16 to 18 log "<handler> handler error: <exception>" under IN_APP_PURCHASE. A
        // CallResult with a null error counts as success and logs nothing, so each handler adds
        // exactly one line.
        String[] handlers = {"userSelectedalternativeBilling", "onBillingServiceDisconnected", "onPurchaseUpdated"};
        for (int i = 0; i < handlers.length; i++) {
            assertSame(UnitValue.INSTANCE, call(16 + i, new CallResult(new IllegalStateException("x"))));
            assertSame(UnitValue.INSTANCE, call(16 + i, new CallResult(null)));
            assertEquals(handlers[i] + " handler error: java.lang.IllegalStateException: x",
                    ShadowLog.getLogsForTag("IN_APP_PURCHASE").get(i).msg);
        }
        assertEquals(handlers.length, ShadowLog.getLogsForTag("IN_APP_PURCHASE").size());
    }

    @Test
    public void plainConsumers() {
        // Kinds 3 and 6 answer the unit value for any argument of the right type and throw on
        // null.
        assertSame(UnitValue.INSTANCE, call(3, new Update()));
        assertSame(UnitValue.INSTANCE, call(6, List.of()));
        assertThrows(NullPointerException.class, () -> call(3, null));
        assertThrows(NullPointerException.class, () -> call(6, null));
        // Kind 8 answers unit for a pair, while kinds 19 to 22 answer null for the same input.
        assertSame(UnitValue.INSTANCE, call(8, new PairValue()));
        for (int kind = 19; kind <= 22; kind++) {
            assertNull(call(kind, new PairValue()));
        }
        assertNull(call(99, new Update()));
        // Kind 23 answers EmptyResult's single instance even for a null argument.
        assertSame(EmptyResult.INSTANCE, call(23, null));
        // An argument of the wrong type is expected to throw ClassCastException rather than being
        // ignored.
        assertThrows(ClassCastException.class, () -> call(3, "not an update"));
    }
}
