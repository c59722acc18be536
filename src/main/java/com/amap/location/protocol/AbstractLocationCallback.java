/*
 * Receives the raw network reply for a location request, notifies the optional listener first,
 * then parses the body and routes to one subclass hook. handleSuccess runs when the reply has
 * error code 0 and parses into a location; handleFailure runs otherwise.
 */
package com.amap.location.protocol;

import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.INetwork;
import com.amap.location.support.util.TextUtils;

/**
 * 处理接收到的定位请求返回数据
 */

public abstract class AbstractLocationCallback implements INetwork.ICallback{
	private RequestCallback listener;

	public AbstractLocationCallback() {
	}

    public void setListener(RequestCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpResponse response,HttpRequest request) {

		// Stays null when the request is not a LocationRequest, and both hooks then receive null.
		LocationRequest lr = null;
		if (request instanceof LocationRequest) {
			lr = (LocationRequest) request;
		}

		if (listener != null) {
			listener.onResult(lr);
		}

		// These defaults apply when response is null: error code -99 and no exception.
		Exception error = null;
		int errorCode = -99;
		
        if (response != null) {

			error = response.errorException;
			errorCode = response.errorCode;

            if (response.errorCode == 0) {

                LocationResponseParser parser = new LocationResponseParser(response);
				AmapLocationNetwork location = parser.getNetwork();
				if (location != null) {
					if (lr != null && !TextUtils.isEmpty(lr.getTraceId())) {
						location.setServerTraceId(lr.getTraceId());
					}
					handleSuccess(parser, lr);
					return;
				} else {
					// Error code 0 with nothing parsed is reported as -98, together with the
					// response's exception.
					errorCode = -98;
				}
			}
		}

		handleFailure(error, errorCode, lr);
    }
	
	/**
	 * 处理成功带返回结果，需要子类重写
	 */
	public abstract void handleSuccess(LocationResponseParser parser, LocationRequest request);
	/**
	 * 处理失败返回情况
	 */
	public abstract void handleFailure(Exception error, int errorCode, LocationRequest request);

}
