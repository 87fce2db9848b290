/*
 * Delivers a SingleEvent's content to the callback at most once per event. The first delivery
 * marks the event handled, so later deliveries of the same event object invoke nothing, and
 * neither does null content.
 */
package app.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer {

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        this.onUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object it) {
        SingleEvent event = (SingleEvent) it;
        if (event != null) {
            Object content;
            if (event.handled) {
                content = null;
            } else {
                // The flag is set before the callback runs, so the event stays consumed even if
                // the callback throws.
                event.handled = true;
                content = event.content;
            }

            if (content != null) {
                this.onUnhandledContent.invoke((T) content);
            }
        }

    }

    public final Function1<T, Unit> onUnhandledContent;
}
