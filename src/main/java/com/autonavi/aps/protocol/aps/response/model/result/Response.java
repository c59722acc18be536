/*
 * Mutable result object that carries status, validity, payload and raw bytes, the decoded address
 * and items, and messages and codes. Desc and retype are not held here: setDesc and setRetype
 * forward to the current ResponseHeader, so they update that header's fields and param map.
 * Defaults are SUCCESS, valid and error code -1, and most other fields start null.
 */
package com.autonavi.aps.protocol.aps.response.model.result;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.request.model.fields.RequestOptions;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase.ResponseHeader;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Address;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.ResponseItem;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

public class Response {
    private Status status = Status.SUCCESS;
    /**
     * setHeader replaces this header; setDesc and setRetype always act on whichever header is
     * current.
     */
    private ResponseHeader header = new ResponseHeader();
    private byte[] payload;
    private String hint;
    private boolean valid = true;
    private Address vo = null;
    private List<ResponseItem> items = null;
    private String message = null;
    private String title = null;
    /**
     * Kept apart from the header's desc: setErrorCode never touches the header, and setDesc never
     * touches this value.
     */
    private short errorCode = -1;
    private Byte flag = null;
    private List<Semantics> semantics = null;
    private byte[] raw = null;

    public Response() {
        // The instance is not kept.
        new RequestOptions();
    }

    public Status getStatus() {
        return this.status;
    }

    public ResponseHeader getHeader() {
        return this.header;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public boolean isValid() {
        return this.valid;
    }

    public Address getVo() {
        return this.vo;
    }

    public List<ResponseItem> getItems() {
        return this.items;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public String getHint() {
        return this.hint;
    }

    public short getErrorCode() {
        return this.errorCode;
    }

    public Byte getFlag() {
        return this.flag;
    }

    public List<Semantics> getSemantics() {
        return this.semantics;
    }

    public byte[] getRaw() {
        return this.raw;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeader(ResponseHeader header) {
        this.header = header;
    }

    /**
     * Follows ResponseHeader.setRetype, so null clears the field but leaves the map entry.
     */
    public void setRetype(Byte retype) {
        this.header.setRetype(retype);
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setSemantics(List<Semantics> semantics) {
        this.semantics = semantics;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setRaw(byte[] raw) {
        this.raw = raw;
    }

    public void setVo(Address vo) {
        this.vo = vo;
    }

    public void setItems(List<ResponseItem> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    /**
     * Forwards to the header, where a non-OK code also changes the retype; for example, a limit
     * code sets CITY.
     */
    public void setDesc(Short desc) {
        this.header.setDesc(desc);
    }

    /**
     * Does nothing, because Response has no version field to update.
     */
    public void setVersion(Version version) {
    }

    /**
     * Returns a fixed answer: never pending, and getKey below always returns null.
     */
    public boolean isPending() {
        return false;
    }

    public String getKey() {
        return null;
    }
}
