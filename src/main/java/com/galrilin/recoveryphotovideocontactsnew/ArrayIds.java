package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Container class for resource ids.
 */
public final class ArrayIds
{
	// No instances allowed.
	private ArrayIds()
	{
	}

	public static int arrayA = 2130903040;

	public static int arrayB = 2130903041;

	public static int arrayC = 2130903042;

	public static int arrayD = 2130903043;

}
