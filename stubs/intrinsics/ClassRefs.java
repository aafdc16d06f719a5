// Stand-in for the runtime's class references: the Class itself.
package intrinsics;

public final class ClassRefs {
    public static Class<?> of(Class<?> type) {
        return type;
    }
}
