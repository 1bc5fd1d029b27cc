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

	// Named resources the code reads, each pointing at its entry in R.
	public static final int dotSize = R.dimen.dotSize;
}
