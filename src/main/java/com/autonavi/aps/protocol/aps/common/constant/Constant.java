/*
 * Holds the protocol's shared constant types, here a checked exception for a message body
 * encryption failure.
 */
package com.autonavi.aps.protocol.aps.common.constant;

public final class Constant {

    private Constant() {
    }

    /**
     * 消息体加密失败
     */
    public static class EncryptException extends Exception {

        public EncryptException() {
            super("message body could not be encrypted");
        }
    }
}
