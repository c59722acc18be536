/*
 * Relays bluetooth results from the shared BluetoothImpl singleton to this dispatcher's listeners,
 * and manages iBeacon listeners through a separate inner dispatcher. onListenChanged ORs together
 * the type bits of the current listeners to decide whether to register with BluetoothImpl,
 * re-register, or unregister. It then has the iBeacon dispatcher recompute the smallest requested
 * interval and re-request updates when needed. While iBeacon updates are active, a phone-status
 * watcher forces a fresh iBeacon request on each mode change. The query and scan methods simply
 * delegate to BluetoothImpl.
 */
package com.amap.location.signal.bluetooth;

import com.amap.location.signal.bluetoothimpl.BluetoothImpl;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.bluetooth.AmapBluetoothListener;
import com.amap.location.support.signal.bluetooth.AmapIBeaconListener;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;
import com.amap.location.support.signal.status.PhoneStatListener;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BluetoothManager extends Dispatcher<AmapBluetoothListener> implements AmapBluetoothListener, IBluetoothManager {
    /**
     * Holds the bitwise OR of the listeners' getBluetoothType values as of the last
     * onListenChanged, where 0 means nobody is listening.
     */
    private int bluetoothType = 0;

    /**
     * Holds the combined type from the previous onListenChanged; a change from that value forces
     * re-registration with BluetoothImpl.
     */
    private int lastBluetoothType = 0;

    private final IBeaconDispatcher iBeaconDispatcher = new IBeaconDispatcher();

    private final PhoneStatWatcher phoneStatWatcher = new PhoneStatWatcher();

    @Override
    public boolean addBluetoothChangedListener(final AmapBluetoothListener listener, final AmapLooper looper) {
        return addListener(listener, looper);
    }

    @Override
    public int getBluetoothType() {
        return this.bluetoothType;
    }

    @Override
    public List<AmapBluetooth> getBondBluetooth() {
        return BluetoothImpl.getInstance().getBondBluetooth();
    }

    @Override
    public List<AmapBluetooth> getClassicBluetoothNow(final int timeout) {
        return BluetoothImpl.getInstance().getClassicBluetoothNow(timeout);
    }

    @Override
    public List<AmapBluetooth> getIBeaconNow(final int timeout) {
        return BluetoothImpl.getInstance().getIBeaconNow(timeout);
    }

    @Override
    public boolean hasBluetoothPermission() {
        return BluetoothImpl.getInstance().hasBluetoothPermission();
    }

    @Override
    public boolean isBluetoothEnable() {
        return BluetoothImpl.getInstance().isBluetoothEnable();
    }

    @Override
    public boolean isBluetoothOn() {
        return BluetoothImpl.getInstance().isBluetoothOn();
    }

    @Override
    public boolean isSupportBle() {
        return BluetoothImpl.getInstance().isSupportBle();
    }

    @Override
    public ListenerWrapper newListenInstance(final Object listener, final AmapLooper looper) {
        // This is the factory Dispatcher uses to wrap listeners. Passing anything other than an
        // AmapBluetoothListener throws ClassCastException.
        return wrapListener((AmapBluetoothListener)listener, looper);
    }

    @Override
    public void onBluetoothChanged(final int result, final List<AmapBluetooth> bluetooths) {
        this.callback(1, result, 0, bluetooths);
    }

    @Override
    public void onListenChanged() {
        // For example, listeners reporting types 1 and 2 combine to 3.
        this.bluetoothType = this.getCombinedBluetoothType();
        if (this.bluetoothType > 0) {
            // Registration happens when not yet started, or when the combined type changed (say
            // from 1 to 3). mHasStart records whether BluetoothImpl accepted the listener.
            if (!this.mHasStart || this.bluetoothType != this.lastBluetoothType) {
                this.mHasStart = BluetoothImpl.getInstance().addBluetoothChangedListener(this, AmapContext.getWorkLooper());
            }
        }
        else if (this.bluetoothType == 0) {
            // A negative combined value takes neither branch, leaving the current registration
            // untouched.
            this.mHasStart = false;
            BluetoothImpl.getInstance().removeBluetoothChangedListener(this);
        }
        this.lastBluetoothType = this.bluetoothType;
        // The iBeacon side is refreshed on every call, whatever happened to the bluetooth
        // registration above.
        this.iBeaconDispatcher.onListenChanged();
    }

    @Override
    public boolean removeBluetoothChangedListener(final AmapBluetoothListener listener) {
        return removeListener(listener);
    }

    @Override
    public boolean removeIBeaconUpdate(final AmapIBeaconListener listener) {
        return this.iBeaconDispatcher.removeIBeaconListener(listener);
    }

    @Override
    public boolean requestIBeaconUpdate(final AmapIBeaconListener listener, final AmapLooper looper) {
        return this.iBeaconDispatcher.addIBeaconListener(listener, looper);
    }

    @Override
    public boolean startScan(final int scanDurationMs) {
        return BluetoothImpl.getInstance().startScan(scanDurationMs);
    }

    @Override
    public boolean stopScan(final int scanDurationMs) {
        return BluetoothImpl.getInstance().stopScan(scanDurationMs);
    }

    public ListenerWrapper<AmapBluetoothListener> wrapListener(final AmapBluetoothListener l, final AmapLooper looper) {
        return new BluetoothListenerWrapper(l, looper);
    }

    private int getCombinedBluetoothType() {
        int bluetoothType = 0;
        Iterator iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            bluetoothType |= ((AmapBluetoothListener)iterator.next()).getBluetoothType();
        }
        return bluetoothType;
    }

    private class PhoneStatWatcher implements PhoneStatListener
    {
        /**
         * This flag makes register and unregister idempotent, so the watcher is never added to or
         * removed from the phone-status manager twice.
         */
        private boolean registered;

        public void register() {
            if (this.registered) {
                return;
            }
            AmapContext.getSignalManager().getPhoneStat().addStatusListener(this, AmapContext.getWorkLooper());
            this.registered = true;
        }

        public void unregister() {
            if (!this.registered) {
                return;
            }
            AmapContext.getSignalManager().getPhoneStat().removeStatusListener(this);
            this.registered = false;
        }

        @Override
        public void onChange(final long broadCast, final JSONObject extra) {
            // 256 is the phone status action for a bluetooth mode change
            if (broadCast != 256L) {
                return;
            }
            ALLog.i("bluemgr", "bluetooth mode change");
            // Passing false forces a remove-then-request with the current minimum interval, even
            // when nothing changed. It also leaves this watcher registered.
            BluetoothManager.this.iBeaconDispatcher.refreshUpdate(false);
        }

        @Override
        public long getAction() {
            return 256L;
        }
    }

    private class IBeaconDispatcher extends Dispatcher<AmapIBeaconListener>
    {
        /**
         * Holds the smallest interval requested by any iBeacon listener. Long.MAX_VALUE stands for
         * no active request.
         */
        private long interval;
        private boolean registered;
        /**
         * This single listener is what gets registered with BluetoothImpl. It reports type 2 and
         * the current minimum interval, and fans each result out to this dispatcher's own
         * listeners.
         */
        private AmapIBeaconListener internalListener;

        private IBeaconDispatcher() {
            this.interval = Long.MAX_VALUE;
            this.registered = false;
            this.internalListener = new AmapIBeaconListener() {
                @Override
                public long getInterval() {
                    return IBeaconDispatcher.this.interval;
                }

                @Override
                public void onBluetoothChanged(final int result, final List<AmapBluetooth> bluetooths) {
                    IBeaconDispatcher.this.callback(1, result, 0, bluetooths);
                }

                @Override
                public int getBluetoothType() {
                    return 2;
                }
            };
        }

        public ListenerWrapper<AmapIBeaconListener> wrapIBeaconListener(final AmapIBeaconListener l, final AmapLooper looper) {
            return new IBeaconListenerWrapper(l, looper);
        }

        @Override
        public ListenerWrapper newListenInstance(final Object listener, final AmapLooper looper) {
            return this.wrapIBeaconListener((AmapIBeaconListener)listener, looper);
        }

        @Override
        public void onListenChanged() {
            this.refreshUpdate(true);
        }

        public boolean addIBeaconListener(final AmapIBeaconListener listener, final AmapLooper looper) {
            return addListener(listener, looper);
        }

        public boolean removeIBeaconListener(final AmapIBeaconListener listener) {
            return removeListener(listener);
        }

        /**
         * The true path comes from onListenChanged, and the false path from the phone-status
         * watcher.
         */
        private void refreshUpdate(final boolean updateBluetoothMode) {
            if (this.getSize() > 0) {
                long interval = Long.MAX_VALUE;
                Iterator iterator = this.getListeners().iterator();
                while (iterator.hasNext()) {
                    // Uses the shortest requested interval. For example, listeners asking for 1000
                    // and 5000 give 1000.
                    interval = Math.min(interval, ((AmapIBeaconListener)iterator.next()).getInterval());
                }
                // With true, a new request is made only if none is active or the interval changed.
                // False always re-requests. The old request is removed first so the internal
                // listener is not registered twice.
                if (!updateBluetoothMode || !this.registered || interval != this.interval) {
                    this.interval = interval;
                    BluetoothImpl.getInstance().removeIBeaconUpdate(this.internalListener);
                    this.registered = BluetoothImpl.getInstance().requestIBeaconUpdate(this.internalListener, AmapContext.getWorkLooper());
                    // Only the true path touches the watcher, so a refresh triggered by the
                    // watcher never re-registers or drops the watcher itself.
                    if (updateBluetoothMode) {
                        BluetoothManager.this.phoneStatWatcher.register();
                    }
                }
            }
            else {
                // When no listeners remain, the true path removes the request only if one was
                // active, while the false path always removes it. Either way, registered ends up
                // false.
                if (!updateBluetoothMode || this.registered) {
                    BluetoothImpl.getInstance().removeIBeaconUpdate(this.internalListener);
                    this.interval = Long.MAX_VALUE;
                    if (updateBluetoothMode) {
                        BluetoothManager.this.phoneStatWatcher.unregister();
                    }
                }
                this.registered = false;
            }
        }
    }
}
