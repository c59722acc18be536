package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 请求选项 (协议代码不读取其中内容)
 */
public class RequestOptions {
}
