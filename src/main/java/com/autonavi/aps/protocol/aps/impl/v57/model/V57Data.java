/*
 * Decodes one response body from a ByteReader into public fields, reading each in declaration
 * order; callers then use the fields directly. Optional values carry a leading presence boolean
 * and lists a leading count, so every read depends on how many bytes the earlier reads consumed.
 */
package com.autonavi.aps.protocol.aps.impl.v57.model;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Address;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.ResponseItem;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * APS 应答的消息体: Response 携带的内容, 依声明顺序读出.
 * 地址与 flag 先以一个布尔值标明有无, 列表先写元素个数 (-1 为没有);
 * 数值为定长大端, 字符串与字节串见 ByteWriter.
 */
public class V57Data {

    public byte[] payload;
    public String hint;
    public boolean valid;
    public Address address;
    public List<ResponseItem> items;
    public String message;
    public String title;
    public short errorCode;
    public Byte flag;
    public List<Semantics> semantics;
    public byte[] raw;

    public V57Data read(ByteReader in) throws IOException {
        payload = in.readBytes();
        hint = in.readString();
        valid = in.readBoolean();
        address = in.readBoolean() ? new Address().read(in) : null;
        int count = in.readCount();
        // A negative count leaves the list null, which differs from a count of 0: that gives an
        // empty list and skips the loop.
        items = count < 0 ? null : new ArrayList<ResponseItem>();
        for (int i = 0; i < count; i++) {
            items.add(new ResponseItem().read(in));
        }
        message = in.readString();
        title = in.readString();
        errorCode = in.readShort();
        // Boxed Byte, so a missing flag stays null instead of reading as 0.
        flag = in.readBoolean() ? in.readByte() : null;
        count = in.readCount();
        semantics = count < 0 ? null : new ArrayList<Semantics>();
        for (int i = 0; i < count; i++) {
            semantics.add(new Semantics().read(in));
        }
        raw = in.readBytes();
        return this;
    }
}
