package app.event;

/**
 * Wraps content so that EventObserver hands it out at most once.
 */
public final class SingleEvent<T> {

    public SingleEvent(T content) {
        this.content = content;
    }

    public final T content;
    // Set once the content has been delivered.
    public boolean handled;

}
