/*
 * Reports device status snapshots over UpTunnel, with the work driven from one work Looper. The
 * constructor builds a Handler on that looper and queues a one-time hardware report;
 * startListening and stopListening post messages that add or remove a phone-status listener, so
 * these changes run on the looper in order. Each report refreshes StatusBits from the signal
 * manager and sends "phone status:<bits>,action=<n>" as event bytes, once on start and on each
 * matching status change.
 */
package com.amap.location.sdk.status;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.device.AppContextProvider;
import com.amap.location.handler.LooperWrapper;
import com.amap.location.networklocator.utils.LocatorUtils;
import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class PhoneStatMonitor {

  private StatusBits statusBits;

  private Context context;

  /**
   * This null initializer runs before the constructor body, so the assignment in initHandler is
   * not overwritten.
   */
  private Handler handler = null;

  public PhoneStatMonitor(Looper workLooper) {
    statusBits = new StatusBits();
    context = AppContextProvider.getContext();
    initHandler(workLooper);
  }

  /**
   * onChange re-checks the same five actions that getAction masks, so only those trigger a report.
   */
  private PhoneStatListener phoneStatListener = new PhoneStatListener() {
    @Override
    public void onChange(long action, JSONObject bundle) {
      if (action == 1L ||
          action == 16L ||
          action == 256L ||
          action == 8L ||
          action == 128L) {
        reportPhoneStatus(action);
      }
    }

    @Override
    public long getAction() {
      // 1 | 8 | 16 | 128 | 256
      return 409L;
    }
  };

  private void updateStatus() {
    statusBits.setAirplaneMode(
        AmapContext.getSignalManager().getPhoneStat().isAirplaneModeOn() ? 1 : 0);
    statusBits.setGnssEnabled(AmapContext.getSignalManager().getGnss().isGnssEnable() ? 1 : 0);
    statusBits.setNetworkLocatorEnabled(LocatorUtils.isNetworkLocatorEnabled() ? 1 : 0);
    statusBits.setNetworkType(getNetworkType());

    // 2 is fine location permission, 1 coarse only, 0 neither; fine is checked first, so holding
    // both gives 2.
    int permissionStat = 0;
    if (AmapContext.getSignalManager().getPhoneStat().hasFineLocationPermission()) {
      permissionStat = 2;
    } else if (AmapContext.getSignalManager().getPhoneStat().hasCoarseLocationPermission()) {
      permissionStat = 1;
    }
    statusBits.setLocationPermission(permissionStat);
    statusBits
        .setBluetoothEnabled(AmapContext.getSignalManager().getBluetooth().isBluetoothEnable() ? 1 : 0);
    statusBits
        .setLocationDim(AmapContext.getSignalManager().getPhoneStat().isLocationDim() ? 1 : 0);
  }

  private int getNetworkType() {
    return AmapContext.getSignalManager().getTelephony().getNetworkFineType();
  }

  private void reportHardwareInfo() {
    if (handler == null) {
      return;
    }

    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          // apilevel 28 add support for getGnssHardwareModelName
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String gnssModel = ContextProvider.getInstance().getGnssHardwareModelName();
            if (!TextUtils.isEmpty(gnssModel)) {
              UpTunnel.reportBlockData(102133, gnssModel.getBytes());
            }
          }

          // A null result means cpuinfo could not be read; only the GNSS model, if any, has then
          // been sent.
          List<String> cpuInfoLines = FileUtils.readLines(new File("/proc/cpuinfo"));
          if (cpuInfoLines == null) {
            return;
          }
          // Scans from the last line backward, so the last line containing "Hardware" is reported
          // and at most one line is sent.
          for (int i = cpuInfoLines.size() - 1; i >= 0; i--) {
            String line = cpuInfoLines.get(i);
            if (line.contains("Hardware")) {
              UpTunnel.reportBlockData(102134, line.getBytes());
              break;
            }
          }
        } catch (Exception e) {
          ALLog.d(e);
        }
      }
    });
  }

  /**
   * Both calls rely on the constructor having set handler; the work happens in handleMessage on
   * the work looper.
   */
  public void stopListening() {
    handler.sendEmptyMessage(2);
  }

  public void startListening() {
    handler.sendEmptyMessage(1);
  }

  private void initHandler(Looper workLooper) {
    final AmapLooper amapLooper = new LooperWrapper(workLooper);
    handler = new Handler(workLooper) {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 1:
            // The listener is added on the same looper, then a report with action -1 gives a
            // starting snapshot not tied to any change.
            try {
              AmapContext.getSignalManager()
                  .getPhoneStat().addStatusListener(phoneStatListener, amapLooper);
              reportPhoneStatus(-1L);
            } catch (Exception e) {
              ALLog.d(e);
            }
            break;
          case 2:
            try {
              AmapContext.getSignalManager()
                  .getPhoneStat().removeStatusListener(phoneStatListener);
              // Clears every pending message and runnable on this handler, including a hardware
              // report that has not run yet.
              removeCallbacksAndMessages(null);
            } catch (Exception e) {
              ALLog.d(e);
            }
            break;
          default:
            break;
        }
      }
    };
    //report harware info
    reportHardwareInfo();
  }

  private void reportPhoneStatus(long action) {
    try {
      updateStatus();
      StringBuilder sb = new StringBuilder();
      sb.append("phone status:").
          append(statusBits.toString()).
          append(",action=").
          append(action);
      // Example: a change with action 16 sends the status bits followed by ",action=16"; getBytes
      // uses the platform default charset.
      UpTunnel.reportEvent(110131, sb.toString().getBytes());
    } catch (Exception e) {
      ALLog.d(e);
    }
  }
}
