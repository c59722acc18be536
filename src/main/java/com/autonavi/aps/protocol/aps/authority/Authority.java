package com.autonavi.aps.protocol.aps.authority;

/**
 * 调用方的授权信息: 调度器把它交给每个编解码器, 协议代码本身不读取其中内容
 */
public class Authority {
}
