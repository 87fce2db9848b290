/*
 * Callback interface that takes a single primitive boolean, so no boxing is needed.
 */
package app.ui.main.inject;

public interface BooleanConsumer {
    void accept(boolean value);
}
