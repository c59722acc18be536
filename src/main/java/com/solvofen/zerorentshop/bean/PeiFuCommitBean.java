/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.solvofen.zerorentshop.bean;

public class PeiFuCommitBean {
}
