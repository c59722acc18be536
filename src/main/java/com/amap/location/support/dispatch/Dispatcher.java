/*
 * Hands one signal source's callbacks to many listeners, each on its own looper. A subclass wraps each
 * listener (newListenInstance) and starts or stops its source in onListenChanged, which runs after
 * every add and remove; mHasStart records whether the source runs.
 */
package com.amap.location.support.dispatch;

import com.amap.location.support.handler.AmapLooper;

import java.util.ArrayList;
import java.util.List;

public abstract class Dispatcher<T> {

    protected boolean mHasStart;

    private final List<ListenerWrapper> wrappers = new ArrayList<ListenerWrapper>();

    public abstract ListenerWrapper newListenInstance(Object listener, AmapLooper looper);

    public abstract void onListenChanged();

    /** Adds the listener, told on the looper's thread; false when it was already added. */
    public boolean addListener(T listener, AmapLooper looper) {
        if (listener == null) {
            return false;
        }
        synchronized (wrappers) {
            if (indexOf(listener) >= 0) {
                return false;
            }
            wrappers.add(newListenInstance(listener, looper));
        }
        onListenChanged();
        return true;
    }

    /** Removes the listener and drops its queued callbacks; false when it was not added. */
    public boolean removeListener(T listener) {
        ListenerWrapper removed;
        synchronized (wrappers) {
            int index = indexOf(listener);
            if (index < 0) {
                return false;
            }
            removed = wrappers.remove(index);
        }
        removed.release();
        onListenChanged();
        return true;
    }

    public int getSize() {
        synchronized (wrappers) {
            return wrappers.size();
        }
    }

    /** A copy of the listeners, in the order they were added. */
    @SuppressWarnings("unchecked")
    public List<T> getListeners() {
        List<T> listeners = new ArrayList<T>();
        synchronized (wrappers) {
            for (ListenerWrapper wrapper : wrappers) {
                listeners.add((T) wrapper.getListener());
            }
        }
        return listeners;
    }

    /** Sends what and obj to every listener's looper. */
    public void callback(int what, Object obj) {
        callback(what, 0, 0, obj);
    }

    /** Sends what, arg1, arg2 and obj to every listener's looper. */
    public void callback(int what, int arg1, int arg2, Object obj) {
        List<ListenerWrapper> copy;
        synchronized (wrappers) {
            copy = new ArrayList<ListenerWrapper>(wrappers);
        }
        for (ListenerWrapper wrapper : copy) {
            wrapper.sendMessage(what, arg1, arg2, obj);
        }
    }

    private int indexOf(Object listener) {
        for (int i = 0; i < wrappers.size(); i++) {
            if (wrappers.get(i).getListener() == listener) {
                return i;
            }
        }
        return -1;
    }
}
