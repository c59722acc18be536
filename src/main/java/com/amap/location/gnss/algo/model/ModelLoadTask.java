/*
 * Handles the outcome of the first model download. If the download succeeded (status 1), the text
 * is parsed and registered under the file name, the result is published to AlgoConfig.modelState
 * (2 if nothing was registered), and the loader's flags are reset. On any other status it reuses
 * the same request with a URL built from the model name and passes the retry to ModelFileCallback.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.net.HttpExecutor;

class ModelLoadTask implements Runnable
{
    final ModelDownloadCallback callback;
    final int status;
    final String text;

    ModelLoadTask(ModelDownloadCallback callback, int status, String text)
    {
        this.callback = callback;
        this.status = status;
        this.text = text;
    }

    @Override
    public void run()
    {

        int[] state=new int[]{0};
        if (status == 1)
        {

            if (callback.loader.parseModel(text, callback.fileName))
            {
                state[0] = ModelRegistry.loadModel(callback.fileName, callback.loader.leftChildren, callback.loader.rightChildren,
                        callback.loader.thresholds, callback.loader.indices, callback.loader.classes);
            }

            if (state[0] != 0)
            {
                AlgoConfig.modelState = state[0];
            }
            else
            {
                AlgoConfig.modelState = 2;
            }
            callback.loader.lastFileName = callback.fileName;
            callback.loader.loading = false;
        }
        else
        {
            // 如果模型文件没获取到，继续获取模型文件
            callback.request.url = AlgoConfig.modelUrl + callback.modelName + ".txt";
            // The loading flag stays set on this path; only ModelFileCallback clears it once the
            // retry finishes.
            HttpExecutor.getInstance().execute(callback.request, new ModelFileCallback(this, state));

        }

    }
}
