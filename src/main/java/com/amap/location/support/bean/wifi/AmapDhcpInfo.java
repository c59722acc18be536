/*
 * The DHCP lease of the connected Wi-Fi, as android.net.DhcpInfo gives it (IPv4 addresses as ints).
 */
package com.amap.location.support.bean.wifi;

public class AmapDhcpInfo {

    public int ipAddress;
    public int gateway;
    public int netmask;
    public int dns1;
    public int dns2;
    public int serverAddress;
    public int leaseDuration;
}
