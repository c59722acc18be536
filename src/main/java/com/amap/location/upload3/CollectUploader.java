/*
 * Sends one collected payload as an HTTP POST and turns the reply into an UploadResult. The type
 * argument picks the base or extended collection endpoint, and CollectionConfig.debugEnabled picks
 * the testing host over the HTTPS one. Headers carry the product type and product info, each
 * Base64-encoded, and the body is the payload unchanged. Nothing is retried.
 */
package com.amap.location.upload3;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.upload.UploadResult;
import com.amap.location.support.AmapContext;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.gateway.LocalHttpResponse;
import com.amap.location.support.security.Base64;

import java.nio.charset.StandardCharsets;

public class CollectUploader
{
    public static UploadResult upload(int type, byte[] bytes)
    {
        boolean baseData;
        UploadResult result;

        // product 8 does not upload and reports success right away
        if (HeaderConfig.getProductId() == 8) {
            return UploadResult.SUCCESS;
        }
        // FAILURE is the default, so a null payload, a null response, a non-200 reply that is not
        // a LocalHttpResponse, a 200 with any other body, and a thrown exception all return it.
        result = UploadResult.FAILURE;
        if (bytes == null) {
            return result;
        }
        try {
            // type 0 is base collection data, anything else extended data
            baseData = type == 0;
            HttpRequest request = new HttpRequest();
            request.headers.put("Content-Type", "application/octet-stream");
            request.headers.put("aps_c_src", Base64.encodeToString(HttpRequest.getHeaderProductType().getBytes(), 2));
            request.headers.put("aps_c_key", Base64.encodeToString(HttpRequest.getHeaderProductInfo().getBytes(), 2));
            request.body = bytes;
            if (CollectionConfig.debugEnabled) {
                request.url = baseData ? "http://aps.testing.collector.example/collection/collectData?src=baseCol&ver=v75&" : "http://aps.testing.collector.example/collection/collectData?src=extCol&ver=v75&";
            } else {
                String protocol = "https://";
                request.url = protocol + (baseData ? "cgicol.collector.example/collection/collectData?src=baseCol&ver=v75&" : "cgicol.collector.example/collection/collectData?src=extCol&ver=v75&");
            }
            HttpResponse response = AmapContext.getNetwork().post(request);
            if (response != null && response.statusCode == 200) {
                // the server answers "true" when it accepted the data
                if (response.body != null && "true".equals(new String(response.body, StandardCharsets.UTF_8))) {
                    result = UploadResult.SUCCESS;
                }
            } else if (response instanceof LocalHttpResponse) {
                // Reached only when the status is not 200; the result carries code -1 plus the
                // local response's reason and arg1 instead of plain FAILURE.
                result = new UploadResult(-1, ((LocalHttpResponse) response).reason, ((LocalHttpResponse) response).arg1);
            }
        } catch (Exception e) {
            ALLog.e("colup", e);
        }
        return result;
    }
}
