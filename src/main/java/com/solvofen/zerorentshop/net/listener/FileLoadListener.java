/*
 * Callback base for file, image and video transfers, with progress, failure and card-scan results.
 * Every method has an empty default, so subclasses override only the events they need.
 */
package com.solvofen.zerorentshop.net.listener;

import com.solvofen.zerorentshop.bean.ScanCardBean;
import com.solvofen.zerorentshop.bean.VideoMediaBean;

/**
 * 视频以及其他图片的监听接口
 */
public abstract  class FileLoadListener {
    public void onStart(){

    }

    public void onImgOrFileSuccess(String urls ){

    }

    public void onVideoSuccess(VideoMediaBean videoMediaBean){

    }

    public void onProgressUpdate(long currentNum,long totalNum,boolean isUpload){

    }

    public void onFail(){

    }



    /**
     * 识别结果的回调
     */
    public void onScanCardSuccess(ScanCardBean scanCardBean){

    }


}
