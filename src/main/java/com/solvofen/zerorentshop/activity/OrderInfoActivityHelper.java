/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.solvofen.zerorentshop.activity;

public final class OrderInfoActivityHelper {
}
