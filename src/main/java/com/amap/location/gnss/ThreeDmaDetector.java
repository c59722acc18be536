/*
 * Decides when the native 3DMA model may run. It loads rectangular fences, tracks whether recent
 * locations fall inside one, and downloads, unzips and initializes the model tied to the current
 * fence. feedLocation posts its work to the looper given to the constructor, and the loaders are
 * built on that same looper. isModelActive is true only while inside a fence with the model
 * initialized. Leaving the fence destroys the native model and clears the failure count.
 * getCurrentModelId exposes the current fence's md5Id for GnssAlgoManager.
 */
package com.amap.location.gnss;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.fence.FenceLoader;
import com.amap.location.support.fence.FenceState;
import com.amap.location.support.fence.RectangleFence;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.FileLoader;
import com.amap.location.support.security.Base64;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThreeDmaDetector {

    private final AmapHandler handler;
    /**
     * Fences accumulate across parseFence calls; the whole list is handed to fenceState each time.
     */
    private final List<ModelFence> fences = new CopyOnWriteArrayList();
    private boolean inFence;
    private final FileLoader modelLoader;
    private final FenceLoader fenceLoader;
    /**
     * Becomes true once any fence has parsed and is never reset. Until then feedLocation only
     * drives the fence loader.
     */
    private volatile boolean hasFences = false;
    private String modelDir = "";
    /**
     * Consecutive init3DMA failures. At 5, no more attempts are made until the fence is left.
     */
    private int initFailCount;
    private boolean modelReady = false;
    private final AmapLooper looper;
    private final FenceState fenceState;

    /**
     * Returns "" when fenceState has no current fence.
     */
    public String getCurrentModelId() {
        ModelFence modelFence = (ModelFence) this.fenceState.getCurrentFence();
        if (modelFence != null) {
            return modelFence.md5Id;
        }
        return "";
    }

    public ThreeDmaDetector(final AmapLooper looper) {
        super();
        this.looper = looper;
        // Created with no message callback; used only to post runnables.
        this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);

        this.modelLoader = new FileLoader("3dmaMode", FileUtils.getInnerStoragePath() + "/3dma/model/" + AlgoConfig.modelSubDir, looper) {
            @Override
            public String getUrl() {
                return HeaderConfig.getProductId() == 8 ? "https://assets.example/gnss-3model"
                        : AlgoConfig.modelUrl;
            }

            @Override
            public void parseFile(final File file, final boolean b) {
                if (HeaderConfig.getProductId() == 8) {
                    ALLog.d("GnssAlgo3DMADetector", "mModelDownLoader parseFile, file" + (file != null ? file.getAbsolutePath() : null));
                }
                if (file == null) {
                    return;
                }

                final String absolutePath = file.getAbsolutePath();
                // The unzip target sits beside the archive. Example: ".../abc/m.zip" →
                // ".../abc/out".
                ThreeDmaDetector.this.modelDir = absolutePath.substring(0, absolutePath.indexOf("m.zip")) + "out";
                final File[] listFiles = new File(ThreeDmaDetector.this.modelDir).listFiles();
                // an unpacked model directory holds at least three files
                boolean b2;
                if (listFiles != null && listFiles.length >= 3) {
                    b2 = true;
                } else {
                    b2 = false;
                }
                // Unzips when the directory holds fewer than three entries or when b is true. If
                // unzipping throws, b2 keeps its earlier value.
                if (!b2 || b) {
                    try {
                        FileUtils.unZipFolder(file.getAbsolutePath(), ThreeDmaDetector.this.modelDir, true);
                        b2 = true;
                    } catch (Throwable t) {
                        ALLog.d(t);
                    }
                }
                // Initializes only when files are present, the model is not ready and fewer than 5
                // attempts have failed.
                if (b2 && !ThreeDmaDetector.this.modelReady && ThreeDmaDetector.this.initFailCount < 5) {
                    final int initResult = AmapContext.getNativeAbility().init3DMA(ThreeDmaDetector.this.modelDir);
                    if (HeaderConfig.getProductId() == 8) {
                        ALLog.d("GnssAlgo3DMADetector", "init3DMA:" + ThreeDmaDetector.this.modelDir + ", init:" + initResult);
                    }
                    // init3DMA returning 1 means ready and resets the count; any other result adds
                    // one failure.
                    ThreeDmaDetector.this.modelReady = (initResult == 1);
                    ThreeDmaDetector.this.initFailCount = (ThreeDmaDetector.this.modelReady ? 0 : (ThreeDmaDetector.this.initFailCount + 1));
                }
            }
        };
        this.fenceLoader = new FenceLoader("3dmaFence", FileUtils.getInnerStoragePath() + "/3dma/fences", looper) {
            @Override
            public boolean isCityFence() {
                return true;
            }

            @Override
            public String getUrl() {
                return HeaderConfig.getProductId() == 8 ? "https://assets.example/gnss-3fence"
                        : AlgoConfig.fenceUrl;
            }

            @Override
            public void parseFence(final File file, final AmapLocation amapLocation) {
                if (HeaderConfig.getProductId() == 8) {
                    ALLog.d("GnssAlgo3DMADetector", "mFenceLoader parseFile, file" + (file != null ? file.getAbsolutePath() : null));
                }
                if (file == null) {
                    ALLog.i("GnssAlgo3DMADetector", "file is null");
                    return;
                }
                final String string = FileUtils.readString(file);
                if (TextUtils.isEmpty(string)) {
                    ALLog.i("GnssAlgo3DMADetector", "file read is null");
                    return;
                }
                try {
                    // Expects an array of objects with "fence" and "md5id". A bad entry is logged
                    // and skipped without stopping the loop.
                    final JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            final JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            final ModelFence locationFenceFromString = ModelFence.fromFenceString(jsonObject.optString("fence", ""));
                            if (locationFenceFromString != null) {
                                locationFenceFromString.md5Id = jsonObject.optString("md5id", "");
                                ThreeDmaDetector.this.fences.add(locationFenceFromString);
                            }
                        } catch (Exception e) {
                            ALLog.d(e);
                        }
                    }
                    if (ThreeDmaDetector.this.fences.size() > 0) {
                        ThreeDmaDetector.this.hasFences = true;
                    }
                    ThreeDmaDetector.this.fenceState.updateFenceList(ThreeDmaDetector.this.fences);
                } catch (Exception e) {
                    ALLog.d(e);
                }
            }
        };
        // Built after the loaders, but feedLocation and getCurrentModelId are the only readers.
        this.fenceState = new FenceState("3dma", 2, 2);
    }

    /**
     * Work runs on the looper. The fence loader sees every location, including null, before the
     * null check.
     */
    public void feedLocation(final AmapLocation location) {
        if (this.handler == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (HeaderConfig.getProductId() == 8) {
                    ALLog.d("GnssAlgo3DMADetector", "feedLocation, adcode:" + HeaderConfig.getAdCode());
                }
                if (ThreeDmaDetector.this.fenceLoader != null) {
                    if (HeaderConfig.getProductId() == 8) {
                        ALLog.d("GnssAlgo3DMADetector", "mFenceLoader.onLocationChanged(location)");
                    }
                    ThreeDmaDetector.this.fenceLoader.onLocationChanged(location);
                }
                if (!ThreeDmaDetector.this.hasFences) {
                    return;
                }
                if (location == null) {
                    return;
                }
                // Requests the model on every location while inside with no active model. The
                // current fence's md5Id selects which archive is loaded.
                if (ThreeDmaDetector.this.fenceState.isIn(location.getLatitude(), location.getLongitude()) && MessageCenter.getIod() == 2) {
                    final ModelFence modelFence = (ModelFence) ThreeDmaDetector.this.fenceState.getCurrentFence();
                    ThreeDmaDetector.this.inFence = true;
                    if (!ThreeDmaDetector.this.isModelActive() && modelFence != null) {
                        if (HeaderConfig.getProductId() == 8) {
                            ALLog.d("GnssAlgo3DMADetector", "mModelDownLoader.loadFile" + modelFence.md5Id);
                        }
                        ThreeDmaDetector.this.modelLoader.loadFile(modelFence.md5Id, "m.zip");
                    }
                } else if (ThreeDmaDetector.this.inFence) {
                    if (HeaderConfig.getProductId() == 8) {
                        ALLog.d("GnssAlgo3DMADetector", "destroy3DMA");
                    }
                    if (ThreeDmaDetector.this.modelReady) {
                        AmapContext.getNativeAbility().destroy3DMA();
                        ThreeDmaDetector.this.modelReady = false;
                    }
                    ThreeDmaDetector.this.initFailCount = 0;
                    ThreeDmaDetector.this.inFence = false;
                }
            }
        });
    }

    /**
     * Both the fence and native-init conditions must hold.
     */
    public boolean isModelActive() {
        return this.inFence && this.modelReady;
    }

    static class ModelFence extends RectangleFence {
        public String md5Id;

        public ModelFence(final double n, final double n2, final double n3, final double n4) {
            super(n, n2, n3, n4);
            this.md5Id = "";
        }

        // the fence string is Base64 of four comma separated coordinates
        private static ModelFence fromFenceString(String s) {
            if (HeaderConfig.getProductId() == 8) {
                ALLog.d("GnssAlgo3DMADetector", "getLocationFenceFromString" + s);
            }
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            try {
                // Fewer than four values yields null, and values beyond the fourth are ignored.
                final String[] split = new String(Base64.decode(s, 2)).split(",");
                ModelFence modelFence = null;
                if (split.length >= 4) {
                    final double double1 = Double.parseDouble(split[0].trim());
                    final double double2 = Double.parseDouble(split[1].trim());
                    final double double3 = Double.parseDouble(split[2].trim());
                    final double double4 = Double.parseDouble(split[3].trim());
                    // Passes the values in order 1st, 3rd, 2nd, 4th. Example: "a,b,c,d" → (a, c,
                    // b, d).
                    modelFence = new ModelFence(double1, double3, double2, double4);
                }
                return modelFence;
            } catch (Exception ex) {
                ALLog.d(ex);
            }
            return null;
        }
    }
}
