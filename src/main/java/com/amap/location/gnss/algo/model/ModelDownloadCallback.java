/*
 * The answer to a model download of TreeModelLoader: handed on to the loader's handler as a
 * ModelLoadTask, which loads the model or asks again under the model's name.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.net.HttpExecutor;
import com.amap.location.support.network.HttpRequest;

class ModelDownloadCallback extends HttpExecutor.ResponseCallback {

    final TreeModelLoader loader;
    final String fileName;
    final String modelName;
    final HttpRequest request;

    ModelDownloadCallback(TreeModelLoader loader, String fileName, String modelName, HttpRequest request) {
        this.loader = loader;
        this.fileName = fileName;
        this.modelName = modelName;
        this.request = request;
    }

    @Override
    public void onResult(int result, int statusCode, String response, Throwable e) {
        loader.handler.post(new ModelLoadTask(this, result, response));
    }
}
