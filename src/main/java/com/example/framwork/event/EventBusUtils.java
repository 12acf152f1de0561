/*
 * Wraps the default EventBus so registering and unregistering can be called for any object, such
 * as every QuickActivity, without checking first.
 */
package com.example.framwork.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public class EventBusUtils {

    /**
     * Registers the subscriber only when its class has a @Subscribe method (EventBus throws otherwise).
     */
    public static void register(Object subscriber) {
        // Walks up the class chain and stops at the first class whose name starts with "android",
        // so a @Subscribe method in an app base class registers its subclasses too.
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    // EventBus rejects registering the same object twice, so registration is
                    // skipped if it is already registered.
                    if (!EventBus.getDefault().isRegistered(subscriber)) {
                        EventBus.getDefault().register(subscriber);
                    }
                    return;
                }
            }
        }
    }

    public static void unregister(Object subscriber) {
        // Unregistering is skipped for objects that were never registered, e.g. activities without
        // @Subscribe methods.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * EventBus keeps the sticky event and also delivers it to subscribers that register later.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
