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
import registry.MessageCodecs;
import registry.TypeCodecs;
import registry.ValueCodecs;
import values.EmptyResult;

import android.util.Log;

import java.util.List;
import java.util.Objects;

/**
 * One function object whose behavior is chosen by kind. Each kind casts its argument to a
 * different type, so an argument of the wrong type throws ClassCastException.
 */
public final class ActionHandler implements OneArgFunction {
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            int i2 = 0;
            UnitValue mVar = UnitValue.INSTANCE;
            DispatcherElement xVar = null;
            // Any kind without its own case takes the default branch, which still casts the
            // argument to Update and returns null.
            switch (i) {
                case 0:
                    // Kinds 0 and 4 throw on a null argument and otherwise always answer true.
                    Checks.checkNotNull((Entry) obj, "<unused var>");
                    return Boolean.TRUE;
                case 1:
                    Throwable th = (Throwable) obj;
                    // Kinds 1 and 2 ignore the throwable and log only when debug logging is
                    // enabled for the CXCP tag.
                    if (DebugLog.isLoggable("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return mVar;
                case 2:
                    Throwable th2 = (Throwable) obj;
                    if (DebugLog.isLoggable("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return mVar;
                case 3:
                    Checks.checkNotNull((Update) obj, "it");
                    return mVar;
                case 4:
                    Checks.checkNotNull((UnitValue) obj, "<unused var>");
                    return Boolean.TRUE;
                case 5:
                    // Formats arrays element by element as "[a, b, ...]".
                    if (!(obj instanceof Object[])) {
                        return String.valueOf(obj);
                    }
                    // Each element is appended through ElementAppender with a kind-5 handler.
                    ActionHandler actionHandler = new ActionHandler(5);
                    Object[] objArr = (Object[]) obj;
                    Checks.checkNotNull(objArr, "<this>");
                    StringBuilder sb = new StringBuilder();
                    sb.append((CharSequence) "[");
                    int length = objArr.length;
                    int i3 = 0;
                    while (i2 < length) {
                        Object obj2 = objArr[i2];
                        i3++;
                        // Counts elements so that ", " goes before every element but the first; an
                        // empty array yields "[]".
                        if (i3 > 1) {
                            sb.append((CharSequence) ", ");
                        }
                        ElementAppender.appendElement(sb, obj2, actionHandler);
                        i2++;
                    }
                    sb.append((CharSequence) "]");
                    return sb.toString();
                case 6:
                    Checks.checkNotNull((java.util.List) obj, "it");
                    return mVar;
                case 7:
                    // Kind 7 is a plain null test and never throws.
                    return Boolean.valueOf(obj == null);
                case 8:
                    PairValue hVar = (PairValue) obj;
                    return mVar;
                case 9:
                    ContextElement fVar = (ContextElement) obj;
                    // Returns null for any element that is not a DispatcherElement.
                    if (fVar instanceof DispatcherElement) {
                        xVar = (DispatcherElement) fVar;
                    }
                    return xVar;
                case 10:
                    Snapshot s0 = (Snapshot) obj;
                    Checks.checkNotNull(s0, "it");
                    return s0.data;
                case 11:
                    Outcome d0 = (Outcome) obj;
                    // Kinds 11 to 15 report only failed outcomes, each tagged with its callback
                    // name. A failed outcome without an error throws NullPointerException and
                    // reports nothing. All five kinds return null.
                    if (d0.failed) {
                        Throwable th3 = d0.error;
                        Objects.requireNonNull(th3);
                        ErrorReporter.report("Analyzer.analyze", th3);
                    }
                    return null;
                case 12:
                    Outcome d02 = (Outcome) obj;
                    if (d02.failed) {
                        Throwable th4 = d02.error;
                        Objects.requireNonNull(th4);
                        ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", th4);
                    }
                    return null;
                case 13:
                    Outcome d03 = (Outcome) obj;
                    if (d03.failed) {
                        Throwable th5 = d03.error;
                        Objects.requireNonNull(th5);
                        ErrorReporter.report("Observer.onChanged", th5);
                    }
                    return null;
                case 14:
                    Outcome d04 = (Outcome) obj;
                    if (d04.failed) {
                        Throwable th6 = d04.error;
                        Objects.requireNonNull(th6);
                        ErrorReporter.report("SystemServicesManager.onCameraError", th6);
                    }
                    return null;
                case 15:
                    Outcome d05 = (Outcome) obj;
                    if (d05.failed) {
                        Throwable th7 = d05.error;
                        Objects.requireNonNull(th7);
                        ErrorReporter.report("VideoRecordEventListener.onEvent", th7);
                    }
                    return null;
                case 16:
                    // Kinds 16 to 18 log a handler error under IN_APP_PURCHASE instead of
                    // throwing, and always return the unit value.
                    Throwable th8 = ((CallResult) obj).error;
                    if (th8 != null) {
                        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + th8);
                    }
                    return mVar;
                case 17:
                    Throwable th9 = ((CallResult) obj).error;
                    if (th9 != null) {
                        Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + th9);
                    }
                    return mVar;
                case 18:
                    Throwable th10 = ((CallResult) obj).error;
                    if (th10 != null) {
                        Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + th10);
                    }
                    return mVar;
                case 19:
                    PairValue hVar2 = (PairValue) obj;
                    return null;
                case 20:
                    PairValue hVar3 = (PairValue) obj;
                    int i5 = TypeCodecs.index;
                    return null;
                case 21:
                    PairValue hVar4 = (PairValue) obj;
                    int i6 = MessageCodecs.index;
                    return null;
                case 22:
                    PairValue hVar5 = (PairValue) obj;
                    int i7 = ValueCodecs.index;
                    return null;
                case 23:
                    Void r2 = (Void) obj;
                    // Kind 23 ignores its Void argument.
                    return EmptyResult.INSTANCE;
                default:
                    Update m0Var = (Update) obj;
                    return null;
            }
        } catch (Throwable th11) {
            throw th11;
        }
    }

    public ActionHandler(ErrorReporter reporter, int i) {
        this.kind = i;
    }
}
