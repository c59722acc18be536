package com.solvofen.zerorentshop.untils;

/**
 * Keys of the values kept in SPUtil, and the session fields filled from them.
 */
public class ConstantUtils {

    /**
     * Key of the login token.
     */
    public static String ToKen = "token";

    /**
     * Key under which SwitchAccountActivity reads the token of the account now logged in: the same
     * key as {@link #ToKen}.
     */
    public static String Mobiles = "token";

    /**
     * Key of the flag set once the first-run agreement is accepted.
     */
    public static String isFirstLogin = "isFirstLogin";

    /**
     * Key of the offline flag of the account logged in.
     */
    public static String IsOffLine = "isOffLine";

    /**
     * Session user id, sent as uid in the order queries; MApplication fills it at start.
     */
    public static String UID = "";

    /**
     * Session phone; MApplication fills it at start.
     */
    public static String phone = "";
}
