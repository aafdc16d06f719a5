// Stand-in for the runtime's one-argument function type.
package functions;

public interface OneArgFunction {
    Object invoke(Object obj);
}
