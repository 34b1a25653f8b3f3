/*
 * Holds a static premium flag, false by default, which isPremium reads.
 */
package com.mp1.livorec;

/**
 * Premium is bought through the app store's billing, which this build does not have, so it
 * answers unpaid.
 */
public class PremiumStatus
{
	private static boolean premium;
	
	public static boolean isPremium()
	{
		return premium;
	}
}
