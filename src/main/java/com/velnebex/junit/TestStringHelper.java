/*
 * Builds a server URL by swapping the first host label of the stored base URL for the first host
 * label of an override, keeping the base scheme and remaining labels. setOverrideServerUrl reads
 * serverBaseUrl, so the base must be set first. getServerUrl returns the stored override, or the
 * base when the override is null or empty.
 */
package com.velnebex.junit;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.StringUtility;

/**
 * Replaces the host part of the server base URL with an override host name.
 */
public class TestStringHelper {
	
	private static String serverBaseUrl;
	private static String overrideServerUrl;
	
	public static void main(String[] args) {
		serverBaseUrl = "https://portal.sample.example";
		setOverrideServerUrl("https://node01.sample.example");
		setOverrideServerUrl("https://node01");
		System.out.println(getServerUrl());
	}

	public static void setOverrideServerUrl(String overrideServerUrl) {

		// The rewrite needs both values non-empty, a base that splits on "://" into exactly two
		// parts, and a base host of more than one label; failing any of these, the argument is
		// stored as given.
		if (CoreUtility.isNotNullOrEmpty(serverBaseUrl) && CoreUtility.isNotNullOrEmpty(overrideServerUrl)) {
			String[] urlComponents = StringUtility.split(serverBaseUrl, "://");
			if (!CoreUtility.isNull(urlComponents) && urlComponents.length == 2) {

				overrideServerUrl = stripURLDecoration(overrideServerUrl);
				if (CoreUtility.isNotNullOrEmpty(overrideServerUrl)) {
					String[] hostNameComponents = StringUtility.split(urlComponents[1], ".");
					if(!CoreUtility.isNull(hostNameComponents) && hostNameComponents.length > 1){
						hostNameComponents[0] = overrideServerUrl;
						overrideServerUrl = urlComponents[0] + "://" + StringUtility.join(hostNameComponents, ".");
					}
				}
			}
		}
		TestStringHelper.overrideServerUrl = overrideServerUrl;
	}

	/**
	 * Remove 'http|https' protocol information and domain name, keeping only the
	 * first host name component.
	 */
	private static String stripURLDecoration(String urlString) {
		if (CoreUtility.isNotNullOrEmpty(urlString) && urlString.indexOf("://") != -1) {
			urlString = urlString.substring(urlString.indexOf("://") + 3);
			String[] hostNameComponents = StringUtility.split(urlString, ".");
			if(!CoreUtility.isNull(hostNameComponents) && hostNameComponents.length > 1)
				urlString = hostNameComponents[0];
		}
		return urlString;
	}

	private static String getServerUrl() {
		return CoreUtility.isNullOrEmpty(overrideServerUrl) ? serverBaseUrl : overrideServerUrl;
	}	
}
