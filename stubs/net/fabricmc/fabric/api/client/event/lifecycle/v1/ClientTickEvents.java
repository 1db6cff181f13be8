// Stand-in for Fabric API's client tick event: listeners registered here are called by the host's fire().
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> listeners = new CopyOnWriteArrayList<>();

        public void register(EndTick listener) {
            listeners.add(listener);
        }

        /**
         * fire exists only in this stub. Fabric calls listeners through invoker() instead.
         */
        public void fire(class_310 client) {
            for (EndTick listener : listeners) {
                listener.onEndTick(client);
            }
        }
    }
}
