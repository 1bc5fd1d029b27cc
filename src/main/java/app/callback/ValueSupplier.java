/*
 * Callback with a single get that returns an untyped Object, so each caller must cast the result
 * to the type it expects.
 */
package app.callback;

public interface ValueSupplier {

    Object get();
}
