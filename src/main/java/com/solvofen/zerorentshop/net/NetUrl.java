/*
 * Holds one constant: a base HTTPS URL ending with a slash.
 */
package com.solvofen.zerorentshop.net;

public class NetUrl {
    public static final String COMURL = "https://www.rentshop.example/";
}
