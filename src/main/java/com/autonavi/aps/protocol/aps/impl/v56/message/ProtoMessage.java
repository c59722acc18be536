/*
 * Gives every message one parse loop: tags are read until the reader's slice is used up, and each
 * field is handed to the subclass's read.
 */
package com.autonavi.aps.protocol.aps.impl.v56.message;

import java.io.IOException;

/**
 * protobuf 风格的消息: write 写出取值非零/非空的字段, parse 按字段号读回
 */
public abstract class ProtoMessage {

    public abstract void write(ApsWriter out) throws IOException;

    /**
     * 读一个字段; 字段号不属于本消息时返回 false
     */
    protected abstract boolean read(int field, MessageReader in) throws IOException;

    public ProtoMessage parse(MessageReader in) throws IOException {
        while (!in.isAtEnd()) {
            int field = in.readTag();
            // Unknown field numbers are not skipped; parsing stops with an IOException.
            if (!read(field, in)) {
                throw new IOException("unknown field " + field + " in " + getClass().getSimpleName());
            }
        }
        return this;
    }
}
