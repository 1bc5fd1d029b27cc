package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Container class for resource ids.
 */
public final class AttrIds
{
	// No instances allowed.
	private AttrIds()
	{
	}

	public static int attrA = 2130771992;

	public static int attrB = 2130771997;

	public static int attrC = 2130771998;

	public static int attrD = 2130771999;

	public static int attrE = 2130772000;

	public static int attrF = 2130772023;

	public static int attrG = 2130772024;

	public static int attrH = 2130772025;

	public static int attrI = 2130772026;

	public static int attrJ = 2130772027;

	public static int attrK = 2130772028;

	public static int attrL = 2130772029;

	// Named resources the code reads, each pointing at its entry in R.
	public static final int loadingAnimation = R.anim.loading_animation;
	public static final int messageAnimation = R.anim.message_animation;
}
