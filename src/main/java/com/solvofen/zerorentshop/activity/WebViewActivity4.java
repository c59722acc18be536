package com.solvofen.zerorentshop.activity;

/**
 * 合同页面：显示 "title" 标题和 "url" 指向的合同文件 (the web page screen of WebViewXYActivity).
 */
public class WebViewActivity4 extends WebViewXYActivity {
}
