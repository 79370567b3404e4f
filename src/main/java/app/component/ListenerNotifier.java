/*
 * Runnable that walks a listener set and passes each holder's a to notifier.e, skipping holders
 * whose d is true.
 */
package app.component;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final pc1 notifier;
    public final int eventId;

    public ListenerNotifier(CopyOnWriteArraySet listeners, int eventId, pc1 notifier) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        // The CopyOnWriteArraySet iterator works on a snapshot, so changes during run don't affect
        // this pass.
        for (Iterator it = this.listeners.iterator(); it.hasNext(); ) {
            ud1 listenerHolder = (ud1) it.next();
            if (!listenerHolder.d) {
                // An eventId of -1 skips recording the id, but the holder is still marked and
                // notified.
                if (this.eventId != -1) {
                    o2_2 flags = listenerHolder.b;
                    pn.v(!flags.b);
                    flags.a.append(this.eventId, true);
                }
                listenerHolder.c = true;
                this.notifier.e(listenerHolder.a);
            }
        }
    }
}
