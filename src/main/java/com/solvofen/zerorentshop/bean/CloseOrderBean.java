/*
 * Declares no fields or methods, so it carries no data.
 */
package com.solvofen.zerorentshop.bean;

public class CloseOrderBean {
}
