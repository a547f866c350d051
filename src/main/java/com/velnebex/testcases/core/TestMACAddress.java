/*
 * Finds the network interface bound to the local host address and prints its hardware address as
 * dash-separated uppercase hex. It also prints whether that text equals a stored constant. Lookup
 * failures and a missing interface or address are reported on the console.
 */
package com.velnebex.testcases.core;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Test case for finding MAC Address.
 */
public class TestMACAddress {
	/**
	 * Written in the uppercase, dash-separated form that convert produces when the flag is true,
	 * so equals can match.
	 */
	public static final String MY_MACHINE_MAC_ADDRESS = "00-00-5E-00-53-01";

	public static String getMacAddress() {
		StringBuilder sBuilder = new StringBuilder();
		try {
			NetworkInterface netInterface = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			if (netInterface != null) {
				byte[] macAddress = netInterface.getHardwareAddress();
				if (macAddress != null) {
					System.out.println("HexString : " + convert(macAddress, true));
					boolean isMyMachine = MY_MACHINE_MAC_ADDRESS.equals(convert(macAddress, true));
					System.out.println(isMyMachine);
				} else {
					System.out.println("Address doesn't exist or is not accessible.");
				}
			} else {
				System.out.println("Network Interface for the specified address is not found.");
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (SocketException e) {
			e.printStackTrace();
		}

		return sBuilder.toString();
	}

	public static String convert(byte[] bytes, boolean macAddressFormat) {
		StringBuilder sBuilder = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// The shift sign-extends negative bytes, but convertDigit masks to four bits: 0xAB
			// yields 0xA and then 0xB, giving "AB".
			sBuilder.append(convertDigit(bytes[i] >> 4));
			sBuilder.append(convertDigit(bytes[i] & 0xf));

			// A dash goes only between bytes, so {0x01, 0x2F} becomes "01-2F".
			if (macAddressFormat && i < bytes.length - 1) {
				sBuilder.append("-");
			}
		}

		return sBuilder.toString();
	}

	public static String convert(byte[] bytes) {
		return convert(bytes, false);
	}

	private static char convertDigit(int value) {
		value &= 0xf;
		// After masking, 0 to 9 map to '0' to '9' and 10 to 15 map to 'A' to 'F'; for example, 12
		// gives 'C'.
		if (value >= 10) {
			return ((char) (value - 10 + 'A'));
		} else {
			return ((char) (value + '0'));
		}
	}

	public static void main(String[] args) {
		System.out.println(getMacAddress());
	}
}
