/*
 * Holds a decoded response as a header plus raw body bytes. ResponseHeader keeps text, desc and
 * retype as typed fields and mirrors each into paramsMap under "rt", "rdesc" and "retype". Calling
 * setDesc can also set the retype from the code it is given.
 */
package com.autonavi.aps.protocol.aps.response.model.message;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.model.DecodeRequest;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Redesc;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Retype;

import java.util.HashMap;
import java.util.Map;

public class ResponseBase extends DecodeRequest {

    private ResponseHeader header = new ResponseHeader();
    /**
     * Stays null until setBody is called.
     */
    private byte[] body = null;

    public static class ResponseHeader {

        private String text;
        private Short desc;
        private Byte retype = null;
        private Map<String, String> paramsMap = new HashMap();

        public ResponseHeader() {
        }

        public String getText() {
            return this.text;
        }

        public Short getDesc() {
            return this.desc;
        }

        public Byte getRetype() {
            return this.retype;
        }

        public void setText(String text) {
            this.text = text;
            // Null removes "rt", unlike setDesc, which keeps "rdesc" as an empty string.
            if (text != null) {
                this.paramsMap.put("rt", text);
            } else {
                this.paramsMap.remove("rt");
            }
        }

        // Any non-OK code also sets the retype: CITY for limit errors, FAILUR otherwise.
        public void setDesc(Short desc) {
            if (desc == null) {
                this.desc = null;
                this.paramsMap.put("rdesc", "");
            } else {
                // The retype is written before desc is stored; an OK code leaves any earlier
                // retype untouched.
                if (!Redesc.OK.getCode().equals(desc)) {
                    if (this.isLimitError(desc)) {
                        this.setRetype(Retype.CITY.getCode());
                    } else {
                        this.setRetype(Retype.FAILUR.getCode());
                    }
                }

                this.desc = desc;
                this.paramsMap.put("rdesc", Short.toString(desc));
            }
        }

        public void setRetype(Byte retype) {
            // Null clears the field but leaves any earlier "retype" entry in the map.
            if (retype == null) {
                this.retype = null;
            } else {
                this.retype = retype;
                this.paramsMap.put("retype", Byte.toString(retype));
            }
        }

        public boolean isLimitError(short desc) {
            return desc == Redesc.LICENSE_LIMIT.getCode() || desc == Redesc.KEY_LIMIT.getCode();
        }

        /**
         * These three flags are always false for every ResponseHeader.
         */
        public boolean isEncrypted() {
            return false;
        }

        public boolean isCompressed() {
            return false;
        }

        public boolean isCached() {
            return false;
        }
    }

    @Override
    public Version getVersion() {
        // The version field is not declared here, so this returns the field inherited from
        // DecodeRequest.
        return this.version;
    }

    public ResponseHeader getHeader() {
        return this.header;
    }

    public byte[] getBody() {
        return this.body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
