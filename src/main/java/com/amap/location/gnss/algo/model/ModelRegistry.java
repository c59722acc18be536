/*
 * Holds the one process-wide decision tree used for classification. loadModel replaces it with
 * parsed arrays and returns 1, or logs and returns 0 if construction throws. getModel lazily
 * builds a built-in tree when none has been loaded, so predict has a model even before any
 * download finishes.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.log.ALLog;

/**
 * 模型管理
 * 使用决策树方式进行分类
 */
public class ModelRegistry
{
    public static String modelName = "";
    public static DecisionTree model = null;
    public static int maxClass = 0;

    public static int loadModel(String name, int[] leftChildren, int[] rightChildren, double[] thresholds, int[] indices, int[] classes) {
        try
        {
            model = new DecisionTree(leftChildren, rightChildren, thresholds, indices, classes);
            modelName = name;
            // maxClass keeps the largest value seen in indices across every load, since nothing
            // here resets it; with indices {3,0,-2} and maxClass 0 it becomes 3.
            if (indices != null)
            {
                for(int i = 0; i < indices.length; i++)
                {
                    if (indices[i] > maxClass)
                    {
                        maxClass = indices[i];
                    }
                }
            }

            // This 1 is what the callbacks store in AlgoConfig.modelState, equal to
            // TreeModelLoader's ready state.
            return 1;
        }
        catch (Exception e) {
            ALLog.d(e);
        }

        return 0;
    }

    public static DecisionTree getModel()
    {
        if(model == null)//默认模型
        {
            // All five default arrays have 21 entries, one per node position.
            int [] leftChilds = {1,2,3,-1,5,-1,-1,-1,9,10,-1,12,-1,-1,15,16,-1,-1,19,-1,-1};
            int [] rightChilds = {8,7,4,-1,6,-1,-1,-1,14,11,-1,13,-1,-1,18,17,-1,-1,20,-1,-1};
            double thresholds[] = {49.255014419555664,9.5,19.73576831817627,-2.0,22.13767147064209,-2.0,-2.0,-2.0,18.5,3882.3555908203125,
                    -2.0,433681.859375,-2.0,-2.0,18766.16162109375,108.20772552490234,-2.0,-2.0,-149840.5625,-2.0,-2.0};
            int [] indices = {3,0,3,-2,3,-2,-2,-2,0,3,-2,3,-2,-2,3,3,-2,-2,1,-2,-2};
            int [] classes = {0,0,0,0,1,1,0,0,0,1,1,0,0,1,0,0,0,1,0,1,0};

            model = new DecisionTree(leftChilds, rightChilds, thresholds, indices,classes);
            modelName = "default";
        }
        return model;
    }

    public static int predict(double [] features)
    {
        return getModel().classify(features);
    }


}
