/*
 * The outcome of one upload: code 1 success, 0 failure (DEFAULT: not tried, as a failure), -1 held
 * back by a limit, with the reason and the time to wait (ms) before the next try.
 */
package com.amap.location.upload;

public class UploadResult {
    public static final UploadResult DEFAULT = new UploadResult(0, "not uploaded", 0);
    public static final UploadResult FAILURE = new UploadResult(0, "failure", 0);
    public static final UploadResult SUCCESS = new UploadResult(1, "success", 0);

    public final int code;
    public final String reason;
    public final long limitTime;

    public UploadResult(int code, String reason, long limitTime) {
        this.code = code;
        this.reason = reason;
        this.limitTime = limitTime;
    }
}
