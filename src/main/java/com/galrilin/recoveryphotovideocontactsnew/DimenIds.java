package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Container class for resource ids.
 */
public final class DimenIds
{
	// No instances allowed.
	private DimenIds()
	{
	}

	public static int dimenA = 2131166106;

	public static int dimenB = 2131166769;

	public static int dimenC = 2131166770;

}
