/*
 * Picks a detector from the scene and forwards every call to it, answering false or doing nothing
 * while none is set. Only network locations whose loc type is 1 reach the detector, and a location
 * of type 0 resets it once and pauses work until the next forwarded location.
 */
package com.amap.location.support.openspace;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.log.ALLog;

public class OpenSpaceDetectorProxy implements IOpenSpaceDetector {

	private static final String TAG = "osd";
	
	private boolean mWork;
	private IOpenSpaceDetector mOpenSpaceDetectorProvider;
	
	@Override
	public boolean isOpenSpace() {
		if (this.mOpenSpaceDetectorProvider == null) return false;
		
		return mOpenSpaceDetectorProvider.isOpenSpace();
	}

	@Override
	public void reset() {
		if (this.mOpenSpaceDetectorProvider == null) return;
		
		try {
			ALLog.s(TAG, "reset");
			mOpenSpaceDetectorProvider.reset();
		} catch (Exception e) {
			ALLog.d(e);
		}
	}

	public void sceneChanged(int scene) {
		// build osd
		if (scene == 5) {
			// Each call builds a fresh detector, dropping earlier history even when the scene is
			// unchanged.
			this.mOpenSpaceDetectorProvider = new OpenSpaceDetectorForCar();
			ALLog.s(TAG, "use car");
		} else if (scene == 6) {
			this.mOpenSpaceDetectorProvider = new OpenSpaceDetectorForRide();
			ALLog.s(TAG, "use ride");
		} else {
			if (this.mOpenSpaceDetectorProvider != null) {
				this.mOpenSpaceDetectorProvider = null;
				ALLog.s(TAG, "no use");
			}
		}
	}
	
	/**
	 * The logger goes only to the current detector; one built by a later sceneChanged does not
	 * receive it.
	 */
	@Override
	public void setDebugLogger(StringBuffer LOG) {
		if (this.mOpenSpaceDetectorProvider == null) return;
		
		mOpenSpaceDetectorProvider.setDebugLogger(LOG);
	}

	@Override
	public void updateStatus(AmapLocation location) {
		if (this.mOpenSpaceDetectorProvider == null) return;
		
		if (location.getType() == 0) {
			// mWork makes a run of type-0 locations reset the detector only once.
			if (mWork) {
				reset();
			}
			mWork = false;
			return;
		}
		
		// check work status
		if (!(location instanceof AmapLocationNetwork)) {
			return;
		}
		if (((AmapLocationNetwork)location).getLocType() != 1) {
			return;
		}
		mWork = true;		
		// Exceptions from the detector are logged here and not passed to the caller.
		try {
			mOpenSpaceDetectorProvider.updateStatus(location);
		} catch (Exception e) {
			ALLog.d(e);
		}
	}	
	
}
