/*
 * Reads FlatBuffers tables by numbered field slot, through the runtime's Table, with no generated
 * accessors. root starts at the table whose offset is stored in the buffer's first four bytes.
 * Each getter looks its slot up in the table's vtable and returns 0, null or an empty array when
 * the field is absent. Both getTable forms return new readers over the same buffer, so calls chain
 * down into nested tables and vector elements.
 */
package com.amap.location.buffer;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads back a table of the engine's flatbuffers by slot, through the FlatBuffers runtime's Table.
 */
public class FlatReader extends Table {

    private FlatReader(ByteBuffer bb, int pos) {
        this.bb = bb;
        this.bb_pos = pos;
    }

    public static FlatReader root(byte[] data) {
        // FlatBuffers data is little-endian, and the int at offset 0 is the root table's position.
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return new FlatReader(bb, bb.getInt(0));
    }

    private int field(int slot) {
        // Vtable entries start after two 2-byte size fields, so slot 0 is at vtable offset 4 and
        // slot 3 at 10; __offset gives 0 for an absent field.
        return __offset(4 + 2 * slot);
    }

    public boolean has(int slot) {
        return field(slot) != 0;
    }

    public long getLong(int slot) {
        return has(slot) ? bb.getLong(bb_pos + field(slot)) : 0;
    }

    public int getInt(int slot) {
        return has(slot) ? bb.getInt(bb_pos + field(slot)) : 0;
    }

    public short getShort(int slot) {
        return has(slot) ? bb.getShort(bb_pos + field(slot)) : 0;
    }

    public byte getByte(int slot) {
        return has(slot) ? bb.get(bb_pos + field(slot)) : 0;
    }

    public String getString(int slot) {
        return has(slot) ? __string(bb_pos + field(slot)) : null;
    }

    public FlatReader getTable(int slot) {
        return has(slot) ? new FlatReader(bb, __indirect(bb_pos + field(slot))) : null;
    }

    public int length(int slot) {
        return has(slot) ? __vector_len(field(slot)) : 0;
    }

    public FlatReader getTable(int slot, int index) {
        // Vector elements are 4-byte offsets, so index 2 is read at the vector start plus 8;
        // nothing checks the slot or index here, so callers check length first.
        return new FlatReader(bb, __indirect(__vector(field(slot)) + 4 * index));
    }

    public byte[] getBytes(int slot) {
        byte[] out = new byte[length(slot)];
        if (out.length > 0) {
            int start = __vector(field(slot));
            for (int i = 0; i < out.length; i++) {
                out[i] = bb.get(start + i);
            }
        }
        return out;
    }
}
