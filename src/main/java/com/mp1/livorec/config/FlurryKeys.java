/*
 * Supplies the analytics API key as a fixed string.
 */
package com.mp1.livorec.config;

public class FlurryKeys
{
	/**
	 * The app's analytics key. No real key is had, so it holds a placeholder.
	 */
	public static String getApiKey()
	{
		return "YOUR_FLURRY_API_KEY";
	}
}
