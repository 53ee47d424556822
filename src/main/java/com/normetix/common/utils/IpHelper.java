/*
 * Scans the device's network interfaces for an IPv4 address to report as the local IP.
 */
package com.normetix.common.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpHelper {

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getIp(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Interfaces and addresses are checked in enumeration order, so the first
                    // match wins; IPv6 and loopback addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces gives the same empty answer as finding none.
            return "";
        }
        return "";
    }
}
