/*
 * Pairs encode and decode so that one processor converts both ways between V and M.
 */
package com.autonavi.aps.protocol.aps.common.processor;

/**
 * 值对象与线上消息之间的转换
 */
public interface Processor<V, M> {

    M encode(V vo);

    V decode(M message);
}
