/*
 * Merges phone-status listeners into one registration with PhoneStatFacade and forwards the status
 * queries to that facade. Each listener's getAction is a bit mask. The dispatcher registers itself
 * with the OR of all masks, registers again when the mask changes, and unregisters when it drops
 * to 0. Incoming changes are split into two ints for callback, and PhoneStatWrapper rebuilds and
 * filters them per listener.
 */
package com.amap.location.signal.status;

import com.amap.location.signal.facade.PhoneStatFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.util.DataTypeUtils;

import org.json.JSONObject;

public class PhoneStatDispatcher extends Dispatcher<PhoneStatListener> implements IPhoneStatManager, PhoneStatListener {

    /**
     * The mask from the previous onListenChanged, used to detect a change.
     */
    private long lastAction = 0;
    /**
     * The current OR of listener masks, which getAction reports to the facade.
     */
    private long action = 0;

    @Override
    public boolean addStatusListener(final PhoneStatListener l, final AmapLooper handler) {
        return addListener(l, handler);
    }

    public ListenerWrapper<PhoneStatListener> createListenWrapper(PhoneStatListener listener,
                                                                  AmapLooper handler) {
        return new PhoneStatWrapper(listener, handler);
    }

    @Override
    public ListenerWrapper newListenInstance(Object listener, AmapLooper handler) {
        return createListenWrapper((PhoneStatListener) listener, handler);
    }

    @Override
    public void onListenChanged() {
        action = computeAction();
        // Example: masks 1 and 4 give 5. Removing the mask-4 listener gives 1, which differs from
        // 5, so addStatusListener is called again while started. A registration that returned
        // false is retried on the next change.
        if (action > 0 && (!mHasStart || action != lastAction)) {
            mHasStart = PhoneStatFacade.getInstance().addStatusListener(this, AmapContext.getWorkLooper());
        } else if (action == 0) {
            mHasStart = false;
            PhoneStatFacade.getInstance().removeStatusListener(this);
        }
        lastAction = action;
    }

    @Override
    public void onChange(long action, JSONObject o) {
        // The long action travels as two ints, ac[0] and ac[1], in callback's int arguments.
        // PhoneStatWrapper turns them back into a long with DataTypeUtils.getLong.
        int[] ac = DataTypeUtils.parseInt(action);
        callback(1, ac[0], ac[1], o);
    }

    @Override
    public long getAction() {
        return action;
    }

    @Override
    public boolean removeStatusListener(PhoneStatListener l) {
        return removeListener(l);
    }

    /**
     * An empty listener set gives 0, which onListenChanged treats as unregister.
     */
    private long computeAction() {
        long action = 0;
        for (PhoneStatListener l : getListeners()) {
            action |= l.getAction();
        }
        return action;
    }

    @Override
    public boolean isActiveNetworkMetered() {
        return PhoneStatFacade.getInstance().isActiveNetworkMetered();
    }

    @Override
    public boolean isAirplaneModeOn() {
        return PhoneStatFacade.getInstance().isAirplaneModeOn();
    }

    @Override
    public boolean isLocationOn() {
        return PhoneStatFacade.getInstance().isLocationOn();
    }

    @Override
    public boolean isScreenOn() {
        return PhoneStatFacade.getInstance().isScreenOn();
    }

    @Override
    public boolean isLocationDim() {
        return PhoneStatFacade.getInstance().isLocationDim();
    }

    @Override
    public boolean hasLocationPermission() {
        return PhoneStatFacade.getInstance().hasLocationPermission();
    }

    @Override
    public boolean hasReadPhoneStatePermission() {
        return PhoneStatFacade.getInstance().hasReadPhoneStatePermission();
    }

    @Override
    public boolean hasStoragePermission() {
        return PhoneStatFacade.getInstance().hasStoragePermission();
    }

    @Override
    public boolean hasFineLocationPermission() {
        return PhoneStatFacade.getInstance().hasFineLocationPermission();
    }

    @Override
    public boolean hasCoarseLocationPermission() {
        return PhoneStatFacade.getInstance().hasCoarseLocationPermission();
    }

    @Override
    public int getProcessImportance() {
        return PhoneStatFacade.getInstance().getProcessImportance();
    }

    @Override
    public int getProcessImportance(String pkg) {
        return PhoneStatFacade.getInstance().getProcessImportance(pkg);
    }

}
