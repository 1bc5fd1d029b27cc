/*
 * Callback that is handed a ValueSupplier rather than a value, so the receiver decides whether and
 * when to call get.
 */
package app.callback;

public interface ValueConsumer {

    void accept(ValueSupplier value);
}
