/*
 * Starts model downloads and turns downloaded JSON text into the parallel tree arrays that the
 * callbacks pass to ModelRegistry. load skips the work when a model state is already set and the
 * requested name or file matches the last one loaded. The loading flag lets only one download run
 * at a time, and the callbacks clear it. parseModel fills the package-private arrays and
 * AlgoConfig.featureSwitches, which the callbacks read right after it returns true.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.net.HttpExecutor;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模型管理器
 */
public class TreeModelLoader
{
    /**
     * Overwritten on each parse; if a later key fails, the arrays assigned before the failure keep
     * their new values.
     */
    int[] leftChildren;
    int[] rightChildren;
    double[] thresholds;
    int[] indices;
    int[] classes;

    private final int STATE_NONE = 0;
    private final int STATE_READY = 1;
    private final int STATE_ERROR = 2;

    AmapHandler handler;
    boolean loading = false;//防止模型下载时被多次调用
    /**
     * Set by the callbacks to the file name or model name of the last attempt, whether or not it
     * succeeded.
     */
    String lastFileName = "";



    public TreeModelLoader(AmapHandler handler)
    {
        this.handler = handler;
    }

    //从云端下载模型文件
    private void downloadModel(String name,String fileName)
    {
        HttpRequest req = new HttpRequest();
        // The base URL plus the file name and .txt; a retry in ModelLoadTask rebuilds it from the
        // model name instead.
        req.url = AlgoConfig.modelUrl + fileName + ".txt";
        req.addHeader("Referer", "www.maps.example");

        HttpExecutor.getInstance().execute(req,new ModelDownloadCallback(this,fileName,name,req));
    }


    final boolean parseModel(String strJson, String fileName)
    {
        // Empty text returns false before any array or switch is touched, and nothing is reported.
        if (TextUtils.isEmpty(strJson)) {
            return false;
        }
        try
        {
            JSONObject jsonObject = new JSONObject(strJson);
            leftChildren = parseInts(jsonObject.getJSONArray("leftChilds"));
            rightChildren = parseInts(jsonObject.getJSONArray("rightChilds"));
            indices = parseInts(jsonObject.getJSONArray("indices"));
            classes = parseInts(jsonObject.getJSONArray("classes"));
            thresholds = parseDoubles(jsonObject.getJSONArray("thresholds"));
            AlgoConfig.featureSwitches = parseInts(jsonObject.getJSONArray("featureflag"));
            return true;
        }
        catch (Exception e)
        {
            // A missing key or invalid JSON reports the raw text and file name through UpTunnel
            // and returns false.
            UpTunnel.reportBlockData(100225, ("model load error strJson:"+strJson+"，fileName:"+fileName).getBytes());
            return false;
        }
    }

    public void load(String name, String fileName)
    {

        // For example, after a load of A has set the state to 1 or 2, a call naming A returns
        // here; a new name starts a download unless one is still in flight.
        if (AlgoConfig.modelState != STATE_NONE && (fileName.equals(this.lastFileName) || name.equals(this.lastFileName)))
        {
            return;
        }
        if(!loading)
        {
            loading = true;
            this.downloadModel(name,fileName);
        }

    }

    private int[] parseInts(JSONArray jsonArray)
    {
        if (jsonArray == null)
            return null;
        int[] nums = null;
        try
        {
            // An element that is not a number stops the loop, but the array keeps its full length,
            // with the remaining slots left at 0.
            nums = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i)
            {
                int n = jsonArray.getInt(i);
                nums[i] = n;
            }
        }
        catch (JSONException e)
        {
            // 解析出错时返回已解析的部分
        }
        return nums;
    }

    private double[] parseDoubles(JSONArray jsonArray)
    {
        if (jsonArray == null)
            return null;
        double[] thresholds = null;
        try
        {
            thresholds = new double[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i)
            {
                double threshold = jsonArray.getDouble(i);
                thresholds[i] = threshold;
            }
        }
        catch (JSONException e)
        {
            // 解析出错时返回已解析的部分
        }
        return thresholds;
    }

    public boolean isModelReady(){
        // State 2 counts as ready too, so this means an attempt has finished, not that a
        // downloaded tree is in use.
        return AlgoConfig.modelState == STATE_ERROR || AlgoConfig.modelState == STATE_READY;
    }

}
