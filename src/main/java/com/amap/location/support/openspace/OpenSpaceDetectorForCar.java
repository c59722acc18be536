/*
 * Decides from a rolling history of up to 30 locations whether the current location counts as open
 * space, and keeps the answer in a flag that isOpenSpace returns. A gap of more than two minutes
 * since the newest stored location clears the history. Each update appends the location, but a
 * full evaluation runs at most once per 20-second sample interval and only when more than ten
 * locations span over a minute. It then picks up to four spaced samples and sets the flag by
 * counting large jumps or by checking that the samples spread steadily apart.
 */
package com.amap.location.support.openspace;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.log.ALLog;

import java.util.ArrayList;
import java.util.LinkedList;

public class OpenSpaceDetectorForCar implements IOpenSpaceDetector {

	private boolean mOpenSpace;
	private final LinkedList<AmapLocation> mLocations;
	private long mLastUpdateTime;
	private StringBuffer mLogger;

	/**
	 * Any gap larger than this between the newest stored location and an incoming one discards the
	 * whole history.
	 */
	private int mValidTimeInterval; // ms
	private int mSampleTimeInterval; // ms
	private int mWindowSize; // 0 ~ n
	
	public OpenSpaceDetectorForCar() {
		this.mValidTimeInterval = 2*60*1000;
		this.mSampleTimeInterval = 20*1000;
		this.mWindowSize = 4;
		this.mLocations = new LinkedList<AmapLocation>();
		this.mLastUpdateTime = 0;
	}
	
	@Override
	public boolean isOpenSpace() {
		return this.mOpenSpace;
	}

	@Override
	public synchronized void reset() {
		this.mLocations.clear();
		this.mLastUpdateTime = 0;
		this.mOpenSpace = false;
	}

	@Override
	public void setDebugLogger(StringBuffer logger) {
		this.mLogger = logger;
	}

	@Override
	public synchronized void updateStatus(AmapLocation location) {
		// check time
		if (this.mLocations.size() > 0 && 
				location.getLocationUtcTime() - this.mLocations.peekLast().getLocationUtcTime() > this.mValidTimeInterval) {
			this.mLocations.clear();
		}
		// add
		if (this.mLocations.size() >= 30) {
			this.mLocations.poll();
		}
		this.mLocations.add(location);
		
		// mLastUpdateTime only moves after a full evaluation, so the early returns below let the
		// next location try again; e.g. last evaluation at 100000 and a location at 115000 gives
		// 15000 ≤ 20000, so it returns.
		if (location.getLocationUtcTime() - this.mLastUpdateTime <= this.mSampleTimeInterval) {
			return;
		}
		
		// check size
		if (this.mLocations.size() <= 10) {
			return;
		}
		// check time
		if (this.mLocations.peekLast().getLocationUtcTime()-this.mLocations.peekFirst().getLocationUtcTime() <= (60*1000)) {
			return;
		}		
		
		int gpsSize = 0;
		
		// count locations with sub type 3
		for (AmapLocation a : this.mLocations) {
			if (a.getSubType() == 3) {
				gpsSize++;
			}
		}

		// get status
		float mlq = 0.0f;
		// The majority class decides which samples are kept; e.g. 8 of 12 locations with sub type
		// 3 gives 0.667 > 0.6, so mlq is 1.
		if ((float)gpsSize/this.mLocations.size() > 0.6) {
			mlq = 1.0f;
		}
		
		ArrayList<AmapLocation> samples = new ArrayList<AmapLocation>();
		// Walks from newest to oldest, skipping entries less than 20 s older than the last chosen
		// sample, keeping only those whose sub type matches the majority, and stopping at
		// mWindowSize samples.
		for (int i = this.mLocations.size()-1; i>=0; i--) {
			// prepare samples
			if ((samples.size() > 0) && 
					(samples.get(samples.size()-1).getLocationUtcTime()-
							this.mLocations.get(i).getLocationUtcTime() < this.mSampleTimeInterval)) {
				continue;
			}
			if ((this.mLocations.get(i).getSubType() == 3) == (mlq>0.5f)) {
				samples.add(this.mLocations.get(i));
			}
			
			if (samples.size() >= this.mWindowSize) break;
		}
		
		// With the default window of four, only a full set of four samples goes on.
		if (samples.size() <= 3) return;
		
		// check 1
		int invalidSize = 0;
		// Counts gaps over 200 m between neighbouring samples; when the majority has sub type 3,
		// any gap under 30 m zeroes the count and ends the loop.
		for (int i=1; i<samples.size(); i++) {
			double dis = samples.get(i).distanceTo(samples.get(i-1));
			if (dis > 200) {
				invalidSize ++;
			} else {
				if (samples.size() > 3 && mlq > 0) {
					if (dis < 30) {
						invalidSize = 0;
						break;
					}
				}
			}
		}
		
		// Four samples give three gaps and a threshold of 4/2 = 2 large jumps.
		if (invalidSize >= samples.size()/2){
			this.mOpenSpace = true;
		} else {
			// check 2: 连续采样, 距离递增
			if (samples.size() >= 3){
				boolean ok = true;
				for (int i=1; i<samples.size(); i++) {
					// Every gap must be at least 50 m before the spreading test runs.
					if (samples.get(i).distanceTo(samples.get(i-1)) < 50) {
						ok = false;
						break;
					}
				}
				
				if (ok) {
					double[] dis1 = new double[samples.size()-1];
					for (int i=0; i<dis1.length; i++) {
						dis1[i] = samples.get(i+1).distanceTo(samples.get(0));
					}
					

					double[] dis2 = new double[samples.size()-1];
					for (int i=1; i<dis2.length; i++) {
						dis2[i] = samples.get(i+1).distanceTo(samples.get(i));
					}
					

					
					// Distance from the newest sample must not shrink as older samples are taken,
					// and must be at least the hop to each sample.
					for (int i=1; i<dis1.length; i++) {
						if (dis1[i] < dis1[i-1] || dis1[i] < dis2[i]) {
							ok = false;
							break;
						}
					}
				}
				
				this.mOpenSpace = ok;
			} else {
				this.mOpenSpace = false;
			}
		}
		
		if (AmapContext.DEBUG) ALLog.d("osdForCar", "res:" + this.mOpenSpace);
		this.mLastUpdateTime = location.getLocationUtcTime();
	}
	
}
