/*
 * Classifies a feature vector by walking a binary tree stored as parallel arrays indexed by node
 * id, starting at node 0.
 */
package com.amap.location.gnss.algo.model;

class DecisionTree {

    private int[] leftChild;
    private int[] rightChild;
    private double[] threshold;
    private int[] featureIndex;
    private int[] leafValue;

    public DecisionTree(int[] leftChild, int[] rightChild, double[] threshold, int[] featureIndex, int[] leafValue) {
        this.leftChild = leftChild;
        this.rightChild = rightChild;
        this.threshold = threshold;
        this.featureIndex = featureIndex;
        this.leafValue = leafValue;
    }

    public int classify(double[] fs) {
        return classifyNode(fs, 0);
    }

    public int classifyNode(double[] fs, int id) {
        /**
         * Maps a feature vector [fs] to a class using tree stored at [id].
         */
        if (threshold[id] == -2) {
            // Reached when the node's threshold is -2, the leaf marker.
            return leafValue[id];
        } else if (fs[featureIndex[id]] <= threshold[id]) {
            // Ties go left: a feature of 0.5 against a threshold of 0.5 follows leftChild.
            return classifyNode(fs, leftChild[id]);
        }

        return classifyNode(fs, rightChild[id]);
    }
}
