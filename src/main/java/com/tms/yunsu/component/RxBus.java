/*
 * One process-wide event bus over a single hot processor: senders push Event objects, and
 * listeners subscribe through toFlowable.
 */
package com.tms.yunsu.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide events: a code and optional data, delivered at once to whoever listens then.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * A PublishProcessor keeps nothing, so a listener never sees events sent before it subscribed;
     * toSerialized lets send be called from several threads at once.
     */
    private final FlowableProcessor<Event> bus = PublishProcessor.<Event>create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void send(int code) {
        send(code, null);
    }

    public void send(int code, Object data) {
        bus.onNext(new Event(code, data));
    }

    public Flowable<Event> toFlowable() {
        return bus;
    }

    /**
     * data is null for events sent through send(code).
     */
    public static class Event {
        private final int code;
        private final Object data;

        Event(int code, Object data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }
    }
}
