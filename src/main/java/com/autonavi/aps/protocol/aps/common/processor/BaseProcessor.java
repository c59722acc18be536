/*
 * Gives processor subclasses one authority value, kept in a protected field with a getter and
 * setter. The field starts as null and holds whatever was set last.
 */
package com.autonavi.aps.protocol.aps.common.processor;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.model.BaseMessage;
import com.autonavi.aps.protocol.aps.response.model.vo.BaseVo;

/**
 * 基础处理器
 */
public abstract class BaseProcessor<V extends BaseVo, M extends BaseMessage> implements Processor<V, M> {

    protected Authority authority;

    public Authority getAuthority() {
        return authority;
    }

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

}
