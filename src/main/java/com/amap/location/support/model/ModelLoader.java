package com.amap.location.support.model;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;

/**
 * Fetches a model's settings from the model server on the given looper and hands the text to
 * {@link #parseContext}.
 */
public abstract class ModelLoader {

    private final AmapHandler handler;
    private final String name;
    private final String url;

    public ModelLoader(AmapLooper looper, String name, String url) {
        // The network call below blocks, so it runs on this looper's thread, not the caller's.
        this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
        this.name = name;
        this.url = url;
    }

    /** Told the outcome of a download: whether it succeeded, when, and the text received. */
    public abstract void parseContext(boolean success, long time, String context);

    public abstract int getAreaLevel();

    public abstract int getAreaModelId();

    public void toDownLoad() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    HttpRequest request = new HttpRequest();
                    // With base "U", name "n", area level 2 and model id 5, the URL becomes
                    // "U?name=n&areaLevel=2&modelId=5".
                    request.url = url + "?name=" + name + "&areaLevel=" + getAreaLevel()
                            + "&modelId=" + getAreaModelId();
                    // If no network is installed, the response stays null and the download counts
                    // as failed.
                    HttpResponse response = AmapContext.getNetwork() == null ? null
                            : AmapContext.getNetwork().get(request);
                    // Only a 200 with a body yields text.
                    if (response != null && response.statusCode == 200 && response.body != null) {
                        text = new String(response.body, "UTF-8");
                    }
                } catch (Exception ignore) {
                }
                // Text is null after any failure or exception, so success is false; time is the
                // wall clock at the report.
                parseContext(text != null, System.currentTimeMillis(), text);
            }
        });
    }
}
