/*
 * Reads network state from the system connectivity service and local addresses from the network
 * interface list. The connection type picks which interface's MAC getCurrentMac reports. MACs come
 * out lowercase, colon separated, through formatMac. Every MAC and IP lookup returns "" rather
 * than throwing when nothing is found or the interface list cannot be read.
 */
package com.sylavex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.midelia.lib.base.utils.ApplicationUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 网络状态与本机地址（MAC、IP）。
 */
public class NetworkUtil {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationUtils.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which every caller treats as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 网络是否已连接
     */
    public static boolean isOpenNetwork() {
        NetworkInfo info = getActiveNetworkInfo();
        // Connected means traffic can flow, which is stricter than the available state tested
        // below.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected() {
        // Same test as isOpenNetwork.
        return isOpenNetwork();
    }

    /**
     * 当前连接类型："WIFI"、"ETHERNET"、"MOBILE"，没有连接时为 ""。
     */
    public static String getConnectedType() {
        NetworkInfo info = getActiveNetworkInfo();
        // Only a connected network reports a type name; otherwise the result is "".
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }

    /**
     * 有线网卡（eth0）的 MAC，没有时为 ""。
     */
    public static String getLocalEthernetMacAddress() {
        return getMacAddress("eth0");
    }

    /**
     * 无线网卡（wlan0）的 MAC，没有时取 WifiManager 给出的地址，再没有时为 ""。
     */
    public static String getWifiMacAddr() {
        String mac = getMacAddress("wlan0");
        // Falls back to WifiManager only when no wlan0 interface or hardware address was found.
        if (mac.isEmpty()) {
            WifiManager wifiManager = (WifiManager) ApplicationUtils.getApplication().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            // The fixed 02:00:00:00:00:00 value is skipped, so it is never returned as a MAC and
            // "" remains.
            if (info != null && info.getMacAddress() != null && !"02:00:00:00:00:00".equals(info.getMacAddress())) {
                mac = info.getMacAddress();
            }
        }
        return mac;
    }

    /**
     * 当前连接所用网卡的 MAC：有线连接取 eth0，否则取无线网卡。
     */
    public static String getCurrentMac() {
        // Any other state, including no connection (""), falls through to the wireless MAC.
        if ("ETHERNET".equalsIgnoreCase(getConnectedType())) {
            return getLocalEthernetMacAddress();
        }
        return getWifiMacAddr();
    }

    /**
     * 持有本机 IPv4 地址的网卡的 MAC，没有时为 ""。
     */
    public static String getCurrentMac2() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips loopback and down interfaces. The first remaining one that holds any IPv4
                // address decides the result, in the order the system lists interfaces.
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        // An interface with no hardware address yields "" here instead of trying
                        // the next one.
                        return formatMac(networkInterface.getHardwareAddress());
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * 本机第一个非回环 IPv4 地址，没有时为 ""。
     */
    public static String getLocIpAddress() {
        // Unlike getCurrentMac2, this checks neither whether an interface is up nor whether it is
        // loopback, only whether the address itself is.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    private static String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Interface names are matched without regard to case.
                if (interfaceName.equalsIgnoreCase(networkInterface.getName())) {
                    return formatMac(networkInterface.getHardwareAddress());
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Example: bytes {0x0A, (byte) 0xFF} give "0a:ff". %02x prints a byte as unsigned, so negative
     * bytes need no mask, and a colon goes between bytes only, never before the first.
     */
    private static String formatMac(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
