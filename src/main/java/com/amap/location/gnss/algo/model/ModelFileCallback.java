/*
 * Finishes a retry download started by ModelLoadTask. When the read succeeded (result 1) and the
 * loader parses the text, the tree is registered under the model name. Any other outcome leaves
 * the state at 0, which is published as 2. The loading flag is then cleared so a later load can
 * start.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.net.HttpExecutor;

class ModelFileCallback extends HttpExecutor.ResponseCallback
{
    final ModelLoadTask task;
    /**
     * Single-element array shared with the ModelLoadTask that created this callback; it starts at
     * 0.
     */
    final int[] state;

    ModelFileCallback(ModelLoadTask task, int[] state) {
        this.task = task;
        this.state = state;
    }

    @Override
    public void onResult(int result, int code, String text, Throwable throwable) {
        if (result == 1)
        {
            if (task.callback.loader.parseModel(text, task.callback.fileName))
            {
                state[0] = ModelRegistry.loadModel(task.callback.modelName, task.callback.loader.leftChildren, task.callback.loader.rightChildren,
                        task.callback.loader.thresholds, task.callback.loader.indices, task.callback.loader.classes);
            }
        }
        if (state[0] != 0)
        {
            AlgoConfig.modelState = state[0];
        }
        else
        {
            AlgoConfig.modelState = 2;
        }
        task.callback.loader.loading=false;
        task.callback.loader.lastFileName = task.callback.modelName;
    }
}
