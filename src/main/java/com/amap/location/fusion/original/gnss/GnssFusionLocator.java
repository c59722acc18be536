/*
 * Receives raw GNSS fixes, passes each through a chain of rejection stages, and forwards the fixes
 * that survive to the owner's callback while keeping a heartbeat timer and a GNSS-timeout timer
 * alive. startLocation registers the GNSS and satellite listeners, arms both delayed tasks and may
 * start the soft RTK sub-locator for the current scene; stopLocation undoes these steps. In
 * handleLocation each fix meets ForgeryFilter, the shared GnssLocationFilter, GnssChecker and
 * IndoorGpsSkipper in that order, and the first stage that rejects sets GnssBlockState and
 * returns. Accepted fixes feed DriftFilter, are reported and cached, may trigger a one-shot
 * network request, and rearm both timers. Sub-locator results bypass these stages and go to
 * onSubLocationChanged.
 */
package com.amap.location.fusion.original.gnss;

import com.amap.ams.gnss.GnssSoftLocator;
import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.fusion.detect.GnssLossMonitor;
import com.amap.location.fusion.detect.IodController;
import com.amap.location.fusion.detect.NmeaGgaChecker;
import com.amap.location.fusion.drift.DriftFilter;
import com.amap.location.fusion.original.OriginalLocator;
import com.amap.location.gnss.GnssAlgoManager;
import com.amap.location.gnss.GnssChecker;
import com.amap.location.gnss.GnssDispatcher;
import com.amap.location.gnss.GnssLocationFilter;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.protocol.aos.RecentLocCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.IModule;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.app.MessageCenterListener;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.cloud.IAmapCloudListener;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.location.AbstractLocationCallback;
import com.amap.location.support.location.AbstractLocator;
import com.amap.location.support.location.LocatorFactory;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GeoUtils;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.TextUtils;
import com.amap.location.type.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GnssFusionLocator extends OriginalLocator {

	/**
	 * Wraps the locator that LocatorFactory makes for key "9". It runs that locator only while a
	 * start is wanted and the current ad code is in the cloud city list, and it keeps the last
	 * forwarded fix so softRtkCallback can defer to it for `timeout` ms.
	 */
	class HmsLocator {
		/**
		 * wanted stays true after a start request even when the city check fails, so
		 * hmsSceneListener can retry; running records whether the wrapped locator was actually
		 * started.
		 */
		private boolean wanted;
		private boolean running;
		private AmapLocation lastLocation;
		private long timeout;
		private AbstractLocator locator;

		private AbstractLocationCallback hmsCallback = new AbstractLocationCallback() {
			@Override
			public void onLocationChanged(AmapLocation location) {
				if (!AmapLocation.isLocationCorrect(location)) {
					ALLog.w("gpsloc", "hms loc is null");
					return;
				}

				// Only gps-provider fixes of type 14 or 15 are forwarded. lastLocation is stored
				// only when a callback exists, so hasFreshLocation stays false while no callback
				// is set.
				if ("gps".equals(location.getProvider()) && (location.getType() == 14 || location.getType() == 15)) {
					AbstractLocationCallback callback = GnssFusionLocator.this.mCallback;
					if (callback != null) {
						callback.onSubLocationChanged(location);
						HmsLocator.this.lastLocation = location;
					}
				}

			}

			@Override
			public void onStatusChanged(String provider, int status) {
			}

			@Override
			public void onSubLocationChanged(AmapLocation location) {
			}
		};

		/**
		 * Registered in start for action 32. Each notification retries start while wanted, so the
		 * locator can begin once the ad code moves into a configured city.
		 */
		MessageCenterListener hmsSceneListener = new MessageCenterListener() {
			@Override
			public void onChange(int action) {
				if (HmsLocator.this.wanted) {
					HmsLocator.this.start();
				}
			}

			@Override
			public long getAction() {
				return 32L;
			}
		};

		private String[] cities;

		public HmsLocator() {
			timeout = 10000L;
			// If the factory returns null, timeout stays 10000 and cities stays null, so inCity is
			// always false and start never runs anything.
			locator = LocatorFactory.getInstance().create("9");
			if (locator != null) {
				locator.init();
				locator.setCallback(hmsCallback);
				JSONObject cloud = AmapCloudManager.getInstance().getCloud("hms", new JSONObject());
				this.timeout = cloud.optLong("timeout", this.timeout);
				// An empty "city" value splits into a single empty string, which inCity skips
				// through TextUtils.isEmpty.
				this.cities = cloud.optString("city", "").split(",");
			}

		}

		// True when the current ad code is one of the cloud-configured cities.
		private boolean inCity() {
			String[] cityList = this.cities;
			if (cityList != null) {
				for (String city : cityList) {
					// Exact match with no trimming: a cloud value "110000, 310000" yields "
					// 310000", which never equals an ad code of "310000".
					if (!TextUtils.isEmpty(city) && city.equals(HeaderConfig.getAdCode())) {
						return true;
					}
				}
			}

			return false;
		}

		public void stop() {
			wanted = false;
			// The listener is removed even when not running, so stop also cancels retries left by
			// a start that failed the city check.
			MessageCenter.removeStatListener(hmsSceneListener);
			if (!this.running) {
				return;
			}

			AbstractLocator current = locator;
			if (current != null) {
				current.stop();
			}

			this.running = false;
		}

		public void release2() {
			this.stop();
		}

		public boolean hasFreshLocation() {
			// Compares the fix's UTC time with the wall clock: with the default 10000 ms timeout,
			// a fix stamped 9 s ago counts as fresh and one stamped 10 s ago does not.
			return this.lastLocation != null && AmapContext.getPlatformStatus().getCurrentTimeMillis() - this.lastLocation.getLocationUtcTime() < this.timeout;
		}

		public void start() {
			// When already running, this returns before setting wanted or adding the listener
			// again.
			if (this.running) {
				return;
			}

			this.wanted = true;
			MessageCenter.addStatListener(this.hmsSceneListener);
			if (!this.inCity()) {
				return;
			}

			AbstractLocator current = this.locator;
			if (current != null) {
				current.start();
				this.running = true;
			}

		}
	}

	/**
	 * Classifies a fix as forged (returns a positive type) or genuine (-1) using
	 * manufacturer-specific rules, optional common rules, then NoMoveFilter. Three cloud flags
	 * under "forgery" override the defaults of false, true and false.
	 */
	class ForgeryFilter {
		private AmapLocation lastLocation;
		private boolean xiaomiEnabled;
		private boolean vivoEnabled;
		private boolean commonEnabled;
		private final NoMoveFilter noMoveFilter;

		public ForgeryFilter() {
			this.xiaomiEnabled = false;
			this.vivoEnabled = true;
			this.commonEnabled = false;
			this.noMoveFilter = new NoMoveFilter();

			// The fields are set before the try, so the defaults stay in force if reading the
			// cloud config throws.
			try {
				JSONObject cloud = AmapCloudManager.getInstance().getCloud("forgery", new JSONObject());
				this.xiaomiEnabled = cloud.optBoolean("xiaomi", this.xiaomiEnabled);
				this.vivoEnabled = cloud.optBoolean("vivo", this.vivoEnabled);
				this.commonEnabled = cloud.optBoolean("common", this.commonEnabled);
				StringBuilder sb = new StringBuilder();
				sb.append("eanble:");
				sb.append(",");
				sb.append(this.xiaomiEnabled ? 1 : 0);
				sb.append(",");
				sb.append(this.vivoEnabled ? 1 : 0);
				sb.append(",");
				sb.append(this.commonEnabled ? 1 : 0);
				ALLog.i("gpsloc", sb.toString());
			} catch (Exception e) {
				ALLog.d(e);
			}

		}

		// Returns the forgery type of the location, or -1 if it looks genuine.
		public int classify(AmapLocation location) {
			if (location == null) {
				return -1;
			}
			// While isLocationDim is true every fix is accepted without any rule or NoMoveFilter
			// being consulted, and lastLocation is left unchanged.
			if (AmapContext.getSignalManager().getPhoneStat().isLocationDim()) {
				return -1;
			}
			boolean huawei = ManuUtil.isHuawei();
			// type starts at 1, so when the isHuawei or isHonor check holds, a fix with sub type
			// 768 stays flagged as type 1 and any other sub type becomes -1.
			int type = 1;
			if (!huawei && !ManuUtil.isHonor()) {
				if (ManuUtil.isXiamo() && this.xiaomiEnabled) {
					if (location.getAccuracy() >= 1000.0F) {
						type = 2;
					} else {
						type = -1;
					}
				} else if (ManuUtil.isVivo() && this.vivoEnabled) {
					int satelliteCount = location.getOptAttrInt("satelliteCount", 0);
					// Trace: satelliteCount 31, altitude 0.0 and accuracy 25.0 give type 3; the
					// same fix with accuracy 26.0 gives -1, since 26 is below 40 and is not one of
					// the three exact values.
					if ((satelliteCount == 1 || satelliteCount == 31) && location.getAltitude() == 0.0D && (location.getAccuracy() >= 40.0F || location.getAccuracy() == 25.0F || location.getAccuracy() == 29.0F || location.getAccuracy() == 30.0F)) {
						type = 3;
					} else {
						type = -1;
					}
				} else {
					type = -1;
				}
			} else if (location.getSubType() != 768) {
				type = -1;
			}

			// The common rules run only on fixes the manufacturer rules passed, and they are tried
			// in order, so the first match decides the type.
			if (this.commonEnabled && type == -1) {
				int subType = location.getSubType();
				if (subType == 769) {
					type = 4;
				} else if (subType == 771 && location.getAccuracy() > 1000.0F) {
					type = 5;
				} else if (location.getOptAttrInt("satelliteCount", 0) == 0 && location.getSpeed() == 0.0F && location.getBearing() == 0.0F) {
					type = 6;
				} else if (isSameLocation(this.lastLocation, location)) {
					type = 7;
				}
			}

			// NoMoveFilter sees only fixes that every earlier rule passed, so its repeat count
			// runs over otherwise accepted fixes.
			if (type == -1 && this.noMoveFilter.isStationary(location)) {
				UpTunnel.addCount(102410);
				type = 8;
			}

			if (type != -1) {
				this.lastLocation = location;
			}

			return type;
		}

		/**
		 * Only NoMoveFilter is cleared; lastLocation survives across restarts.
		 */
		public void reset() {
			this.noMoveFilter.reset();
		}

		// Compares accuracy and coordinates at 1e-7 precision.
		private boolean isSameLocation(AmapLocation previous, AmapLocation current) {
			boolean same = false;
			if (previous != null && current != null) {
				// Scaling by 1e7 and casting truncates, so latitudes 30.12345678 and 30.12345679
				// both become 301234567 and compare equal; an accuracy above about 214.7 exceeds
				// the int range and the cast saturates to Integer.MAX_VALUE.
				int previousAccuracy = (int) (previous.getAccuracy() * 1E07F);
				int previousLatitude = (int) (previous.getLatitude() * 1E07);
				int previousLongitude = (int) (previous.getLongitude() * 1E07);
				int currentAccuracy = (int) (current.getAccuracy() * 1E07F);
				int currentLatitude = (int) (current.getLatitude() * 1E07);
				int currentLongitude = (int) (current.getLongitude() * 1E07);
				if (previousAccuracy == currentAccuracy && previousLatitude == currentLatitude && previousLongitude == currentLongitude) {
					same = true;
				}
			}
			return same;
		}
	}

	/**
	 * When cloud "skipIndoorGps" is on and the indoor detector reports state 1 with confidence of
	 * at least 80 outside navigation, it listens for online network fixes every 5 s and rejects
	 * gps fixes lying 50 m or more from a recent network fix with a specific retype and resubtype.
	 */
	class IndoorGpsSkipper {
		boolean listening;
		AmapLocationNetwork lastNetworkLocation;
		private NetworkLocationListener networkListener = new NetworkLocationListener(256) {
			@Override
			public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
				if (location != null) {
					// Each network fix replaces lastNetworkLocation. stopListening does not clear
					// it, so a fix left from an earlier listening period can still be used if it
					// is at most 5000 ms old.
					IndoorGpsSkipper.this.lastNetworkLocation = location;
					UpTunnel.reportBlockData(102138, location.getServerTraceId().getBytes());
				}

			}
		};
		boolean indoorEnabled;

		public IndoorGpsSkipper() {
			try {
				// If reading the flag fails, indoorEnabled stays false and checkIndoor always
				// returns -1.
				this.indoorEnabled = AmapCloudManager.getInstance().getCloud("skipIndoorGps", false);
				StringBuilder sb = new StringBuilder();
				sb.append("indoor gnss float:");
				sb.append(this.indoorEnabled);
				ALLog.i("gpsloc", sb.toString());
			} catch (Exception e) {
				ALLog.d(e);
			}

		}

		/**
		 * The listening flag makes this idempotent. The outer release and stopLocation both call
		 * it.
		 */
		private void stopListening() {
			if (this.listening) {
				AmapContext.getNetworkLocator().removeUpdates(this.networkListener);
				this.listening = false;
			}

		}

		// Returns 1 when an indoor GPS fix should be skipped, otherwise -1.
		public int checkIndoor(AmapLocation location) {
			if (!this.indoorEnabled) {
				return -1;
			}
			// A null fix, a non-gps provider or active navigation stops listening and returns -1.
			if (location != null && "gps".equals(location.getProvider()) && !MessageCenter.onNavi()) {
				if (MessageCenter.getIod() == 1 && MessageCenter.getIodConfidence() >= 80) {
					UpTunnel.addCount(102136);
					// Listening only begins at the first indoor fix, so that fix usually has no
					// fresh network fix yet and passes; later fixes are judged once network
					// results arrive.
					this.startListening();
					// Example: a matching network fix 4 s old and 80 m away gives 1 (skip); the
					// same fix at 30 m gives -1; at 6 s old it gives -1 and listening continues.
					if (this.lastNetworkLocation != null && AmapContext.getPlatformStatus().getCurrentTimeMillis() - this.lastNetworkLocation.getLocationUtcTime() <= 5000L) {
						String retype = this.lastNetworkLocation.getRetype();
						String resubtype = this.lastNetworkLocation.getResubtype();
						if ("-1".equals(retype) && "7".equals(resubtype)) {
							if (AmapContext.getSignalManager().getWifi().getConnectionInfo() != null && AmapContext.getSignalManager().getTelephony().getNetworkCoarseType() != 1) {
								if (GeoUtils.distance(this.lastNetworkLocation.getLatitude(), this.lastNetworkLocation.getLongitude(), location.getLatitude(), location.getLongitude()) < 50.0D) {
									return -1;
								}

								UpTunnel.addCount(102137);
								return 1;
							}

							// When retype and resubtype match but the wifi or network condition
							// fails, listening stops, and the next indoor fix starts it again.
							this.stopListening();
						}
					}

					return -1;
				}

				this.stopListening();
				return -1;
			}

			this.stopListening();
			return -1;
		}

		private void startListening() {
			if (!this.listening) {
				// The 5000 ms interval matches the 5000 ms staleness limit used in checkIndoor.
				this.networkListener.setInterval(5000);
				this.networkListener.setOnlayOnline(true);
				// Results are delivered on the same looper the GNSS listener uses.
				AmapContext.getNetworkLocator().requestLocationUpdates(this.networkListener, false, GnssFusionLocator.this.looper);
				this.listening = true;
			}

		}
	}

	// Counts identical fixes reported while moving faster than 5.5 m/s.
	private static class NoMoveFilter {
		private AmapLocation lastLocation;
		private int count;
		/**
		 * A cloud size of 0 or less disables the filter, and sizes 1 to 4 are raised to 5: 3
		 * becomes 5 and 8 stays 8.
		 */
		private final int threshold;

		public NoMoveFilter() {
			this.count = 0;
			int size = AmapCloudManager.getInstance().getCloud("gnssfilter_nmsize", 0);
			if (size > 0 && size < 5) {
				size = 5;
			}

			this.threshold = size;
		}

		boolean isStationary(AmapLocation filterLocation) {
			if (this.threshold <= 0) {
				return false;
			}

			Location last = lastLocation;
			// Only fixes faster than 5.5 m/s that have a previous fix are compared; a slow, null
			// or first fix resets the count and becomes the new reference.
			if (filterLocation != null && last != null && filterLocation.getSpeed() > 5.5D) {
				// All six fields must match exactly for a fix to count as a repeat.
				if (filterLocation.getLatitude() == last.getLatitude() && filterLocation.getLongitude() == last.getLongitude() && filterLocation.getAccuracy() == last.getAccuracy() && filterLocation.getAltitude() == last.getAltitude() && filterLocation.getSpeed() == last.getSpeed() && filterLocation.getBearing() == last.getBearing()) {
					++count;
					if (count >= threshold) {
						// With threshold 5, the fifth consecutive repeat logs once and returns
						// true, and later repeats keep returning true without logging.
						// lastLocation is not updated on this path, but it equals the fix anyway.
						if (count == threshold) {
							StringBuilder sb = new StringBuilder();
							sb.append("gnss-nomove filter:");
							sb.append(count);
							sb.append("#");
							sb.append((int) (filterLocation.getLatitude() * 1000000.0D));
							sb.append("#");
							sb.append((int) (filterLocation.getLongitude() * 1000000.0D));
							ALLog.s("gpsloc", sb.toString());
						}

						return true;
					}
				} else {
					// A fix that differs zeroes the count and becomes the new reference.
					count = 0;
				}
			} else {
				// count above threshold means at least two repeats were flagged in a row, so
				// recovery is logged only after such a run.
				if (count > threshold) {
					ALLog.s("gpsloc", "gnss-nomove recover");
				}

				count = 0;
			}

			lastLocation = filterLocation;
			return false;
		}

		public void reset() {
			// When disabled nothing is ever stored, so there is nothing to clear.
			if (threshold <= 0) {
				return;
			}

			lastLocation = null;
			count = 0;
		}
	}

	private IGnssSatelliteListener satelliteListener;
	private boolean softEnabled;
	/**
	 * Delay before heartbeatTask, reposted on start and on each accepted fix; setActive switches
	 * it between 5000 and 10000.
	 */
	private int heartbeatInterval = 10000;
	/**
	 * Delay before gnssTimeoutTask; setActive switches it between 1200 and 10000, and
	 * startLocation uses 100 ms instead when keepSoftAlgo is set.
	 */
	private int gnssTimeout = 2000;
	private boolean heartbeatEnabled = false;
	/**
	 * defaultInterval and highFrequencyInterval are the minimum gaps between one-shot network
	 * requests in uploadGpsCache; networkListener picks one by comparing a distance against
	 * distanceThreshold, in metres from GeoUtils.distance.
	 */
	private int defaultInterval = 300000;
	private int highFrequencyInterval = 10000;
	private int distanceThreshold = 2000;
	private int currentInterval = 300000;
	private int lastDistance = 0;
	/**
	 * Scene ids delimited by '#'. isSceneEnabled searches for "#<scene>#", so a cloud value must
	 * keep the leading and trailing '#'.
	 */
	private String sceneList = "#5#1#2#";
	private AmapLooper looper;
	private AmapHandler handler;
	private final GnssDispatcher gnssDispatcher;
	private final GnssLossMonitor fusionDispatcher;

	/**
	 * Static, so it is shared by every instance. When true, the first timeout fires after 100 ms
	 * and handleLocation does not stop fusionProcessor after each fix; it is read from the cloud
	 * only for product id 8.
	 */
	public static boolean keepSoftAlgo = false;
	private final GnssAlgoManager gnssProcessor;
	private final DriftFilter fusionProcessor;
	private final GnssChecker gnssChecker;
	private final ForgeryFilter forgeryFilter;
	private final IndoorGpsSkipper indoorSkipper;
	private AbstractLocator softLocator;
	private boolean softExpansion;
	private HmsLocator hmsLocator;
	/**
	 * Reacts only to action 2. The soft locator follows sceneList membership, and HmsLocator runs
	 * only in scene 5. It is registered in startLocation and removed in stopLocation.
	 */
	MessageCenterListener sceneListener = new MessageCenterListener() {
		@Override
		public void onChange(int action) {
			if (action != 2) {
				return;
			}
			try {
				boolean inScene = isSceneEnabled(MessageCenter.getScene());
				if (inScene) {
					if (softLocator != null) {
						softLocator.start();
					}
				} else if (softLocator != null) {
					softLocator.stop();
				}

				if (MessageCenter.getScene() == 5) {
					if (hmsLocator != null) {
						hmsLocator.start();
					}
				} else if (hmsLocator != null) {
					hmsLocator.stop();
				}

				StringBuilder sb = new StringBuilder();
				sb.append("rtk scene:");
				sb.append(MessageCenter.getScene());
				sb.append(",");
				sb.append(inScene);
				ALLog.i("gpsloc", sb.toString());
			} catch (Exception e) {
				ALLog.e("gpsloc", e);
			}
		}

		@Override
		public long getAction() {
			return 2L;
		}
	};

	/**
	 * Soft RTK results never pass through handleLocation's stages; qualifying fixes go straight to
	 * onSubLocationChanged.
	 */
	private AbstractLocationCallback softRtkCallback = new AbstractLocationCallback() {
		@Override
		public void onLocationChanged(AmapLocation location) {
			if (!AmapLocation.isLocationCorrect(location)) {
				ALLog.w("gpsloc", "rtk loc is null");
				return;
			}
			if ("gps".equals(location.getProvider()) && (location.getType() == 14 || location.getType() == 15)) {
				// A recent HMS fix takes precedence over the soft RTK result.
				if (hmsLocator == null || !hmsLocator.hasFreshLocation()) {
					AbstractLocationCallback callback1 = GnssFusionLocator.this.mCallback;
					if (callback1 != null) {
						callback1.onSubLocationChanged(location);
					}
				}
			}
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status) {
		}

		@Override
		public void onSubLocationChanged(AmapLocation location) {
		}
	};

	/**
	 * Receives the one-shot result requested by uploadGpsCache and sets the next upload gap. With
	 * the default threshold of 2000, a result 2500 m from the last GNSS fix selects 10000 ms,
	 * while 1500 m selects 300000 ms and zeroes lastDistance. Without a last GNSS fix, nothing
	 * changes.
	 */
	private NetworkLocationListener networkListener = new NetworkLocationListener(2) {
		@Override
		public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
			IodController.getInstance().onFixedLocation(location);
			if (MessageCenter.getLastLocationGnss() != null && location != null) {
				lastDistance = (int) GeoUtils.distance(MessageCenter.getLastLocationGnss().getLatitude(), MessageCenter.getLastLocationGnss().getLongitude(), location.getLatitude(), location.getLongitude());
				if (lastDistance >= distanceThreshold) {
					currentInterval = highFrequencyInterval;
				} else {
					currentInterval = defaultInterval;
					lastDistance = 0;
				}
			}

		}
	};

	/**
	 * Elapsed-realtime stamp of the last one-shot request. Starting at 0, the first eligible fix
	 * sends a request once elapsed realtime exceeds currentInterval.
	 */
	private long lastRequestTime = 0L;
	/**
	 * Exceptions from handleLocation are caught here, so a failure drops only that fix and the
	 * listener stays registered.
	 */
	private AmapLocationListener gnssListener = new AmapLocationListener("location") {
		@Override
		public void onLocationChanged(AmapLocation location) {
			try {
				handleLocation(location);
			} catch (Exception e) {
				ALLog.e("gpsloc", e);
			}

		}

		@Override
		public void onProviderDisabled(String provider) {
			if ("gps".equals(provider)) {
				ALLog.i("gpsloc", "gps closed");
				UpTunnel.addCount(111);
			}

			StringBuilder builder = new StringBuilder();
			builder.append("provider disable:");
			builder.append(provider);
			UpTunnel.reportEvent(110146, builder.toString().getBytes());
		}

		@Override
		public void onProviderEnabled(String provider) {
			StringBuilder sb = new StringBuilder();
			sb.append("provider enable:");
			sb.append(provider);
			UpTunnel.reportEvent(110145, sb.toString().getBytes());
		}

		@Override
		public void onStatusChanged(String provider, int status) {
			// Status changes skip every filter and go to the owner's callback unchanged.
			AmapLocationListener listener = GnssFusionLocator.this.mCallback;
			if (listener != null) {
				listener.onStatusChanged(provider, status);
			}

		}
	};

	/**
	 * Handed to DriftFilter in the constructor; whatever DriftFilter emits through it is delivered
	 * as a sub-location.
	 */
	private AmapLocationListener subLocationListener = new AmapLocationListener() {
		@Override
		public void onLocationChanged(AmapLocation location) {
			AbstractLocationCallback callback = GnssFusionLocator.this.mCallback;
			if (callback != null) {
				callback.onSubLocationChanged(location);
			}

		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status) {
		}
	};

	/**
	 * handleLocation reposts this after every accepted fix, so it runs only after
	 * heartbeatInterval passes without one. It then starts GnssLossMonitor, which the next
	 * accepted fix stops.
	 */
	private Runnable heartbeatTask = new Runnable() {
		@Override
		public void run() {
			UpTunnel.reportEvent(110103, null);
			fusionDispatcher.start();
			removeNetworkUpdates();
		}
	};

	private Runnable gnssTimeoutTask = new Runnable() {
		@Override
		public void run() {
			// handleLocation stops fusionProcessor after each fix unless keepSoftAlgo is set, so
			// DriftFilter normally runs only in gaps longer than gnssTimeout, and only when the
			// sub block state is neither 2 nor 3.
			if (2 != GnssBlockState.getSubBlockState() && 3 != GnssBlockState.getSubBlockState()) {
				ALLog.i("gpsloc", "soft gnss timeout");
				fusionProcessor.start();
			}

		}
	};

	private AmapSatelliteStatusListener satelliteStatusListener = new AmapSatelliteStatusListener() {
		@Override
		public void onSatelliteChanged(int count, float snr, List<AmapSatellite> satellites) {
			IGnssSatelliteListener listener = satelliteListener;
			if (listener != null) {
				// Each listener call receives its own ArrayList copy of the satellite list.
				listener.onSatelliteChanged(count, snr, new ArrayList<>(satellites));
			}

		}

		@Override
		public void onFirstFix(int ttff) {
		}

		@Override
		public void onStarted() {
		}

		@Override
		public void onStopped() {
		}
	};

	/**
	 * gnssProcessor is created and initialised before DriftFilter and GnssChecker, which both take
	 * it. The soft RTK, HmsLocator and heartbeat cloud parts are set up only when softEnabled is
	 * true and the product id is not 12.
	 */
	public GnssFusionLocator(boolean softEnabled, AmapLooper looper) {
		this.softEnabled = softEnabled;
		this.looper = looper;
		this.handler = AmapContext.getHandlerThreadManager().createHandler(this.looper, null);
		NmeaGgaChecker.getInstance().init(this.looper);
		this.gnssDispatcher = new GnssDispatcher(looper);
		this.fusionDispatcher = new GnssLossMonitor(looper);
		this.gnssProcessor = new GnssAlgoManager();
		this.gnssProcessor.init(softEnabled);
		GnssLocationFilter.getInstance().init(looper, softEnabled);
		this.fusionProcessor = new DriftFilter(this.gnssProcessor, this.subLocationListener, looper);
		this.gnssChecker = new GnssChecker(looper, this.gnssProcessor);
		this.forgeryFilter = new ForgeryFilter();
		this.indoorSkipper = new IndoorGpsSkipper();
		this.gnssListener.setMinTime(1000L);
		this.gnssListener.setMinDistance(0.0D);
		if (softEnabled) {
			if (HeaderConfig.getProductId() != 12) {
				String softType = AmapCloudManager.getInstance().getCloud("rtk_type_soft", "amap");
				this.sceneList = AmapCloudManager.getInstance().getCloud("rtk_type_soft_scene", this.sceneList);
				if (!TextUtils.isEmpty(softType)) {
					this.softLocator = new GnssSoftLocator();
					this.softLocator.init();
					this.softLocator.setCallback(this.softRtkCallback);
				}

				this.softExpansion = AmapCloudManager.getInstance().getCloud("softrtk_expansion", true);
				// HmsLocator exists only when cloud "rtk_type_sys" is "hms" and the isHuawei or
				// isHonor check holds; otherwise it stays null, and each use checks for null
				// first.
				if ("hms".equals(AmapCloudManager.getInstance().getCloud("rtk_type_sys", "")) && (ManuUtil.isHuawei() || ManuUtil.isHonor())) {
					this.hmsLocator = new HmsLocator();
				}

				// Without this cloud update heartbeatEnabled stays false and uploadGpsCache does
				// nothing. If a read throws, fields assigned before it keep their new values and
				// the rest keep their old ones.
				AmapCloudManager.getInstance().addListener(new IAmapCloudListener("heartbeat") {
					@Override
					public void onUpdated() {
						JSONObject cloud = AmapCloudManager.getInstance().getCloud("heartbeat", new JSONObject());
						try {
							heartbeatEnabled = cloud.optBoolean("enable", heartbeatEnabled);
							defaultInterval = cloud.optInt("default_time", defaultInterval);
							highFrequencyInterval = cloud.optInt("high_frequency", highFrequencyInterval);
							distanceThreshold = cloud.optInt("dis_threshold", distanceThreshold);
						} catch (Exception ignored) {
						}

					}

					@Override
					public void onDisabled() {
					}
				}, looper);
				if (HeaderConfig.getProductId() == 8) {
					keepSoftAlgo = AmapCloudManager.getInstance().getCloud("keepAlgoSoft", keepSoftAlgo);
				}
			}
		}
	}

	@Override
	public boolean isRunning() {
		return this.hasStart();
	}

	@Override
	public void release() {
		// release does not remove the GNSS or satellite listeners; stopLocation does that.
		this.gnssProcessor.release();
		this.gnssDispatcher.release();
		this.fusionProcessor.cancelReset();
		this.fusionDispatcher.stop();
		this.indoorSkipper.stopListening();
		IModule locator = this.softLocator;
		if (locator != null) {
			locator.release();
		}

		HmsLocator hms = this.hmsLocator;
		if (hms != null) {
			hms.release2();
		}
	}

	@Override
	public void startLocation() {
		try {
			// The base class interval replaces the 1000 ms set in the constructor.
			this.gnssListener.setMinTime(this.getInterval());
			AmapContext.getSignalManager().getGnss().requestGnssUpdates(this.gnssListener, this.looper);
			AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(this.satelliteStatusListener, this.handler.getLooper());
			this.fusionProcessor.enableAlgo();
			ALLog.i("gpsloc", "req gps update");
			this.handler.removeCallbacks(this.heartbeatTask);
			this.handler.postDelayed(this.heartbeatTask, (long) this.heartbeatInterval);
			this.handler.removeCallbacks(this.gnssTimeoutTask);
			// Only this first timeout uses 100 ms; handleLocation always rearms with gnssTimeout.
			this.handler.postDelayed(this.gnssTimeoutTask, keepSoftAlgo ? 100L : (long) this.gnssTimeout);
			if (AlgoConfig.primaryAlgoEnabled || AlgoConfig.secondaryAlgoEnabled) {
				GnssAlgoManager processor = this.gnssProcessor;
				if (processor != null) {
					processor.requestStart();
				}
			}

			MessageCenter.addStatListener(this.sceneListener);
			// Clearing the no-move count here keeps a repeat run from the previous session from
			// carrying over.
			this.forgeryFilter.reset();
			boolean inScene = this.isSceneEnabled(MessageCenter.getScene());
			// Only the soft locator is started here. HmsLocator starts only when sceneListener
			// sees a change to scene 5, so being in scene 5 already at start does not start it.
			if (inScene) {
				AbstractLocator locator = this.softLocator;
				if (locator != null) {
					locator.start();
				}
			}

			StringBuilder sb = new StringBuilder();
			sb.append("rtk is in scene:");
			sb.append(MessageCenter.getScene());
			sb.append(",");
			sb.append(inScene);
			ALLog.i("gpsloc", sb.toString());
		} catch (Exception e) {
			ALLog.w("gpsloc", "gps request error:", e);
		}

	}

	@Override
	public void stopLocation() {
		try {
			// Removing the scene listener first keeps a later scene notification from restarting
			// the sub-locators stopped below.
			MessageCenter.removeStatListener(this.sceneListener);
			this.handler.removeCallbacks(this.heartbeatTask);
			this.handler.removeCallbacks(this.gnssTimeoutTask);
			this.fusionDispatcher.stop();
			this.fusionProcessor.stop();
			AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(this.satelliteStatusListener);
			GnssAlgoManager processor = this.gnssProcessor;
			if (processor != null) {
				processor.requestStop();
			}

			AmapContext.getSignalManager().getGnss().removeGnssUpdates(this.gnssListener);
			this.fusionProcessor.disableAlgo();
			ALLog.i("gpsloc", "remove gps update");
			AbstractLocator locator = this.softLocator;
			if (locator != null) {
				locator.stop();
				ALLog.i("gpsloc", "remove rkt update");
			}

			HmsLocator hms = this.hmsLocator;
			if (hms != null) {
				hms.stop();
				ALLog.i("gpsloc", "remove hms update");
			}

			NmeaGgaChecker.getInstance().unregisterNmea();
			this.indoorSkipper.stopListening();
		} catch (Exception e) {
			ALLog.w("gpsloc", "gps remove error:", e);
		}

	}

	/**
	 * The first stage that rejects writes block state 1 with a distinct reason code (1, 2, 3 or 5)
	 * and returns, so later stages never see that fix. An accepted fix writes state 2 or 3.
	 */
	private void handleLocation(AmapLocation location) {
		if (!AmapLocation.isLocationCorrect(location)) {
			ALLog.w("gpsloc", "gps loc is null");
			return;
		}

		UpTunnel.addCount(MessageCenter.isMainProcess() ? 102212 : 102207);
		if (MessageCenter.onDriveNavi()) {
			UpTunnel.addCount(MessageCenter.isMainProcess() ? 102312 : 102307);
		}

		NmeaGgaChecker.getInstance().checkLocation(location);
		String simpleLocationLog = TextUtils.getSimpleLocationLog(location, null);
		int forgeryType = this.forgeryFilter.classify(location);
		if (forgeryType != -1) {
			GnssBlockState.setGnssBlockState(1, 1, this.softEnabled);
			UpTunnel.addCount(100261);
			UpTunnel.reportEvent(110102, (simpleLocationLog + "#" + forgeryType).getBytes());
			return;
		}

		// A result of 1 rejects the fix; a result of 3 lets it pass but selects block state 3
		// further down.
		int filterResult = GnssLocationFilter.getInstance().filter(location);
		if (filterResult == 1) {
			GnssBlockState.setGnssBlockState(1, 2, this.softEnabled);
			UpTunnel.reportEvent(110100, simpleLocationLog.getBytes());
			return;
		}

		// gnssProcessor sees each fix that passed the first two stages, including fixes
		// GnssChecker then rejects.
		this.gnssProcessor.onLocation(location);
		int checkResult = this.gnssChecker.check(location);
		if (checkResult == 1) {
			GnssBlockState.setGnssBlockState(1, 3, this.softEnabled);
			UpTunnel.reportEvent(110101, simpleLocationLog.getBytes());
			return;
		}

		IodController.getInstance().onNetworkLocation(location);
		if (this.indoorSkipper.checkIndoor(location) == 1) {
			GnssBlockState.setGnssBlockState(1, 5, this.softEnabled);
			return;
		}

		// A result of 3 from either GnssLocationFilter or GnssChecker selects state 3.
		if (filterResult != 3 && checkResult != 3) {
			GnssBlockState.setGnssBlockState(2, this.softEnabled);
		} else {
			GnssBlockState.setGnssBlockState(3, this.softEnabled);
		}

		// An accepted fix ends any GnssLossMonitor run started by heartbeatTask.
		this.fusionDispatcher.stop();
		this.fusionProcessor.onLocation(location);
		this.report(location);
		UpTunnel.addCount(MessageCenter.isMainProcess() ? 102213 : 102208);
		if (MessageCenter.onDriveNavi()) {
			UpTunnel.addCount(MessageCenter.isMainProcess() ? 102313 : 102308);
		}

		RecentLocCache.getInstance().add(location);
		UpTunnel.addCount(106);
		this.uploadGpsCache(location);
		if (!keepSoftAlgo) {
			this.fusionProcessor.stop();
		}

		// Rearming both tasks on each accepted fix is what keeps them from firing while fixes keep
		// arriving.
		this.handler.removeCallbacks(this.heartbeatTask);
		this.handler.postDelayed(this.heartbeatTask, (long) this.heartbeatInterval);
		this.handler.removeCallbacks(this.gnssTimeoutTask);
		this.handler.postDelayed(this.gnssTimeoutTask, (long) this.gnssTimeout);
	}

	// Sends the GPS fix along with a one-shot network location request as a heartbeat.
	private void uploadGpsCache(AmapLocation location) {
		if (!this.heartbeatEnabled) {
			return;
		} else if (!AmapLocation.isLocationCorrect(location)) {
			return;
		} else if (location.getPcdType() > 0) {
			return;
		} else {
			// Speed and accuracy limits apply only at the default interval: 30 m/s is 108 km/h and
			// is skipped, and accuracy 25 is skipped; at the high-frequency interval both pass.
			if (this.currentInterval == this.defaultInterval) {
				if (location.getSpeed() * 3.6F > 100.0F) {
					return;
				}

				if (location.getAccuracy() > 20.0F) {
					return;
				}
			}

			long elapsedRealtime = AmapContext.getPlatformStatus().getElapsedRealtime();
			Location lastNetwork = AmapContext.getNetworkLocator().getLastAmapLocationNetwork();
			// A network fix passing this tick-time check refreshes lastDistance before it is put
			// in the payload.
			if (lastNetwork != null && elapsedRealtime - lastNetwork.getLocationTickTime() / 1000L < 3000L) {
				this.lastDistance = (int) GeoUtils.distance(lastNetwork.getLatitude(), lastNetwork.getLongitude(), location.getLatitude(), location.getLongitude());
			}

			// With the default 300000 ms, at most one request is sent every five minutes; with
			// 10000 ms, one every ten seconds.
			if (elapsedRealtime - this.lastRequestTime < (long) this.currentInterval) {
				return;
			} else {
				this.lastRequestTime = elapsedRealtime;
				this.networkListener.setOnlayOnline(true);
				HashMap map = new HashMap<>();
				StringBuilder sb = new StringBuilder();
				// Payload is latitude#longitude#speed#accuracy#age#2#lastDistance, for example
				// "39.900000#116.400000#12.5#8.0#2#2#0".
				sb.append(String.format("%.6f", location.getLatitude()));
				sb.append("#");
				sb.append(String.format("%.6f", location.getLongitude()));
				sb.append("#");
				sb.append(String.format("%.1f", location.getSpeed()));
				sb.append("#");
				sb.append(String.format("%.1f", location.getAccuracy()));
				sb.append("#");
				// Integer division gives whole seconds: an age of 2500 ms becomes 2.
				sb.append((AmapContext.getPlatformStatus().getCurrentTimeMillis() - location.getLocationUtcTime()) / 1000L);
				sb.append("#2#");
				sb.append(this.lastDistance);
				map.put("gpscache", sb.toString());
				AmapContext.getNetworkLocator().requestLocationOnce(this.networkListener, this.looper, map);
			}
		}
	}

	private void removeNetworkUpdates() {
		AmapContext.getNetworkLocator().removeUpdates(this.networkListener);
		ALLog.i("gpsloc", "request-heartbeat remove");
	}

	@Override
	public void feedLocation(AmapLocation location) {
		// Only network fixes are used, and they go to gnssProcessor as UTC references; other fixes
		// are ignored.
		if (location instanceof AmapLocationNetwork) {
			AmapLocationNetwork network = (AmapLocationNetwork) location;
			this.gnssProcessor.onUtcLocation(network);
		}

	}

	@Override
	public void setActive(boolean active) {
		// New values apply the next time a task is posted; tasks already posted keep their old
		// delay.
		this.heartbeatInterval = active ? 5000 : 10000;
		this.gnssTimeout = active ? 1200 : 10000;
		this.gnssProcessor.setFastMode(active);
	}

	/**
	 * With sceneList "#5#1#2#", scene 1 matches "#1#", while scene 12 looks for "#12#" and does
	 * not match.
	 */
	private boolean isSceneEnabled(int scene) {
		StringBuilder sb = new StringBuilder();
		sb.append("#");
		sb.append(scene);
		sb.append("#");
		return this.sceneList.contains(sb.toString());
	}

	/**
	 * May be null; satelliteStatusListener checks before forwarding.
	 */
	public void setSatelliteListener(IGnssSatelliteListener listener) {
		this.satelliteListener = listener;
	}

	@Override
	public void pause() {
	}

	@Override
	public void setMode(boolean mode) {
	}

	@Override
	public void reset() {
	}

	/**
	 * All setup happens in the constructor, so init and the other empty overrides do nothing here.
	 */
	@Override
	public void init() {
	}
}
