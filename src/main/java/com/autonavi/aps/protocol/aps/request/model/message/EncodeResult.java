/*
 * Holds one encoded request as a header, a raw body byte array and a parameter set, each
 * replaceable through the outer setters. Header and Params setters store a typed field and also
 * mirror it into their own string map: the header writes "et", "gzipped" and "accept-encoding",
 * and the params write "ver" and "rt". The two maps are separate. Each map entry exists only after
 * its setter has been called, because the constructors leave the maps empty.
 */
package com.autonavi.aps.protocol.aps.request.model.message;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.model.EncodedRequest;
import com.autonavi.aps.protocol.aps.request.model.fields.ResponseCtrl;
import com.autonavi.aps.protocol.aps.request.model.fields.RgeoLanguage;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

import java.util.HashMap;
import java.util.Map;

public class EncodeResult extends EncodedRequest {

    private Header header = new Header();
    /**
     * There is no default, so getBody returns null until setBody is called.
     */
    private byte[] body;
    private Params params = new Params();

    public static class Header {

        private ResponseCtrl responseCtrl = new ResponseCtrl();
        private boolean responseXxteaEncrypted = false;
        private boolean requestXxteaEncrypted = false;
        private boolean requestGzipped = false;
        private boolean responseGzipped = false;
        private Map<String, String> paramsMap = new HashMap<String, String>();
        /**
         * Only toString reads this here; 99 sits above every value in the 0 to 3 table below.
         */
        private int currAppipPriority = 99;

        // Builds the appip header priority table; the map itself is not kept.
        static {
            new HashMap<String, Integer>() {
                {
                    this.put("appip", 0);
                    this.put("x-forwarded-for", 1);
                    this.put("proxy-client-ip", 2);
                    this.put("wl-proxy-client-ip", 3);
                }
            };
        }

        public Header() {
        }

        // "et" is a three-character flag string: [0] any encryption, [1] request, [2] response.
        public Header setResponseXxteaEncrypted(boolean responseXxteaEncrypted) {
            this.responseXxteaEncrypted = responseXxteaEncrypted;
            // A fresh header gets "100" first, so even a call with false creates the key.
            if (!this.paramsMap.containsKey("et")) {
                this.paramsMap.put("et", "100");
            }

            char[] etArr;
            // Enabling sets positions 2 and 0 to '1'; disabling resets only position 2, so
            // position 0 stays as it was. Example: with no key, true gives "101", and a later
            // false gives "100".
            if (responseXxteaEncrypted) {
                etArr = this.paramsMap.get("et").toCharArray();
                etArr[2] = 49;
                etArr[0] = 49;
                this.paramsMap.put("et", new String(etArr));
            } else {
                etArr = this.paramsMap.get("et").toCharArray();
                etArr[2] = 48;
                this.paramsMap.put("et", new String(etArr));
            }

            return this;
        }

        public Header setRequestXxteaEncrypted(boolean requestXxteaEncrypted) {
            this.requestXxteaEncrypted = requestXxteaEncrypted;
            // This seeds the key the same way as the response setter, so the first call of either
            // one always finds three characters to index.
            if (!this.paramsMap.containsKey("et")) {
                this.paramsMap.put("et", "100");
            }

            char[] etArr;
            // Example: with no key, true gives "110"; with response encryption already on ("101"),
            // true gives "111", and false afterwards gives "101".
            if (requestXxteaEncrypted) {
                etArr = this.paramsMap.get("et").toCharArray();
                etArr[1] = 49;
                etArr[0] = 49;
                this.paramsMap.put("et", new String(etArr));
            } else {
                etArr = this.paramsMap.get("et").toCharArray();
                etArr[1] = 48;
                this.paramsMap.put("et", new String(etArr));
            }

            return this;
        }

        // the request body is XXTEA-encrypted
        public boolean isEncrypted() {
            return this.requestXxteaEncrypted;
        }

        public boolean isRequestGzipped() {
            return this.requestGzipped;
        }

        public Header setRequestGzipped(boolean requestGzipped) {
            this.requestGzipped = requestGzipped;
            // The map holds "gzipped" only while the flag is true, so false removes the entry
            // instead of writing "0".
            if (requestGzipped) {
                this.paramsMap.put("gzipped", "1");
            } else {
                this.paramsMap.remove("gzipped");
            }

            return this;
        }

        public Header setResponseGzipped(boolean responseGzipped) {
            this.responseGzipped = responseGzipped;
            // Asks for a gzip response by adding "accept-encoding" = "gzip"; false drops the key.
            if (responseGzipped) {
                this.paramsMap.put("accept-encoding", "gzip");
            } else {
                this.paramsMap.remove("accept-encoding");
            }

            return this;
        }

        @Override
        public String toString() {
            // Entries such as responseEncrypted, appIP and osInfo are fixed text, not fields, so
            // they print the same values for every header.
            return "Header{responseCtrl=" + this.responseCtrl + ", responseEncrypted=false, responseXxteaEncrypted=" + this.responseXxteaEncrypted + ", requestXxteaEncrypted=" + this.requestXxteaEncrypted + ", requestGzipped=" + this.requestGzipped + ", responseGzipped=" + this.responseGzipped + ", appIP='null', isSupporToMac=false, osInfo='null', host='null', paramsMap=" + this.paramsMap + ", currAppipPriority=" + this.currAppipPriority + '}';
        }
    }

    public static class Params {

        private Version version;
        private FormatType format;
        private RgeoLanguage language;
        private Map<String, String> paramsMap;

        /**
         * Defaults are set only on the typed fields; paramsMap starts empty, so "ver" and "rt" are
         * absent until setVersion or setFormatType runs.
         */
        public Params() {
            this.version = Version.UNKNOWN;
            this.format = FormatType.XML;
            this.language = RgeoLanguage.CHINESE;
            this.paramsMap = new HashMap();
        }

        /**
         * Returns null for a key that no setter has written.
         */
        public String getParam(String key) {
            return this.paramsMap.get(key);
        }

        @Override
        public String toString() {
            return "Params{version=" + this.version + ", responseType=" + this.format + ", rgeoLanguage=" + this.language + ", samsungSkyhookQ=false, paramsMap=" + this.paramsMap + '}';
        }

        public Params setVersion(Version version) {
            this.version = version;
            // The field keeps whatever was passed, null included, but the map gets "ver" only for
            // versions whose toFloat is above V30's; V30 itself and anything lower remove it.
            if (version == null) {
                this.paramsMap.remove("ver");
            } else if (version.toFloat() <= Version.V30.toFloat()) {
                this.paramsMap.remove("ver");
            } else {
                this.paramsMap.put("ver", this.version.toString());
            }

            return this;
        }

        public Params setFormatType(FormatType type) {
            this.format = type;
            // Null clears "rt"; any other type is written under "rt" using its toString.
            if (type == null) {
                this.paramsMap.remove("rt");
            } else {
                this.paramsMap.put("rt", this.format.toString());
            }

            return this;
        }

        public Version getVersion() {
            return this.version;
        }
    }

    public byte[] getBody() {
        return this.body;
    }

    public Header getHeader() {
        return this.header;
    }

    public Params getParams() {
        return this.params;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
