/*
 * Stand-in for the base of the protobuf message classes that the location engine imports under renamed
 * names (the Pb* answers of the "Wanxiang" location service): reads a message from the protobuf wire
 * format with com.google.protobuf.CodedInputStream (protobuf-java), handing each tag to the message and
 * skipping the fields it does not know. A nested message field that is absent stays null.
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

abstract class PbMessage {

    /** Wire types; a tag is field << 3 | wire type. */
    static final int VARINT = 0;
    static final int FIXED64 = 1;
    static final int BYTES = 2;
    static final int FIXED32 = 5;

    /** Reads the value of the field that the tag names; false when the message does not know the tag. */
    abstract boolean readField(int tag, CodedInputStream in) throws IOException;

    final void mergeFrom(CodedInputStream in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (!readField(tag, in) && !in.skipField(tag)) {
                return;
            }
        }
    }

    /** A nested message: its length, then its fields. */
    static <T extends PbMessage> T message(T message, CodedInputStream in) throws IOException {
        int limit = in.pushLimit(in.readRawVarint32());
        message.mergeFrom(in);
        in.checkLastTagWas(0);
        in.popLimit(limit);
        return message;
    }
}
