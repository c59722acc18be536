package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 应答控制选项 (协议代码不读取其中内容)
 */
public class ResponseCtrl {
}
