/*
 * Mutable holder for one account's profile, session token, and shop and permission strings. It is
 * filled either through the six-argument constructor or through the no-argument one plus setters.
 */
package com.solvofen.zerorentshop.bean;

public class AccountListBean {

    private String name;
    private String pic;
    private String phone;
    private String token;
    /**
     * Primitive, so it reads false until set; its getter is isDaDangJia() and its setter is
     * setDaDangJia().
     */
    private boolean isDaDangJia;
    private String menu;
    private String merchantPromoter;
    private String userName;
    private String Shoplist;
    private String PermissionTagsList;
    private String isAuthentication;
    private String shopId;
    private String channelGroupCode;
    private String AccountBalance;
    private String ShopSplitAccount;
    /**
     * Boxed Boolean: it stays null until setIsoffLine is called, and unboxing getIsoffLine() into
     * a boolean before then throws NullPointerException.
     */
    private Boolean isoffLine;
    /**
     * Primitive int, so an unset value reads 0.
     */
    private int bizType;

    /**
     * Sets the six listed fields; every other String stays null, isoffLine stays null and bizType
     * stays 0.
     */
    public AccountListBean(String name, String pic, String phone, String token, boolean isDaDangJia, String menu) {
        this.name = name;
        this.pic = pic;
        this.phone = phone;
        this.token = token;
        this.isDaDangJia = isDaDangJia;
        this.menu = menu;

    }

    /**
     * Leaves every field at its default: null for objects, false for isDaDangJia and 0 for
     * bizType.
     */
    public AccountListBean() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads the primitive flag, which is false for a bean made with the no-argument constructor.
     */
    public boolean isDaDangJia() {
        return isDaDangJia;
    }

    public void setDaDangJia(boolean daDangJia) {
        isDaDangJia = daDangJia;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMerchantPromoter() {
        return merchantPromoter;
    }

    public void setMerchantPromoter(String merchantPromoter) {
        this.merchantPromoter = merchantPromoter;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShoplist() {
        return Shoplist;
    }

    /**
     * Assigns without this. because the lowercase parameter does not shadow the capitalised field;
     * the same holds for the other capitalised fields.
     */
    public void setShoplist(String shoplist) {
        Shoplist = shoplist;
    }

    /**
     * Prints name, pic, phone, token, menu, isDaDangJia, merchantPromoter, userName and Shoplist.
     * Fields such as shopId, AccountBalance or bizType are not printed, so logging this object
     * does not show them.
     */
    @Override
    public String toString() {
        return "AccountListBean{" +
                "name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", phone='" + phone + '\'' +
                ", token='" + token + '\'' +
                ", menu='" + menu + '\'' +
                ", isDaDangJia=" + isDaDangJia +
                ", merchantPromoter='" + merchantPromoter + '\'' +
                ", userName='" + userName + '\'' +
                ", Shoplist='" + Shoplist + '\'' +
                '}';
    }



    public String getPermissionTagsList() {
        return PermissionTagsList;
    }

    public void setPermissionTagsList(String permissionTagsList) {
        PermissionTagsList = permissionTagsList;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getChannelGroupCode() {
        return channelGroupCode;
    }

    public void setChannelGroupCode(String channelGroupCode) {
        this.channelGroupCode = channelGroupCode;
    }

    public String getAccountBalance() {
        return AccountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        AccountBalance = accountBalance;
    }

    public String getShopSplitAccount() {
        return ShopSplitAccount;
    }

    public void setShopSplitAccount(String shopSplitAccount) {
        ShopSplitAccount = shopSplitAccount;
    }

    /**
     * Returns the boxed value as stored, which is null if it was never set.
     */
    public Boolean getIsoffLine() {
        return isoffLine;
    }

    public void setIsoffLine(Boolean isoffLine) {
        this.isoffLine = isoffLine;
    }
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
