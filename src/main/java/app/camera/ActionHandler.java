/*
 * Routes one input object through one of several small behaviours picked by the integer kind fixed
 * at construction. Most kinds check or cast the argument and return a fixed marker. Others log
 * torch and flash completion, format arrays as text, pick a dispatcher out of a context element,
 * unwrap snapshot data, report failed outcomes under a callback label, or log billing handler
 * errors. A kind with no case of its own falls to the default branch, which casts the argument to
 * Update and returns null. Passing an argument of another type than the chosen case casts to
 * throws ClassCastException.
 */
package app.camera;

import billing.CallResult;
import bridge.ErrorReporter;
import bridge.Outcome;
import camerax.Snapshot;
import common.DebugLog;
import common.ElementAppender;
import context.ContextElement;
import core.PairValue;
import core.UnitValue;
import coroutines.DispatcherElement;
import functions.OneArgFunction;
import intrinsics.Checks;
import pipe.Entry;
import pipe.Update;
import values.EmptyResult;

import android.util.Log;

import java.util.List;
import java.util.Objects;

/**
 * Single-method function object whose behaviour is fixed by kind; the switch in invoke is its only
 * dispatch point.
 */
public final class ActionHandler implements OneArgFunction {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Loop cursor for the array-formatting case; declared before the switch, so it starts at
        // zero on every call.
        int index = 0;
        UnitValue unit = UnitValue.INSTANCE;
        // Stays null unless the context element in kind 9 turns out to be a dispatcher.
        DispatcherElement dispatcher = null;
        switch (this.kind) {
            case 0:
                // Rejects a null entry and then accepts any other entry by returning TRUE.
                Checks.checkNotNull((Entry) obj, "<unused var>");
                return Boolean.TRUE;
            case 1:
                Throwable torchCause = (Throwable) obj;
                // The cause is not inspected; the message is written only when the CXCP tag is
                // loggable, and the unit marker is returned either way.
                if (DebugLog.isLoggable("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return unit;
            case 2:
                Throwable flashCause = (Throwable) obj;
                if (DebugLog.isLoggable("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return unit;
            case 3:
                Checks.checkNotNull((Update) obj, "it");
                return unit;
            case 4:
                Checks.checkNotNull((UnitValue) obj, "<unused var>");
                return Boolean.TRUE;
            case 5:
                // Formats arrays element by element as "[a, b, ...]".
                if (!(obj instanceof Object[])) {
                    return String.valueOf(obj);
                }
                // A fresh kind-5 handler is passed to appendElement alongside each element.
                ActionHandler actionHandler = new ActionHandler(5);
                Object[] array = (Object[]) obj;
                Checks.checkNotNull(array, "<this>");
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                int length = array.length;
                int count = 0;
                while (index < length) {
                    Object element = array[index];
                    count++;
                    // count is already incremented here, so the separator goes before every
                    // element but the first; a two-element array gets one ", " between its parts
                    // and an empty array gives "[]".
                    if (count > 1) {
                        sb.append(", ");
                    }
                    ElementAppender.appendElement(sb, element, actionHandler);
                    index++;
                }
                sb.append("]");
                return sb.toString();
            case 6:
                Checks.checkNotNull((List) obj, "it");
                return unit;
            case 7:
                // TRUE only for a null argument, FALSE for any object.
                return Boolean.valueOf(obj == null);
            case 8:
                PairValue pair = (PairValue) obj;
                return unit;
            case 9:
                ContextElement contextElement = (ContextElement) obj;
                // Any other context element leaves dispatcher null, so the caller gets null back.
                if (contextElement instanceof DispatcherElement) {
                    dispatcher = (DispatcherElement) contextElement;
                }
                return dispatcher;
            case 10:
                Snapshot snapshot = (Snapshot) obj;
                Checks.checkNotNull(snapshot, "it");
                // Rejects a null snapshot, then hands back its data field.
                return snapshot.data;
            case 11:
                Outcome analyzerOutcome = (Outcome) obj;
                // A successful outcome is ignored; a failed one must carry an error, since
                // requireNonNull throws if error is null.
                if (analyzerOutcome.failed) {
                    Throwable analyzerError = analyzerOutcome.error;
                    Objects.requireNonNull(analyzerError);
                    // The label names the callback that failed, so each of kinds 11 to 15 differs
                    // only in this string.
                    ErrorReporter.report("Analyzer.analyze", analyzerError);
                }
                return null;
            case 12:
                Outcome orientationOutcome = (Outcome) obj;
                if (orientationOutcome.failed) {
                    Throwable orientationError = orientationOutcome.error;
                    Objects.requireNonNull(orientationError);
                    ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", orientationError);
                }
                return null;
            case 13:
                Outcome observerOutcome = (Outcome) obj;
                if (observerOutcome.failed) {
                    Throwable observerError = observerOutcome.error;
                    Objects.requireNonNull(observerError);
                    ErrorReporter.report("Observer.onChanged", observerError);
                }
                return null;
            case 14:
                Outcome cameraErrorOutcome = (Outcome) obj;
                if (cameraErrorOutcome.failed) {
                    Throwable cameraError = cameraErrorOutcome.error;
                    Objects.requireNonNull(cameraError);
                    ErrorReporter.report("SystemServicesManager.onCameraError", cameraError);
                }
                return null;
            case 15:
                Outcome recordEventOutcome = (Outcome) obj;
                if (recordEventOutcome.failed) {
                    Throwable recordEventError = recordEventOutcome.error;
                    Objects.requireNonNull(recordEventError);
                    ErrorReporter.report("VideoRecordEventListener.onEvent", recordEventError);
                }
                return null;
            case 16:
                Throwable selectionError = ((CallResult) obj).error;
                // A null error means the billing call succeeded, so nothing is logged and unit is
                // still returned.
                if (selectionError != null) {
                    Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + selectionError);
                }
                return unit;
            case 17:
                Throwable disconnectError = ((CallResult) obj).error;
                if (disconnectError != null) {
                    Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + disconnectError);
                }
                return unit;
            case 18:
                Throwable purchaseError = ((CallResult) obj).error;
                if (purchaseError != null) {
                    Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + purchaseError);
                }
                return unit;
            case 19:
                PairValue pair19 = (PairValue) obj;
                return null;
            case 20:
                PairValue pair20 = (PairValue) obj;
                return null;
            case 21:
                PairValue pair21 = (PairValue) obj;
                return null;
            case 22:
                PairValue pair22 = (PairValue) obj;
                return null;
            case 23:
                Void ignored = (Void) obj;
                // Ignores the Void argument and returns the shared empty result instance.
                return EmptyResult.INSTANCE;
            default:
                // Kinds below 0 or above 23 reach this branch.
                Update update = (Update) obj;
                return null;
        }
    }

    public ActionHandler(ErrorReporter reporter, int kind) {
        this.kind = kind;
    }
}
