/*
 * Holds a fixed table of named int values and int arrays that other code reads by direct field
 * access; nothing here computes or checks anything, so each value is exactly the literal written.
 * The scalar fields hold small numbers from 0 to 126, and the arrays hold numbers from two
 * far-apart ranges, one near 16.8 million and one just above 2.13 billion. No field is final, so
 * none is a compile-time constant: readers load the current value at run time, and any assignment
 * elsewhere changes what every later reader sees. The first read of any field initializes the
 * whole class, running every initializer in declaration order.
 */
package app.res;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so all use goes through its static members and there is no per-instance state.
 */
public final class AttributeIds {
	
	/**
	 * Declaring this constructor stops Java from adding a public default one, so new
	 * AttributeIds() fails to compile outside this class.
	 */
	private AttributeIds() {}
	
	/**
	 * The group heads attrA to attrD (25 to 28) continue the lowercase heads attrb to attrz, which
	 * count 0 to 24, giving one unbroken run 0..28 with no repeats.
	 */
	public static int attrA = 25;
	/**
	 * attrA0 and attrA6 are both 8, and many fields share 0, 1 or 2, so a value alone cannot tell
	 * which field produced it. These non-final fields also cannot serve as switch case labels.
	 */
	public static int attrA0 = 8;
	/**
	 * Fields ending in 2 rise by one per group: attrA2 is 51, attrB2 52 and so on to attrZ2 at 76.
	 * Lowercase attra2 to attrz2 cover 25 to 50, so together they span 25..76.
	 */
	public static int attrA2 = 51;
	/**
	 * Suffix-3 fields continue where the suffix-2 run stops: attra3 to attrz3 run 77 to 102, and
	 * attrA3 carries on at 103, rising to attrX3 at 126, the largest scalar value in the table.
	 */
	public static int attrA3 = 103;
	public static int attrA5 = 17;
	/**
	 * Suffix-6 fields rise by one from group to group with no gaps: attrA6 is 8, attrH6 is 15 and
	 * attrZ6 is 33, which is 8 plus 25 letter steps.
	 */
	public static int attrA6 = 8;
	public static int attrA7 = 2;
	public static int attrA8 = 11;
	/**
	 * Suffix-9 fields form one run across both cases: lowercase attra9 to attrz9 go 37 to 62, and
	 * uppercase attrA9 picks up at 63 and ends at attrZ9 = 88.
	 */
	public static int attrA9 = 63;
	/**
	 * Lowercase attraa to attrza run 89 to 114, and attrAa to attrHa carry on from 115 to 122.
	 * attrJa then starts a separate count at 0 that ends at attrZa = 16.
	 */
	public static int attrAa = 115;
	/**
	 * Suffix-b fields join across both cases: attrab to attrzb are 17 to 42, and attrAb to attrZb
	 * are 43 to 68, so each uppercase value is 26 above its lowercase partner.
	 */
	public static int attrAb = 43;
	/**
	 * Lowercase attrac to attrzc hold 69 to 94, and attrAc continues at 95 up to attrSc at 113.
	 * attrUc restarts at 0, and attrVc, attrXc, attrYc and attrZc stay between 0 and 2.
	 */
	public static int attrAc = 95;
	/**
	 * Suffix-d fields run from lowercase attrad = 3 through attrzd = 28, then uppercase attrAd =
	 * 29 through attrZd = 54, one step per letter.
	 */
	public static int attrAd = 29;
	/**
	 * Suffix-e fields follow the same rule: attrae to attrze are 55 to 80, and attrAe to attrZe
	 * are 81 to 106.
	 */
	public static int attrAe = 81;
	/**
	 * attrAf to attrKf count 0 to 10. attrMf restarts at 0 and climbs to attrTf = 7, and attrVf,
	 * attrXf, attrYf and attrZf form short counts from 0 again.
	 */
	public static int attrAf = 0;
	public static int attrAg = 0;
	/**
	 * attrAh to attrMh count 1 to 13. attrOh drops back to 0 and climbs to attrVh = 7, and attrXh,
	 * attrYh and attrZh are 0, 1 and 2.
	 */
	public static int attrAh = 1;
	/**
	 * attrAi to attrLi hold 9 to 20. attrNi restarts at 0 and reaches attrYi = 11, so attrAi and
	 * attrWi hold the same value, 9.
	 */
	public static int attrAi = 9;
	/**
	 * attrAj to attrIj are 4 to 12. attrKj restarts at 0 and rises to attrZj = 15, so attrAj and
	 * attrOj share the value 4.
	 */
	public static int attrAj = 4;
	/**
	 * Suffix-k fields span 16 to 67 across both cases: attrak = 16 up to attrzk = 41, then attrAk
	 * = 42 up to attrZk = 67.
	 */
	public static int attrAk = 42;
	/**
	 * Writing 0 here gives the same value an int static field has by default, so these zero
	 * literals set nothing the language would not already set. They do make each value visible
	 * where it is declared.
	 */
	public static int attrAl = 0;
	public static int attrAm = 0;
	public static int attrAn = 0;
	/**
	 * attrAo to attrQo run 6 to 22. attrSo restarts at 0 and reaches attrZo = 7, so the same value
	 * can belong to fields of very different letters.
	 */
	public static int attrAo = 6;
	public static int attrAp = 3;
	/**
	 * Suffix-q fields have no reset: attrAq is 9 and each later letter adds one, up to attrZq =
	 * 34.
	 */
	public static int attrAq = 9;
	public static int attrAr = 1;
	/**
	 * Suffix-s fields rise evenly from attrAs = 2 to attrZs = 27, one per letter.
	 */
	public static int attrAs = 2;
	public static int attrAt = 0;
	public static int attrAu = 2;
	/**
	 * attrAv to attrNv run 13 to 26. attrPv restarts at 0 and climbs to attrZv = 10.
	 */
	public static int attrAv = 13;
	/**
	 * Suffix-w fields climb from attrAw = 18 to attrZw = 43, one per letter, with no restarts.
	 */
	public static int attrAw = 18;
	/**
	 * Lowercase attrax to attrzx run 44 to 69, and attrAx to attrDx continue 70 to 73. attrFx
	 * restarts at 0 and attrJx restarts again at 0, reaching attrZx = 16.
	 */
	public static int attrAx = 70;
	/**
	 * attrAy to attrJy hold 2 to 11. attrLy to attrVy count 0 to 10, and attrXy, attrYy and attrZy
	 * count 0 to 2.
	 */
	public static int attrAy = 2;

	/**
	 * Each field takes only its own literal; no value is derived from another. Inserting or
	 * renumbering one field therefore leaves its neighbours unchanged, and any per-letter stepping
	 * must be kept up by hand.
	 */
	public static int attrB = 26;
	/**
	 * attrB1 is 0 and opens the suffix-1 run: attrC1 is 1, attrL1 is 10 and attrZ1 is 24, one step
	 * per letter from B.
	 */
	public static int attrB1 = 0;
	public static int attrB2 = 52;
	public static int attrB3 = 104;
	/**
	 * attrB4 to attrJ4 count 0 to 8. attrL4 starts again at 0 and rises to attrZ4 = 14, so attrB4
	 * and attrL4 are both 0.
	 */
	public static int attrB4 = 0;
	public static int attrB5 = 18;
	public static int attrB6 = 9;
	public static int attrB8 = 12;
	public static int attrB9 = 64;
	public static int attrBa = 116;
	public static int attrBb = 44;
	public static int attrBc = 96;
	public static int attrBd = 30;
	public static int attrBe = 82;
	public static int attrBf = 1;
	public static int attrBh = 2;
	public static int attrBi = 10;
	public static int attrBj = 5;
	public static int attrBk = 43;
	/**
	 * Suffix-l fields form short counts that keep restarting: attrAl and attrBl are 0 and 1,
	 * attrDl to attrHl are 0 to 4, attrJl to attrOl are 0 to 5, and attrQl to attrWl are 0 to 6.
	 */
	public static int attrBl = 1;
	/**
	 * attrAm to attrKm count 0 to 10, attrMm to attrVm count 0 to 9, and attrXm to attrZm count 0
	 * to 2.
	 */
	public static int attrBm = 1;
	public static int attrBn = 1;
	public static int attrBo = 7;
	/**
	 * attrAp to attrCp are 3 to 5. Shorter counts follow: attrEp and attrFp give 0 and 1, attrHp
	 * to attrJp give 0 to 2, attrLp to attrPp give 0 to 4, and attrRp to attrZp give 0 to 8.
	 */
	public static int attrBp = 4;
	public static int attrBq = 10;
	public static int attrBr = 2;
	public static int attrBs = 3;
	public static int attrBt = 1;
	public static int attrBu = 3;
	public static int attrBv = 14;
	public static int attrBw = 19;
	public static int attrBx = 71;
	public static int attrBy = 3;

	public static int attrC = 27;
	/**
	 * Suffix-0 fields count in short runs from 0: attrC0 to attrF0, attrM0 to attrP0, attrR0 to
	 * attrU0 and attrW0 to attrZ0 each cover 0 to 3, while attrA0 stands apart at 8.
	 */
	public static int attrC0 = 0;
	public static int attrC1 = 1;
	public static int attrC2 = 53;
	public static int attrC3 = 105;
	public static int attrC4 = 1;
	public static int attrC5 = 19;
	public static int attrC6 = 10;
	/**
	 * attrC7 starts the suffix-7 run at 0, rising to attrZ7 = 23. attrA7, at 2, sits outside that
	 * run, so it equals attrE7.
	 */
	public static int attrC7 = 0;
	public static int attrC8 = 13;
	public static int attrC9 = 65;
	public static int attrCa = 117;
	public static int attrCb = 45;
	public static int attrCc = 97;
	public static int attrCd = 31;
	public static int attrCe = 83;
	public static int attrCf = 2;
	/**
	 * Suffix-g values stay small: attrFg to attrLg count 0 to 6, attrNg to attrWg count 0 to 9,
	 * and the rest are 0 or 1.
	 */
	public static int attrCg = 0;
	public static int attrCh = 3;
	public static int attrCi = 11;
	public static int attrCj = 6;
	public static int attrCk = 44;
	/**
	 * attrCm is 2 because the count begins at attrAm = 0. The same 2 appears in attrCn and in many
	 * other fields, so no field can be recovered from its value.
	 */
	public static int attrCm = 2;
	public static int attrCn = 2;
	public static int attrCo = 8;
	public static int attrCp = 5;
	public static int attrCq = 11;
	public static int attrCs = 4;
	public static int attrCt = 2;
	public static int attrCu = 4;
	public static int attrCv = 15;
	public static int attrCw = 20;
	public static int attrCx = 72;
	public static int attrCy = 4;

	/**
	 * attrD is 28, the last step of the head run that began at lowercase attrb = 0. The next
	 * uppercase head shown, attrF, goes back to 0.
	 */
	public static int attrD = 28;
	public static int attrD0 = 1;
	public static int attrD1 = 2;
	public static int attrD2 = 54;
	public static int attrD3 = 106;
	public static int attrD4 = 2;
	public static int attrD5 = 20;
	public static int attrD6 = 11;
	public static int attrD7 = 1;
	/**
	 * Suffix-8 fields climb one per letter from attrA8 = 11 to attrZ8 = 36, so attrD8 = 11 + 3 =
	 * 14.
	 */
	public static int attrD8 = 14;
	public static int attrD9 = 66;
	public static int attrDa = 118;
	public static int attrDb = 46;
	public static int attrDc = 98;
	/**
	 * attrDd = 32 follows from the suffix-d rule: attrAd is 29 and D is three letters after A.
	 */
	public static int attrDd = 32;
	public static int attrDe = 84;
	public static int attrDf = 3;
	public static int attrDg = 1;
	public static int attrDh = 4;
	public static int attrDi = 12;
	public static int attrDj = 7;
	public static int attrDk = 45;
	public static int attrDl = 0;
	public static int attrDm = 3;
	public static int attrDn = 3;
	public static int attrDo = 9;
	public static int attrDq = 12;
	public static int attrDr = 0;
	public static int attrDs = 5;
	public static int attrDt = 3;
	public static int attrDv = 16;
	public static int attrDw = 21;
	public static int attrDx = 73;
	public static int attrDy = 5;

	public static int attrE0 = 2;
	public static int attrE1 = 3;
	public static int attrE2 = 55;
	public static int attrE3 = 107;
	public static int attrE4 = 3;
	public static int attrE5 = 21;
	public static int attrE6 = 12;
	public static int attrE7 = 2;
	public static int attrE8 = 15;
	public static int attrE9 = 67;
	public static int attrEa = 119;
	public static int attrEb = 47;
	public static int attrEc = 99;
	public static int attrEd = 33;
	public static int attrEe = 85;
	public static int attrEf = 4;
	/**
	 * attrEh is 5 because the suffix-h run starts at attrAh = 1 and E is four letters on, giving 1
	 * + 4.
	 */
	public static int attrEh = 5;
	public static int attrEi = 13;
	public static int attrEj = 8;
	public static int attrEk = 46;
	public static int attrEl = 1;
	public static int attrEm = 4;
	public static int attrEn = 4;
	public static int attrEo = 10;
	/**
	 * attrEp opens one of the short suffix-p counts at 0, so it equals attrHp, attrLp and attrRp,
	 * which also start counts.
	 */
	public static int attrEp = 0;
	public static int attrEq = 13;
	public static int attrEs = 6;
	public static int attrEt = 4;
	/**
	 * Suffix-u fields: attrAu to attrCu are 2 to 4, attrEu and attrFu are 0 and 1, attrHu to
	 * attrMu are 0 to 5, and attrSu to attrZu are 0 to 7.
	 */
	public static int attrEu = 0;
	public static int attrEv = 17;
	public static int attrEw = 22;
	public static int attrEy = 6;

	/**
	 * The uppercase heads after attrD are small: attrF, attrH, attrK, attrR and attrU are 0, attrL
	 * to attrP run 1 to 5, attrS is 1, and attrV to attrZ run 1 to 5.
	 */
	public static int attrF = 0;
	public static int attrF0 = 3;
	public static int attrF1 = 4;
	public static int attrF2 = 56;
	public static int attrF3 = 108;
	public static int attrF4 = 4;
	public static int attrF5 = 22;
	public static int attrF6 = 13;
	public static int attrF7 = 3;
	public static int attrF8 = 16;
	public static int attrF9 = 68;
	public static int attrFa = 120;
	public static int attrFb = 48;
	public static int attrFc = 100;
	public static int attrFd = 34;
	public static int attrFe = 86;
	/**
	 * attrFf = 5 lies inside the attrAf..attrKf run of 0 to 10, five letters after attrAf.
	 */
	public static int attrFf = 5;
	public static int attrFg = 0;
	public static int attrFh = 6;
	public static int attrFi = 14;
	public static int attrFj = 9;
	public static int attrFk = 47;
	public static int attrFl = 2;
	public static int attrFm = 5;
	public static int attrFo = 11;
	public static int attrFp = 1;
	public static int attrFq = 14;
	public static int attrFr = 0;
	/**
	 * attrFs = 7 is attrAs = 2 plus five letter steps, consistent with the unbroken suffix-s run.
	 */
	public static int attrFs = 7;
	public static int attrFt = 5;
	public static int attrFu = 1;
	public static int attrFv = 18;
	public static int attrFw = 23;
	public static int attrFx = 0;
	public static int attrFy = 7;

	public static int attrG1 = 5;
	public static int attrG2 = 57;
	public static int attrG3 = 109;
	public static int attrG4 = 5;
	/**
	 * attrA5 to attrG5 run 17 to 23, ending here. From attrI5 on, the suffix-5 fields restart near
	 * 0, with attrI5 and attrK5 at 0 and attrL5 to attrZ5 running 1 to 12.
	 */
	public static int attrG5 = 23;
	public static int attrG6 = 14;
	public static int attrG7 = 4;
	public static int attrG8 = 17;
	public static int attrG9 = 69;
	public static int attrGa = 121;
	public static int attrGb = 49;
	public static int attrGc = 101;
	public static int attrGd = 35;
	public static int attrGe = 87;
	public static int attrGf = 6;
	public static int attrGg = 1;
	public static int attrGh = 7;
	/**
	 * attrGi = 15 is attrAi = 9 plus six letter steps, within the run that ends at attrLi = 20.
	 */
	public static int attrGi = 15;
	public static int attrGj = 10;
	public static int attrGk = 48;
	public static int attrGl = 3;
	public static int attrGm = 6;
	/**
	 * Suffix-n fields restart often: attrAn to attrEn count 0 to 4, attrGn and attrHn give 0 and
	 * 1, attrMn to attrSn count 0 to 6, and attrUn to attrWn count 0 to 2.
	 */
	public static int attrGn = 0;
	public static int attrGo = 12;
	public static int attrGq = 15;
	public static int attrGr = 1;
	public static int attrGs = 8;
	public static int attrGt = 6;
	public static int attrGv = 19;
	public static int attrGw = 24;
	public static int attrGx = 1;
	public static int attrGy = 8;

	public static int attrH = 0;
	public static int attrH0 = 0;
	public static int attrH1 = 6;
	public static int attrH2 = 58;
	public static int attrH3 = 110;
	public static int attrH4 = 6;
	/**
	 * attrH6 = 15 follows attrG6 = 14 in the unbroken suffix-6 run from 8 to 33.
	 */
	public static int attrH6 = 15;
	public static int attrH7 = 5;
	public static int attrH8 = 18;
	public static int attrH9 = 70;
	public static int attrHa = 122;
	public static int attrHb = 50;
	public static int attrHc = 102;
	public static int attrHd = 36;
	public static int attrHe = 88;
	public static int attrHf = 7;
	public static int attrHg = 2;
	public static int attrHh = 8;
	public static int attrHi = 16;
	public static int attrHj = 11;
	public static int attrHk = 49;
	public static int attrHl = 4;
	public static int attrHm = 7;
	public static int attrHn = 1;
	/**
	 * attrHo = 13 is attrAo = 6 plus seven letter steps, inside the run that ends at attrQo = 22.
	 */
	public static int attrHo = 13;
	public static int attrHp = 0;
	public static int attrHq = 16;
	/**
	 * Suffix-r fields count in short runs: attrFr to attrJr are 0 to 4, and attrTr to attrZr are 0
	 * to 6. attrHr is therefore 2, the same as attrBr.
	 */
	public static int attrHr = 2;
	public static int attrHs = 9;
	public static int attrHt = 7;
	public static int attrHu = 0;
	public static int attrHv = 20;
	public static int attrHw = 25;
	public static int attrHx = 2;
	public static int attrHy = 9;

	public static int attrI0 = 1;
	public static int attrI1 = 7;
	public static int attrI2 = 59;
	public static int attrI3 = 111;
	public static int attrI4 = 7;
	public static int attrI5 = 0;
	public static int attrI6 = 16;
	public static int attrI7 = 6;
	public static int attrI8 = 19;
	public static int attrI9 = 71;
	public static int attrIb = 51;
	/**
	 * attrIc = 103 continues the suffix-c run (attrHc = 102), so it equals attrA3, another field
	 * with a different suffix.
	 */
	public static int attrIc = 103;
	public static int attrId = 37;
	public static int attrIe = 89;
	public static int attrIf = 8;
	public static int attrIg = 3;
	public static int attrIh = 9;
	public static int attrIi = 17;
	/**
	 * attrIj = 12 ends the first suffix-j run (attrAj = 4 plus eight steps). The next count begins
	 * at attrKj = 0.
	 */
	public static int attrIj = 12;
	public static int attrIk = 50;
	public static int attrIm = 8;
	public static int attrIo = 14;
	public static int attrIp = 1;
	public static int attrIq = 17;
	public static int attrIr = 3;
	public static int attrIs = 10;
	public static int attrIu = 1;
	/**
	 * attrIv = 21 is attrAv = 13 plus eight steps, part of the run that stops at attrNv = 26.
	 */
	public static int attrIv = 21;
	public static int attrIw = 26;
	public static int attrIy = 10;

	public static int attrJ0 = 2;
	public static int attrJ1 = 8;
	public static int attrJ2 = 60;
	public static int attrJ3 = 112;
	public static int attrJ4 = 8;
	public static int attrJ6 = 17;
	public static int attrJ7 = 7;
	public static int attrJ8 = 20;
	public static int attrJ9 = 72;
	/**
	 * attrJa = 0 starts a fresh suffix-a count that ends at attrZa = 16, unrelated to the high run
	 * attrAa..attrHa at 115..122.
	 */
	public static int attrJa = 0;
	public static int attrJb = 52;
	public static int attrJc = 104;
	public static int attrJd = 38;
	public static int attrJe = 90;
	public static int attrJf = 9;
	public static int attrJg = 4;
	public static int attrJh = 10;
	public static int attrJi = 18;
	public static int attrJk = 51;
	public static int attrJl = 0;
	public static int attrJm = 9;
	public static int attrJn = 0;
	public static int attrJo = 15;
	public static int attrJp = 2;
	public static int attrJq = 18;
	public static int attrJr = 4;
	public static int attrJs = 11;
	/**
	 * attrJt starts the second suffix-t count at 0, which climbs to attrZt = 16. The first count,
	 * attrAt to attrHt, covers 0 to 7.
	 */
	public static int attrJt = 0;
	public static int attrJu = 2;
	public static int attrJv = 22;
	public static int attrJw = 27;
	public static int attrJx = 0;
	/**
	 * attrJy = 11 closes the first suffix-y run (attrAy = 2 plus nine steps). The next count
	 * starts at attrLy = 0.
	 */
	public static int attrJy = 11;

	public static int attrK = 0;
	public static int attrK1 = 9;
	public static int attrK2 = 61;
	/**
	 * attrK3 = 113 is attrA3 = 103 plus ten letter steps, so it equals attrSc, a field with an
	 * unrelated suffix.
	 */
	public static int attrK3 = 113;
	public static int attrK5 = 0;
	public static int attrK6 = 18;
	public static int attrK7 = 8;
	public static int attrK8 = 21;
	public static int attrK9 = 73;
	public static int attrKa = 1;
	public static int attrKb = 53;
	public static int attrKc = 105;
	public static int attrKd = 39;
	public static int attrKe = 91;
	public static int attrKf = 10;
	public static int attrKg = 5;
	public static int attrKh = 11;
	public static int attrKi = 19;
	/**
	 * attrKj restarts the suffix-j values at 0, and each later letter adds one up to attrZj = 15.
	 */
	public static int attrKj = 0;
	public static int attrKk = 52;
	public static int attrKl = 1;
	public static int attrKm = 10;
	public static int attrKn = 1;
	public static int attrKo = 16;
	public static int attrKq = 19;
	public static int attrKs = 12;
	public static int attrKt = 1;
	public static int attrKu = 3;
	public static int attrKv = 23;
	public static int attrKw = 28;
	/**
	 * attrKx = 1 belongs to the count that restarts at attrJx = 0 and reaches attrZx = 16.
	 */
	public static int attrKx = 1;

	public static int attrL = 1;
	public static int attrL1 = 10;
	public static int attrL2 = 62;
	public static int attrL3 = 114;
	/**
	 * attrL4 is 0 and opens the second suffix-4 count, which ends at attrZ4 = 14.
	 */
	public static int attrL4 = 0;
	public static int attrL5 = 1;
	public static int attrL6 = 19;
	public static int attrL7 = 9;
	public static int attrL8 = 22;
	public static int attrL9 = 74;
	public static int attrLa = 2;
	public static int attrLb = 54;
	public static int attrLc = 106;
	public static int attrLd = 40;
	public static int attrLe = 92;
	public static int attrLg = 6;
	public static int attrLh = 12;
	public static int attrLi = 20;
	public static int attrLj = 1;
	public static int attrLk = 53;
	public static int attrLl = 2;
	public static int attrLo = 17;
	public static int attrLp = 0;
	public static int attrLq = 20;
	public static int attrLr = 0;
	public static int attrLs = 13;
	public static int attrLt = 2;
	public static int attrLu = 4;
	public static int attrLv = 24;
	public static int attrLw = 29;
	public static int attrLx = 2;
	public static int attrLy = 0;

	public static int attrM = 2;
	public static int attrM0 = 0;
	public static int attrM1 = 11;
	/**
	 * attrM2 = 63 is attrA2 = 51 plus twelve letter steps, so it equals attrA9, which comes from a
	 * different run.
	 */
	public static int attrM2 = 63;
	public static int attrM3 = 115;
	public static int attrM4 = 1;
	public static int attrM6 = 20;
	public static int attrM7 = 10;
	public static int attrM8 = 23;
	public static int attrM9 = 75;
	public static int attrMa = 3;
	public static int attrMb = 55;
	public static int attrMc = 107;
	public static int attrMd = 41;
	public static int attrMe = 93;
	public static int attrMf = 0;
	/**
	 * attrMh = 13 ends the first suffix-h run. The next uppercase one starts at attrOh = 0.
	 */
	public static int attrMh = 13;
	public static int attrMj = 2;
	public static int attrMk = 54;
	public static int attrMl = 3;
	public static int attrMm = 0;
	public static int attrMn = 0;
	public static int attrMo = 18;
	public static int attrMp = 1;
	public static int attrMq = 21;
	public static int attrMs = 14;
	public static int attrMt = 3;
	public static int attrMu = 5;
	public static int attrMv = 25;
	public static int attrMw = 30;
	public static int attrMx = 3;
	/**
	 * attrMy = 1 is the second step of the count that begins at attrLy = 0 and ends at attrVy =
	 * 10.
	 */
	public static int attrMy = 1;

	public static int attrN = 3;
	public static int attrN0 = 1;
	public static int attrN1 = 12;
	public static int attrN2 = 64;
	public static int attrN3 = 116;
	public static int attrN4 = 2;
	public static int attrN5 = 0;
	public static int attrN6 = 21;
	public static int attrN7 = 11;
	public static int attrN8 = 24;
	/**
	 * attrN9 = 76 is attrA9 = 63 plus thirteen steps, so it equals attrZ2, the end of the suffix-2
	 * run.
	 */
	public static int attrN9 = 76;
	public static int attrNa = 4;
	public static int attrNb = 56;
	public static int attrNc = 108;
	public static int attrNd = 42;
	public static int attrNe = 94;
	public static int attrNf = 1;
	public static int attrNg = 0;
	/**
	 * attrNi = 0 restarts the suffix-i values after attrLi = 20, climbing to attrYi = 11.
	 */
	public static int attrNi = 0;
	public static int attrNj = 3;
	public static int attrNk = 55;
	public static int attrNl = 4;
	public static int attrNm = 1;
	public static int attrNn = 1;
	public static int attrNo = 19;
	public static int attrNp = 2;
	/**
	 * attrNq = 22 is attrAq = 9 plus thirteen steps, inside the unbroken suffix-q run that ends at
	 * 34.
	 */
	public static int attrNq = 22;
	public static int attrNr = 0;
	public static int attrNs = 15;
	public static int attrNt = 4;
	public static int attrNv = 26;
	public static int attrNw = 31;
	public static int attrNx = 4;
	public static int attrNy = 2;

	public static int attrO = 4;
	public static int attrO0 = 2;
	public static int attrO1 = 13;
	public static int attrO2 = 65;
	public static int attrO3 = 117;
	public static int attrO4 = 3;
	public static int attrO5 = 1;
	public static int attrO6 = 22;
	public static int attrO7 = 12;
	public static int attrO8 = 25;
	public static int attrO9 = 77;
	public static int attrOa = 5;
	public static int attrOb = 57;
	public static int attrOc = 109;
	/**
	 * attrOd = 43 is attrAd = 29 plus fourteen steps, so it equals attrAb, another field at that
	 * number.
	 */
	public static int attrOd = 43;
	public static int attrOe = 95;
	public static int attrOf = 2;
	public static int attrOg = 1;
	public static int attrOh = 0;
	public static int attrOi = 1;
	public static int attrOj = 4;
	public static int attrOk = 56;
	public static int attrOl = 5;
	public static int attrOm = 2;
	public static int attrOn = 2;
	/**
	 * attrOo = 20 is attrAo = 6 plus fourteen steps. The suffix-o run ends two letters later at
	 * attrQo = 22.
	 */
	public static int attrOo = 20;
	public static int attrOp = 3;
	public static int attrOq = 23;
	public static int attrOr = 1;
	public static int attrOs = 16;
	public static int attrOt = 5;
	public static int attrOu = 0;
	/**
	 * attrOw = 32 is attrAw = 18 plus fourteen steps in the unbroken suffix-w run.
	 */
	public static int attrOw = 32;
	public static int attrOx = 5;
	public static int attrOy = 3;

	public static int attrP = 5;
	public static int attrP0 = 3;
	public static int attrP1 = 14;
	public static int attrP2 = 66;
	public static int attrP3 = 118;
	public static int attrP4 = 4;
	public static int attrP5 = 2;
	public static int attrP6 = 23;
	public static int attrP7 = 13;
	public static int attrP8 = 26;
	public static int attrP9 = 78;
	public static int attrPa = 6;
	public static int attrPb = 58;
	public static int attrPc = 110;
	public static int attrPd = 44;
	/**
	 * attrPe = 96 is attrAe = 81 plus fifteen steps, the same value as attrAc and attrBc.
	 */
	public static int attrPe = 96;
	public static int attrPf = 3;
	public static int attrPg = 2;
	public static int attrPh = 1;
	public static int attrPi = 2;
	public static int attrPj = 5;
	public static int attrPk = 57;
	public static int attrPm = 3;
	public static int attrPn = 3;
	public static int attrPo = 21;
	public static int attrPp = 4;
	public static int attrPq = 24;
	public static int attrPs = 17;
	public static int attrPt = 6;
	/**
	 * attrPv = 0 restarts the suffix-v values, which then climb to attrZv = 10.
	 */
	public static int attrPv = 0;
	public static int attrPw = 33;
	public static int attrPx = 6;
	public static int attrPy = 4;

	public static int attrQ1 = 15;
	public static int attrQ2 = 67;
	public static int attrQ3 = 119;
	public static int attrQ4 = 5;
	public static int attrQ5 = 3;
	public static int attrQ6 = 24;
	public static int attrQ7 = 14;
	public static int attrQ8 = 27;
	public static int attrQ9 = 79;
	public static int attrQa = 7;
	public static int attrQb = 59;
	public static int attrQc = 111;
	public static int attrQd = 45;
	public static int attrQe = 97;
	public static int attrQf = 4;
	public static int attrQg = 3;
	public static int attrQh = 2;
	public static int attrQi = 3;
	public static int attrQj = 6;
	/**
	 * attrQk = 58 is attrAk = 42 plus sixteen steps, inside the suffix-k run that ends at attrZk =
	 * 67.
	 */
	public static int attrQk = 58;
	public static int attrQl = 0;
	public static int attrQm = 4;
	public static int attrQn = 4;
	public static int attrQo = 22;
	public static int attrQq = 25;
	public static int attrQr = 0;
	public static int attrQs = 18;
	public static int attrQt = 7;
	public static int attrQu = 0;
	/**
	 * attrQv = 1 follows attrPv = 0 in the restarted suffix-v count.
	 */
	public static int attrQv = 1;
	public static int attrQw = 34;
	public static int attrQx = 7;
	public static int attrQy = 5;

	public static int attrR = 0;
	public static int attrR0 = 0;
	public static int attrR1 = 16;
	public static int attrR2 = 68;
	public static int attrR3 = 120;
	public static int attrR4 = 6;
	public static int attrR5 = 4;
	public static int attrR6 = 25;
	public static int attrR7 = 15;
	public static int attrR8 = 28;
	public static int attrR9 = 80;
	public static int attrRa = 8;
	public static int attrRb = 60;
	public static int attrRc = 112;
	public static int attrRd = 46;
	public static int attrRe = 98;
	public static int attrRf = 5;
	public static int attrRg = 4;
	public static int attrRh = 3;
	public static int attrRi = 4;
	public static int attrRj = 7;
	public static int attrRk = 59;
	public static int attrRl = 1;
	/**
	 * attrRm = 5 lies in the second suffix-m count, which starts at attrMm = 0 and ends at attrVm
	 * = 9.
	 */
	public static int attrRm = 5;
	public static int attrRn = 5;
	public static int attrRp = 0;
	public static int attrRq = 26;
	public static int attrRr = 1;
	public static int attrRs = 19;
	public static int attrRt = 8;
	public static int attrRv = 2;
	/**
	 * attrRw = 35 is attrAw = 18 plus seventeen steps.
	 */
	public static int attrRw = 35;
	public static int attrRx = 8;
	public static int attrRy = 6;

	public static int attrS = 1;
	public static int attrS0 = 1;
	public static int attrS1 = 17;
	public static int attrS2 = 69;
	public static int attrS3 = 121;
	public static int attrS4 = 7;
	public static int attrS5 = 5;
	public static int attrS6 = 26;
	public static int attrS7 = 16;
	public static int attrS8 = 29;
	public static int attrS9 = 81;
	public static int attrSa = 9;
	public static int attrSb = 61;
	public static int attrSc = 113;
	public static int attrSd = 47;
	public static int attrSe = 99;
	/**
	 * attrSf = 6 lies in the second suffix-f count, which starts at attrMf = 0 and ends at attrTf
	 * = 7.
	 */
	public static int attrSf = 6;
	public static int attrSg = 5;
	public static int attrSh = 4;
	public static int attrSi = 5;
	public static int attrSj = 8;
	public static int attrSk = 60;
	public static int attrSl = 2;
	public static int attrSm = 6;
	public static int attrSn = 6;
	/**
	 * attrSo = 0 restarts the suffix-o values after attrQo = 22. The count ends at attrZo = 7.
	 */
	public static int attrSo = 0;
	public static int attrSp = 1;
	public static int attrSq = 27;
	public static int attrSs = 20;
	public static int attrSt = 9;
	public static int attrSu = 0;
	public static int attrSv = 3;
	public static int attrSw = 36;
	public static int attrSx = 9;
	public static int attrSy = 7;

	public static int attrT0 = 2;
	public static int attrT1 = 18;
	public static int attrT2 = 70;
	public static int attrT3 = 122;
	public static int attrT4 = 8;
	public static int attrT5 = 6;
	/**
	 * attrT6 = 27 is attrA6 = 8 plus nineteen steps, inside the unbroken suffix-6 run.
	 */
	public static int attrT6 = 27;
	public static int attrT7 = 17;
	public static int attrT8 = 30;
	public static int attrT9 = 82;
	public static int attrTa = 10;
	public static int attrTb = 62;
	public static int attrTd = 48;
	public static int attrTe = 100;
	public static int attrTf = 7;
	public static int attrTg = 6;
	public static int attrTh = 5;
	public static int attrTi = 6;
	public static int attrTj = 9;
	public static int attrTk = 61;
	public static int attrTl = 3;
	public static int attrTm = 7;
	public static int attrTo = 1;
	public static int attrTp = 2;
	public static int attrTq = 28;
	public static int attrTr = 0;
	public static int attrTs = 21;
	/**
	 * attrTt = 10 is ten steps after attrJt = 0 in the second suffix-t count.
	 */
	public static int attrTt = 10;
	public static int attrTu = 1;
	public static int attrTv = 4;
	public static int attrTw = 37;
	public static int attrTx = 10;
	public static int attrTy = 8;

	public static int attrU = 0;
	public static int attrU0 = 3;
	public static int attrU1 = 19;
	public static int attrU2 = 71;
	public static int attrU3 = 123;
	public static int attrU4 = 9;
	public static int attrU5 = 7;
	public static int attrU6 = 28;
	public static int attrU7 = 18;
	public static int attrU8 = 31;
	public static int attrU9 = 83;
	public static int attrUa = 11;
	public static int attrUb = 63;
	/**
	 * attrUc = 0 starts a short suffix-c count after the high run that ended at attrSc = 113.
	 * attrVc is 1 and attrXc is 0 again.
	 */
	public static int attrUc = 0;
	public static int attrUd = 49;
	public static int attrUe = 101;
	public static int attrUg = 7;
	public static int attrUh = 6;
	public static int attrUi = 7;
	public static int attrUj = 10;
	public static int attrUk = 62;
	public static int attrUl = 4;
	public static int attrUm = 8;
	public static int attrUn = 0;
	public static int attrUo = 2;
	/**
	 * attrUp = 3 is three steps after attrRp = 0 in the last suffix-p count, which ends at attrZp
	 * = 8.
	 */
	public static int attrUp = 3;
	public static int attrUq = 29;
	public static int attrUr = 1;
	public static int attrUs = 22;
	public static int attrUt = 11;
	public static int attrUu = 2;
	public static int attrUv = 5;
	public static int attrUw = 38;
	public static int attrUx = 11;
	public static int attrUy = 9;

	public static int attrV = 1;
	public static int attrV1 = 20;
	public static int attrV2 = 72;
	public static int attrV3 = 124;
	public static int attrV4 = 10;
	public static int attrV5 = 8;
	public static int attrV6 = 29;
	public static int attrV7 = 19;
	public static int attrV8 = 32;
	public static int attrV9 = 84;
	public static int attrVa = 12;
	public static int attrVb = 64;
	public static int attrVc = 1;
	public static int attrVd = 50;
	public static int attrVe = 102;
	/**
	 * attrVf is 0 on its own, between the suffix-f count that ended at attrTf and the one from
	 * attrXf to attrZf.
	 */
	public static int attrVf = 0;
	public static int attrVg = 8;
	public static int attrVh = 7;
	public static int attrVi = 8;
	public static int attrVj = 11;
	public static int attrVk = 63;
	public static int attrVl = 5;
	public static int attrVm = 9;
	public static int attrVn = 1;
	/**
	 * attrVo = 3 sits in the suffix-o count from attrSo = 0 to attrZo = 7.
	 */
	public static int attrVo = 3;
	public static int attrVp = 4;
	public static int attrVq = 30;
	public static int attrVr = 2;
	public static int attrVs = 23;
	public static int attrVt = 12;
	public static int attrVu = 3;
	public static int attrVv = 6;
	public static int attrVw = 39;
	public static int attrVx = 12;
	public static int attrVy = 10;

	public static int attrW = 2;
	public static int attrW0 = 0;
	public static int attrW1 = 21;
	public static int attrW2 = 73;
	public static int attrW3 = 125;
	public static int attrW4 = 11;
	public static int attrW5 = 9;
	public static int attrW6 = 30;
	public static int attrW7 = 20;
	public static int attrW8 = 33;
	public static int attrW9 = 85;
	public static int attrWa = 13;
	public static int attrWb = 65;
	public static int attrWd = 51;
	public static int attrWe = 103;
	public static int attrWg = 9;
	public static int attrWi = 9;
	public static int attrWj = 12;
	public static int attrWk = 64;
	/**
	 * attrWl = 6 ends the suffix-l count that began at attrQl = 0.
	 */
	public static int attrWl = 6;
	public static int attrWn = 2;
	public static int attrWo = 4;
	public static int attrWp = 5;
	public static int attrWq = 31;
	public static int attrWr = 3;
	public static int attrWs = 24;
	public static int attrWt = 13;
	public static int attrWu = 4;
	public static int attrWv = 7;
	public static int attrWw = 40;
	public static int attrWx = 13;
	/**
	 * attrX = 3 is part of the head run attrU = 0 to attrZ = 5.
	 */
	public static int attrX = 3;
	public static int attrX0 = 1;
	public static int attrX1 = 22;
	public static int attrX2 = 74;
	public static int attrX3 = 126;
	public static int attrX4 = 12;
	public static int attrX5 = 10;
	public static int attrX6 = 31;
	public static int attrX7 = 21;
	public static int attrX8 = 34;
	public static int attrX9 = 86;
	public static int attrXa = 14;
	public static int attrXb = 66;
	/**
	 * attrXc and attrYc give 0 and 1 here, and attrZc is 2, so the small suffix-c values repeat
	 * across neighbouring groups.
	 */
	public static int attrXc = 0;
	public static int attrXd = 52;
	public static int attrXe = 104;
	public static int attrXf = 0;
	/**
	 * attrXh = 0 starts the last suffix-h count: attrYh is 1 and attrZh is 2.
	 */
	public static int attrXh = 0;
	public static int attrXi = 10;
	public static int attrXj = 13;
	public static int attrXk = 65;
	public static int attrXm = 0;
	public static int attrXo = 5;
	public static int attrXp = 6;
	public static int attrXq = 32;
	public static int attrXr = 4;
	public static int attrXs = 25;
	public static int attrXt = 14;
	public static int attrXu = 5;
	public static int attrXv = 8;
	public static int attrXw = 41;
	public static int attrXx = 14;
	public static int attrXy = 0;

	public static int attrY = 4;
	public static int attrY0 = 2;
	public static int attrY1 = 23;
	public static int attrY2 = 75;
	/**
	 * attrY4 = 13 is one below attrZ4 = 14, the end of the count from attrL4 = 0.
	 */
	public static int attrY4 = 13;
	public static int attrY5 = 11;
	public static int attrY6 = 32;
	public static int attrY7 = 22;
	public static int attrY8 = 35;
	public static int attrY9 = 87;
	public static int attrYa = 15;
	public static int attrYb = 67;
	public static int attrYc = 1;
	public static int attrYd = 53;
	public static int attrYe = 105;
	public static int attrYf = 1;
	public static int attrYg = 0;
	public static int attrYh = 1;
	public static int attrYi = 11;
	public static int attrYj = 14;
	public static int attrYk = 66;
	public static int attrYl = 0;
	public static int attrYm = 1;
	public static int attrYn = 0;
	public static int attrYo = 6;
	public static int attrYp = 7;
	public static int attrYq = 33;
	public static int attrYr = 5;
	public static int attrYs = 26;
	public static int attrYt = 15;
	public static int attrYu = 6;
	public static int attrYv = 9;
	public static int attrYw = 42;
	public static int attrYx = 15;
	/**
	 * attrYy = 1 follows attrXy = 0, and attrZy = 2 ends the count.
	 */
	public static int attrYy = 1;

	/**
	 * attrZ = 5 ends the head run from attrU = 0, so it equals attrP, the last head in the earlier
	 * run from attrK.
	 */
	public static int attrZ = 5;
	public static int attrZ0 = 3;
	public static int attrZ1 = 24;
	public static int attrZ2 = 76;
	public static int attrZ3 = 0;
	public static int attrZ4 = 14;
	public static int attrZ5 = 12;
	public static int attrZ6 = 33;
	public static int attrZ7 = 23;
	public static int attrZ8 = 36;
	public static int attrZ9 = 88;
	public static int attrZa = 16;
	public static int attrZb = 68;
	public static int attrZc = 2;
	public static int attrZd = 54;
	public static int attrZe = 106;
	public static int attrZf = 2;
	public static int attrZg = 1;
	public static int attrZh = 2;
	public static int attrZj = 15;
	public static int attrZk = 67;
	public static int attrZl = 1;
	public static int attrZm = 2;
	public static int attrZn = 1;
	public static int attrZo = 7;
	public static int attrZp = 8;
	public static int attrZq = 34;
	public static int attrZr = 6;
	public static int attrZs = 27;
	public static int attrZt = 16;
	public static int attrZu = 7;
	public static int attrZv = 10;
	/**
	 * attrZw = 43 is attrAw = 18 plus twenty-five steps, the top of the suffix-w run.
	 */
	public static int attrZw = 43;
	public static int attrZx = 16;
	public static int attrZy = 2;

	/**
	 * Lowercase suffix-0 fields: attra0 and attrb0 are 6 and 7, and the others count from 0 in
	 * short runs, the longest being attrs0 to attrz0 at 0 to 7.
	 */
	public static int attra0 = 6;
	public static int attra1 = 4;
	/**
	 * attra2 = 25 starts the lowercase suffix-2 run that ends at attrz2 = 50, one below attrA2 =
	 * 51.
	 */
	public static int attra2 = 25;
	public static int attra3 = 77;
	public static int attra4 = 1;
	public static int attra5 = 15;
	public static int attra7 = 34;
	public static int attra9 = 37;
	public static int attraa = 89;
	public static int attrab = 17;
	public static int attrac = 69;
	public static int attrad = 3;
	public static int attrae = 55;
	public static int attraf = 107;
	public static int attrag = 3;
	public static int attrah = 2;
	public static int attrai = 3;
	public static int attraj = 0;
	public static int attrak = 16;
	public static int attral = 68;
	public static int attram = 2;
	public static int attran = 3;
	public static int attrao = 2;
	public static int attrap = 8;
	public static int attraq = 9;
	public static int attrar = 35;
	public static int attras = 7;
	public static int attrat = 28;
	public static int attrau = 17;
	public static int attrav = 8;
	public static int attraw = 11;
	public static int attrax = 44;
	public static int attray = 17;
	public static int attraz = 3;

	/**
	 * attrb = 0 starts the lowercase head run: attrc is 1, attrm is 11 and attrz is 24, after
	 * which attrA continues at 25.
	 */
	public static int attrb = 0;
	public static int attrb0 = 7;
	public static int attrb1 = 5;
	public static int attrb2 = 26;
	public static int attrb3 = 78;
	public static int attrb4 = 2;
	/**
	 * Lowercase suffix-5 fields: attra5 and attrb5 are 15 and 16, attrd5 to attrh5 count 0 to 4,
	 * and attrj5 to attrz5 count 0 to 16.
	 */
	public static int attrb5 = 16;
	public static int attrb6 = 0;
	public static int attrb7 = 35;
	public static int attrb8 = 0;
	public static int attrb9 = 38;
	public static int attrba = 90;
	public static int attrbb = 18;
	public static int attrbc = 70;
	public static int attrbd = 4;
	public static int attrbe = 56;
	public static int attrbf = 108;
	public static int attrbg = 4;
	public static int attrbi = 4;
	public static int attrbj = 1;
	public static int attrbk = 17;
	public static int attrbl = 69;
	public static int attrbm = 3;
	public static int attrbn = 4;
	public static int attrbq = 10;
	public static int attrbs = 8;
	public static int attrbu = 18;
	public static int attrbv = 9;
	public static int attrbw = 12;
	public static int attrbx = 45;
	public static int attrbz = 4;

	public static int attrc = 1;
	public static int attrc1 = 6;
	public static int attrc2 = 27;
	public static int attrc3 = 79;
	public static int attrc4 = 3;
	public static int attrc6 = 1;
	/**
	 * Lowercase attra7 to attrh7 run 34 to 41. attrj7 restarts at 0 and reaches attrp7 = 6, with
	 * shorter counts after it.
	 */
	public static int attrc7 = 36;
	public static int attrc8 = 1;
	public static int attrc9 = 39;
	public static int attrca = 91;
	public static int attrcb = 19;
	public static int attrcc = 71;
	public static int attrcd = 5;
	public static int attrce = 57;
	public static int attrcf = 109;
	public static int attrcg = 5;
	public static int attrch = 0;
	public static int attrci = 5;
	public static int attrcj = 2;
	public static int attrck = 18;
	public static int attrcl = 70;
	public static int attrcm = 4;
	public static int attrcn = 5;
	public static int attrco = 0;
	public static int attrcp = 0;
	public static int attrcq = 11;
	public static int attrcr = 0;
	public static int attrcs = 9;
	public static int attrct = 0;
	public static int attrcu = 19;
	public static int attrcv = 10;
	public static int attrcw = 13;
	public static int attrcx = 46;
	public static int attrcy = 18;

	public static int attrd = 2;
	public static int attrd0 = 0;
	public static int attrd2 = 28;
	public static int attrd3 = 80;
	/**
	 * Lowercase suffix-4 fields never restart: attra4 is 1 and each letter adds one, so attrd4 is
	 * 4 and attrz4 is 26.
	 */
	public static int attrd4 = 4;
	public static int attrd5 = 0;
	public static int attrd6 = 2;
	public static int attrd7 = 37;
	public static int attrd9 = 40;
	public static int attrda = 92;
	public static int attrdb = 20;
	public static int attrdc = 72;
	public static int attrdd = 6;
	public static int attrde = 58;
	public static int attrdf = 110;
	public static int attrdg = 6;
	public static int attrdh = 1;
	public static int attrdi = 6;
	public static int attrdj = 3;
	public static int attrdk = 19;
	public static int attrdl = 71;
	public static int attrdm = 5;
	public static int attrdn = 6;
	public static int attrdp = 1;
	public static int attrdq = 12;
	public static int attrdr = 1;
	public static int attrds = 10;
	public static int attrdt = 1;
	public static int attrdu = 20;
	public static int attrdv = 11;
	public static int attrdw = 14;
	public static int attrdx = 47;
	public static int attrdy = 19;
	public static int attrdz = 0;

	public static int attre = 3;
	public static int attre0 = 1;
	public static int attre1 = 0;
	public static int attre2 = 29;
	/**
	 * attre3 = 81 is attra3 = 77 plus four steps in the lowercase suffix-3 run, the same value as
	 * attrAe.
	 */
	public static int attre3 = 81;
	public static int attre4 = 5;
	public static int attre5 = 1;
	public static int attre6 = 3;
	public static int attre7 = 38;
	public static int attre8 = 0;
	public static int attre9 = 41;
	public static int attrea = 93;
	public static int attreb = 21;
	public static int attrec = 73;
	public static int attred = 7;
	public static int attree = 59;
	public static int attref = 111;
	public static int attreh = 2;
	public static int attrei = 7;
	public static int attrej = 4;
	public static int attrek = 20;
	public static int attrel = 72;
	public static int attrem = 6;
	public static int attren = 7;
	public static int attreo = 1;
	public static int attrep = 2;
	public static int attreq = 13;
	public static int attres = 11;
	public static int attret = 2;
	public static int attreu = 21;
	public static int attrev = 12;
	public static int attrew = 15;
	public static int attrex = 48;
	public static int attrey = 20;
	public static int attrez = 1;

	public static int attrf = 4;
	public static int attrf0 = 2;
	public static int attrf1 = 1;
	public static int attrf2 = 30;
	public static int attrf3 = 82;
	public static int attrf4 = 6;
	public static int attrf5 = 2;
	public static int attrf6 = 4;
	public static int attrf7 = 39;
	public static int attrf8 = 1;
	/**
	 * attrf9 = 42 is attra9 = 37 plus five steps.
	 */
	public static int attrf9 = 42;
	public static int attrfa = 94;
	public static int attrfb = 22;
	public static int attrfc = 74;
	public static int attrfd = 8;
	public static int attrfe = 60;
	/**
	 * Lowercase attraf to attrnf run 107 to 120, so attrff = 112 is attraf plus five steps. attrpf
	 * and attrqf restart at 0 and 1.
	 */
	public static int attrff = 112;
	public static int attrfg = 0;
	public static int attrfi = 8;
	public static int attrfj = 5;
	public static int attrfk = 21;
	public static int attrfl = 73;
	public static int attrfm = 7;
	public static int attrfn = 8;
	public static int attrfo = 2;
	public static int attrfp = 3;
	public static int attrfq = 14;
	public static int attrfr = 0;
	public static int attrft = 3;
	public static int attrfu = 22;
	public static int attrfv = 13;
	public static int attrfx = 49;
	public static int attrfy = 21;
	public static int attrfz = 2;

	public static int attrg = 5;
	public static int attrg0 = 3;
	public static int attrg1 = 2;
	public static int attrg2 = 31;
	public static int attrg3 = 83;
	public static int attrg4 = 7;
	public static int attrg5 = 3;
	public static int attrg6 = 5;
	public static int attrg7 = 40;
	public static int attrg8 = 2;
	public static int attrg9 = 43;
	/**
	 * attrga = 95 is attraa = 89 plus six steps in the lowercase suffix-a run, which ends at
	 * attrza = 114.
	 */
	public static int attrga = 95;
	public static int attrgb = 23;
	public static int attrgc = 75;
	public static int attrgd = 9;
	public static int attrge = 61;
	public static int attrgf = 113;
	public static int attrgg = 1;
	public static int attrgh = 0;
	public static int attrgi = 9;
	public static int attrgj = 6;
	/**
	 * attrgk = 22 is attrak = 16 plus six steps in the run that hands over to attrAk = 42.
	 */
	public static int attrgk = 22;
	public static int attrgl = 74;
	public static int attrgm = 8;
	public static int attrgn = 9;
	public static int attrgp = 4;
	public static int attrgq = 15;
	public static int attrgr = 1;
	public static int attrgs = 0;
	public static int attrgt = 4;
	public static int attrgu = 23;
	public static int attrgw = 0;
	public static int attrgx = 50;
	public static int attrgy = 22;
	public static int attrgz = 3;

	public static int attrh = 6;
	public static int attrh0 = 4;
	public static int attrh1 = 3;
	public static int attrh2 = 32;
	public static int attrh3 = 84;
	public static int attrh4 = 8;
	public static int attrh5 = 4;
	public static int attrh6 = 6;
	public static int attrh7 = 41;
	public static int attrh8 = 3;
	public static int attrh9 = 44;
	public static int attrha = 96;
	public static int attrhb = 24;
	/**
	 * attrhc = 76 is attrac = 69 plus seven steps. The lowercase suffix-c run ends at attrzc = 94
	 * and attrAc follows at 95.
	 */
	public static int attrhc = 76;
	public static int attrhd = 10;
	public static int attrhe = 62;
	public static int attrhf = 114;
	public static int attrhh = 1;
	public static int attrhi = 10;
	public static int attrhj = 7;
	public static int attrhk = 23;
	public static int attrhm = 9;
	public static int attrhn = 10;
	public static int attrho = 0;
	public static int attrhp = 5;
	public static int attrhr = 2;
	public static int attrht = 5;
	public static int attrhu = 24;
	public static int attrhv = 0;
	public static int attrhx = 51;
	public static int attrhy = 23;
	public static int attrhz = 4;

	public static int attri = 7;
	public static int attri0 = 5;
	public static int attri1 = 4;
	public static int attri2 = 33;
	public static int attri3 = 85;
	public static int attri4 = 9;
	public static int attri6 = 7;
	public static int attri8 = 4;
	public static int attri9 = 45;
	public static int attria = 97;
	public static int attrib = 25;
	public static int attric = 77;
	/**
	 * attrid = 11 is attrad = 3 plus eight steps.
	 */
	public static int attrid = 11;
	public static int attrie = 63;
	public static int attrif = 115;
	public static int attrig = 0;
	public static int attrii = 11;
	public static int attrij = 8;
	public static int attrik = 24;
	public static int attril = 0;
	public static int attrim = 10;
	public static int attrin = 11;
	public static int attrio = 1;
	public static int attriq = 0;
	public static int attrir = 3;
	public static int attris = 0;
	public static int attriw = 0;
	public static int attrix = 52;
	public static int attriy = 24;

	public static int attrj = 8;
	public static int attrj1 = 5;
	public static int attrj2 = 34;
	public static int attrj3 = 86;
	public static int attrj4 = 10;
	public static int attrj5 = 0;
	public static int attrj6 = 8;
	public static int attrj7 = 0;
	public static int attrj9 = 46;
	public static int attrja = 98;
	/**
	 * attrjb = 26 is attrab = 17 plus nine steps, and the run ends at attrzb = 42.
	 */
	public static int attrjb = 26;
	public static int attrjc = 78;
	public static int attrjd = 12;
	/**
	 * attrje = 64 is attrae = 55 plus nine steps in the lowercase suffix-e run.
	 */
	public static int attrje = 64;
	public static int attrjf = 116;
	public static int attrjg = 1;
	public static int attrjh = 0;
	public static int attrji = 12;
	/**
	 * Lowercase suffix-j fields count from attraj = 0 to attruj = 20, so attrjj is 9. attrwj to
	 * attrzj then count 0 to 3.
	 */
	public static int attrjj = 9;
	public static int attrjk = 25;
	public static int attrjl = 1;
	public static int attrjm = 11;
	public static int attrjn = 12;
	public static int attrjo = 2;
	public static int attrjp = 0;
	public static int attrjq = 1;
	public static int attrjr = 4;
	public static int attrjt = 6;
	public static int attrju = 0;
	public static int attrjv = 0;
	public static int attrjw = 1;
	public static int attrjx = 53;
	public static int attrjy = 25;
	public static int attrjz = 0;

	public static int attrk = 9;
	public static int attrk0 = 0;
	public static int attrk1 = 6;
	public static int attrk2 = 35;
	public static int attrk3 = 87;
	public static int attrk4 = 11;
	public static int attrk5 = 1;
	public static int attrk6 = 9;
	public static int attrk7 = 1;
	public static int attrk8 = 0;
	public static int attrk9 = 47;
	public static int attrka = 99;
	public static int attrkb = 27;
	public static int attrkc = 79;
	public static int attrkd = 13;
	public static int attrke = 65;
	public static int attrkf = 117;
	public static int attrkg = 2;
	public static int attrkh = 1;
	/**
	 * Lowercase attrai to attrpi run 3 to 18, so attrki = 13. attrri restarts at 0 and reaches
	 * attrzi = 8.
	 */
	public static int attrki = 13;
	public static int attrkj = 10;
	public static int attrkk = 26;
	public static int attrkl = 2;
	public static int attrkm = 12;
	public static int attrko = 3;
	public static int attrkp = 1;
	public static int attrkq = 2;
	public static int attrkr = 5;
	public static int attrks = 0;
	public static int attrkt = 7;
	public static int attrku = 1;
	public static int attrkv = 1;
	public static int attrkw = 2;
	public static int attrkx = 54;
	public static int attrky = 26;
	public static int attrkz = 1;

	public static int attrl = 10;
	public static int attrl0 = 1;
	public static int attrl1 = 7;
	public static int attrl2 = 36;
	public static int attrl3 = 88;
	public static int attrl4 = 12;
	public static int attrl5 = 2;
	public static int attrl6 = 10;
	public static int attrl7 = 2;
	public static int attrl8 = 1;
	public static int attrl9 = 48;
	public static int attrla = 100;
	public static int attrlb = 28;
	public static int attrlc = 80;
	public static int attrld = 14;
	public static int attrle = 66;
	public static int attrlf = 118;
	public static int attrlg = 3;
	public static int attrlh = 2;
	public static int attrli = 14;
	public static int attrlj = 11;
	public static int attrlk = 27;
	/**
	 * Lowercase attral to attrgl run 68 to 74. attril to attrql count 0 to 8, so attrll is 3,
	 * followed by shorter counts.
	 */
	public static int attrll = 3;
	public static int attrlm = 13;
	public static int attrln = 0;
	public static int attrlo = 4;
	public static int attrlp = 2;
	public static int attrlq = 3;
	public static int attrlr = 6;
	public static int attrls = 1;
	public static int attrlt = 8;
	public static int attrlu = 2;
	public static int attrlv = 2;
	public static int attrlw = 3;
	public static int attrlx = 55;
	public static int attrly = 27;
	public static int attrlz = 2;

	public static int attrm = 11;
	public static int attrm1 = 8;
	public static int attrm2 = 37;
	public static int attrm3 = 89;
	public static int attrm4 = 13;
	public static int attrm5 = 3;
	public static int attrm7 = 3;
	public static int attrm8 = 2;
	public static int attrm9 = 49;
	public static int attrma = 101;
	public static int attrmb = 29;
	public static int attrmc = 81;
	public static int attrmd = 15;
	public static int attrme = 67;
	public static int attrmf = 119;
	public static int attrmg = 4;
	public static int attrmh = 3;
	public static int attrmi = 15;
	public static int attrmj = 12;
	public static int attrmk = 28;
	public static int attrml = 4;
	/**
	 * Lowercase attram to attrtm run 2 to 21, so attrmm = 14. attrvm to attrym then count 0 to 3.
	 */
	public static int attrmm = 14;
	public static int attrmn = 1;
	public static int attrmp = 3;
	public static int attrmq = 4;
	public static int attrmr = 7;
	public static int attrms = 2;
	public static int attrmt = 9;
	public static int attrmw = 4;
	public static int attrmx = 56;
	public static int attrmy = 28;

	public static int attrn = 12;
	public static int attrn0 = 0;
	public static int attrn1 = 9;
	public static int attrn2 = 38;
	public static int attrn3 = 90;
	public static int attrn4 = 14;
	public static int attrn5 = 4;
	public static int attrn6 = 0;
	public static int attrn7 = 4;
	public static int attrn8 = 3;
	public static int attrn9 = 50;
	public static int attrna = 102;
	public static int attrnb = 30;
	public static int attrnc = 82;
	public static int attrnd = 16;
	public static int attrne = 68;
	public static int attrnf = 120;
	public static int attrng = 5;
	public static int attrnh = 4;
	public static int attrni = 16;
	public static int attrnj = 13;
	public static int attrnk = 29;
	public static int attrnl = 5;
	public static int attrnm = 15;
	/**
	 * Lowercase attran to attrjn run 3 to 12. attrln restarts at 0, so attrnn is 2, and that count
	 * ends at attrvn = 10.
	 */
	public static int attrnn = 2;
	public static int attrno = 0;
	public static int attrnp = 4;
	public static int attrnq = 5;
	public static int attrnr = 8;
	public static int attrns = 3;
	public static int attrnu = 0;
	public static int attrnv = 0;
	public static int attrnw = 5;
	public static int attrnx = 57;
	public static int attrny = 29;
	public static int attrnz = 0;

	public static int attro = 13;
	public static int attro0 = 1;
	public static int attro1 = 10;
	public static int attro2 = 39;
	public static int attro3 = 91;
	public static int attro4 = 15;
	public static int attro5 = 5;
	public static int attro6 = 1;
	public static int attro7 = 5;
	public static int attro9 = 51;
	public static int attroa = 103;
	public static int attrob = 31;
	public static int attroc = 83;
	public static int attrod = 17;
	public static int attroe = 69;
	public static int attrog = 6;
	public static int attroh = 5;
	public static int attroi = 17;
	public static int attroj = 14;
	public static int attrok = 30;
	public static int attrol = 6;
	public static int attrom = 16;
	public static int attron = 3;
	public static int attroo = 1;
	public static int attrop = 5;
	public static int attroq = 6;
	/**
	 * Lowercase suffix-r fields: attrar stands at 35, attrcr and attrdr give 0 and 1, and attrfr
	 * to attrxr count 0 to 18, so attror is 9.
	 */
	public static int attror = 9;
	public static int attros = 4;
	public static int attrot = 0;
	public static int attrou = 1;
	public static int attrov = 1;
	public static int attrow = 6;
	/**
	 * attrox = 58 is attrax = 44 plus fourteen steps in the lowercase suffix-x run, which ends at
	 * attrzx = 69.
	 */
	public static int attrox = 58;

	public static int attrp = 14;
	public static int attrp0 = 2;
	public static int attrp1 = 11;
	public static int attrp2 = 40;
	public static int attrp3 = 92;
	public static int attrp4 = 16;
	public static int attrp5 = 6;
	public static int attrp6 = 2;
	public static int attrp7 = 6;
	public static int attrp8 = 0;
	public static int attrp9 = 52;
	public static int attrpa = 104;
	public static int attrpb = 32;
	public static int attrpc = 84;
	public static int attrpd = 18;
	public static int attrpe = 70;
	public static int attrpf = 0;
	public static int attrpg = 7;
	public static int attrph = 6;
	public static int attrpi = 18;
	public static int attrpj = 15;
	public static int attrpk = 31;
	public static int attrpl = 7;
	public static int attrpm = 17;
	public static int attrpn = 4;
	public static int attrpo = 2;
	public static int attrpp = 6;
	public static int attrpq = 7;
	public static int attrpr = 10;
	public static int attrps = 5;
	public static int attrpt = 1;
	public static int attrpu = 2;
	public static int attrpv = 2;
	public static int attrpw = 7;
	public static int attrpx = 59;
	/**
	 * Lowercase suffix-y fields: attray is 17, attrcy to attrny run 18 to 29, attrpy to attrwy
	 * count 0 to 7, and attryy and attrzy are 0 and 1.
	 */
	public static int attrpy = 0;
	public static int attrpz = 0;

	public static int attrq = 15;
	public static int attrq0 = 3;
	public static int attrq1 = 12;
	public static int attrq2 = 41;
	public static int attrq3 = 93;
	public static int attrq4 = 17;
	public static int attrq5 = 7;
	public static int attrq6 = 3;
	public static int attrq8 = 1;
	public static int attrq9 = 53;
	public static int attrqa = 105;
	public static int attrqb = 33;
	public static int attrqc = 85;
	public static int attrqd = 19;
	public static int attrqe = 71;
	public static int attrqf = 1;
	public static int attrqg = 8;
	public static int attrqh = 7;
	public static int attrqj = 16;
	public static int attrqk = 32;
	public static int attrql = 8;
	public static int attrqm = 18;
	public static int attrqn = 5;
	public static int attrqo = 3;
	public static int attrqp = 7;
	public static int attrqr = 11;
	public static int attrqs = 6;
	public static int attrqt = 2;
	public static int attrqu = 3;
	public static int attrqv = 3;
	/**
	 * Lowercase attraw to attrew run 11 to 15. attriw restarts at 0 and climbs to attrzw = 17, so
	 * attrqw is 8.
	 */
	public static int attrqw = 8;
	public static int attrqx = 60;
	public static int attrqy = 1;
	public static int attrqz = 1;

	public static int attrr = 16;
	public static int attrr1 = 13;
	public static int attrr2 = 42;
	public static int attrr3 = 94;
	public static int attrr4 = 18;
	public static int attrr5 = 8;
	public static int attrr7 = 0;
	public static int attrr8 = 2;
	public static int attrr9 = 54;
	public static int attrra = 106;
	public static int attrrb = 34;
	public static int attrrc = 86;
	public static int attrrd = 20;
	public static int attrre = 72;
	public static int attrrg = 9;
	public static int attrrh = 8;
	public static int attrri = 0;
	public static int attrrj = 17;
	public static int attrrk = 33;
	public static int attrrm = 19;
	public static int attrrn = 6;
	public static int attrro = 4;
	public static int attrrp = 8;
	public static int attrrq = 0;
	public static int attrrr = 12;
	/**
	 * Lowercase attras to attres run 7 to 11. attrks restarts at 0 and reaches attrws = 12, so
	 * attrrs is 7, the same as attras.
	 */
	public static int attrrs = 7;
	public static int attrrt = 3;
	public static int attrru = 4;
	public static int attrrv = 4;
	public static int attrrw = 9;
	public static int attrrx = 61;
	public static int attrry = 2;
	public static int attrrz = 2;

	public static int attrs = 17;
	public static int attrs0 = 0;
	public static int attrs1 = 14;
	public static int attrs2 = 43;
	public static int attrs3 = 95;
	public static int attrs4 = 19;
	public static int attrs5 = 9;
	public static int attrs6 = 0;
	public static int attrs7 = 1;
	public static int attrs8 = 3;
	public static int attrs9 = 55;
	public static int attrsa = 107;
	public static int attrsb = 35;
	public static int attrsc = 87;
	public static int attrsd = 21;
	public static int attrse = 73;
	public static int attrsf = 0;
	public static int attrsg = 10;
	public static int attrsh = 9;
	public static int attrsi = 1;
	public static int attrsj = 18;
	public static int attrsk = 34;
	public static int attrsl = 0;
	public static int attrsm = 20;
	public static int attrsn = 7;
	public static int attrso = 5;
	public static int attrsp = 9;
	public static int attrsq = 1;
	public static int attrsr = 13;
	public static int attrss = 8;
	public static int attrst = 4;
	public static int attrsu = 5;
	public static int attrsv = 5;
	public static int attrsw = 10;
	public static int attrsx = 62;
	public static int attrsy = 3;

	public static int attrt = 18;
	public static int attrt0 = 1;
	public static int attrt1 = 15;
	public static int attrt2 = 44;
	public static int attrt3 = 96;
	public static int attrt4 = 20;
	public static int attrt5 = 10;
	public static int attrt6 = 1;
	public static int attrt7 = 2;
	public static int attrt8 = 4;
	public static int attrt9 = 56;
	public static int attrta = 108;
	public static int attrtb = 36;
	public static int attrtc = 88;
	public static int attrtd = 22;
	public static int attrte = 74;
	public static int attrtf = 1;
	public static int attrtg = 11;
	public static int attrth = 10;
	public static int attrti = 2;
	public static int attrtj = 19;
	public static int attrtk = 35;
	public static int attrtl = 1;
	public static int attrtm = 21;
	public static int attrtn = 8;
	public static int attrtq = 2;
	public static int attrtr = 14;
	public static int attrts = 9;
	/**
	 * Lowercase suffix-t fields: attrct to attrmt count 0 to 9, and attrot to attryt count 0 to
	 * 10, so attrtt is 5.
	 */
	public static int attrtt = 5;
	public static int attrtu = 6;
	public static int attrtv = 6;
	public static int attrtw = 11;
	public static int attrtx = 63;
	public static int attrty = 4;

	public static int attru = 19;
	public static int attru0 = 2;
	public static int attru1 = 16;
	public static int attru2 = 45;
	public static int attru3 = 97;
	public static int attru4 = 21;
	public static int attru5 = 11;
	public static int attru6 = 2;
	public static int attru8 = 5;
	public static int attru9 = 57;
	public static int attrua = 109;
	public static int attrub = 37;
	public static int attruc = 89;
	public static int attrud = 23;
	public static int attrue = 75;
	public static int attruf = 2;
	public static int attrug = 12;
	public static int attruh = 11;
	public static int attrui = 3;
	public static int attruj = 20;
	public static int attruk = 36;
	public static int attrul = 2;
	public static int attrun = 9;
	public static int attruo = 0;
	public static int attrup = 0;
	public static int attruq = 3;
	public static int attrur = 15;
	public static int attrus = 10;
	public static int attrut = 6;
	public static int attruu = 7;
	/**
	 * Lowercase attrav to attrfv run 8 to 13. attrnv restarts at 0 and reaches attrzv = 12, so
	 * attruv is 7.
	 */
	public static int attruv = 7;
	public static int attruw = 12;
	public static int attrux = 64;
	public static int attruy = 5;

	public static int attrv = 20;
	public static int attrv0 = 3;
	public static int attrv1 = 17;
	public static int attrv2 = 46;
	public static int attrv3 = 98;
	public static int attrv4 = 22;
	public static int attrv5 = 12;
	public static int attrv6 = 3;
	public static int attrv7 = 0;
	public static int attrv8 = 6;
	public static int attrv9 = 58;
	public static int attrva = 110;
	public static int attrvb = 38;
	public static int attrvc = 90;
	public static int attrvd = 24;
	public static int attrve = 76;
	public static int attrvf = 3;
	public static int attrvg = 13;
	public static int attrvi = 4;
	public static int attrvk = 37;
	public static int attrvl = 3;
	public static int attrvm = 0;
	public static int attrvn = 10;
	public static int attrvo = 1;
	public static int attrvp = 1;
	public static int attrvq = 4;
	public static int attrvr = 16;
	public static int attrvs = 11;
	public static int attrvt = 7;
	public static int attrvu = 8;
	public static int attrvv = 8;
	public static int attrvw = 13;
	public static int attrvx = 65;
	public static int attrvy = 6;

	public static int attrw = 21;
	public static int attrw0 = 4;
	public static int attrw1 = 18;
	public static int attrw2 = 47;
	public static int attrw3 = 99;
	public static int attrw4 = 23;
	public static int attrw5 = 13;
	public static int attrw6 = 4;
	public static int attrw7 = 1;
	public static int attrw8 = 7;
	public static int attrw9 = 59;
	public static int attrwa = 111;
	public static int attrwb = 39;
	public static int attrwc = 91;
	public static int attrwd = 25;
	public static int attrwe = 77;
	public static int attrwf = 4;
	public static int attrwg = 14;
	public static int attrwh = 0;
	public static int attrwi = 5;
	public static int attrwj = 0;
	public static int attrwk = 38;
	public static int attrwm = 1;
	public static int attrwo = 2;
	public static int attrwq = 5;
	public static int attrwr = 17;
	public static int attrws = 12;
	public static int attrwt = 8;
	public static int attrwu = 9;
	public static int attrwv = 9;
	public static int attrww = 14;
	public static int attrwx = 66;
	public static int attrwy = 7;

	public static int attrx = 22;
	public static int attrx0 = 5;
	/**
	 * Lowercase attra1 to attrc1 are 4 to 6. attre1 restarts at 0 and climbs to attrz1 = 21, so
	 * attrx1 is 19.
	 */
	public static int attrx1 = 19;
	public static int attrx2 = 48;
	public static int attrx3 = 100;
	public static int attrx4 = 24;
	public static int attrx5 = 14;
	public static int attrx6 = 5;
	public static int attrx8 = 8;
	public static int attrx9 = 60;
	public static int attrxa = 112;
	public static int attrxb = 40;
	public static int attrxc = 92;
	public static int attrxd = 26;
	public static int attrxe = 78;
	public static int attrxf = 5;
	public static int attrxg = 15;
	public static int attrxh = 1;
	public static int attrxi = 6;
	public static int attrxj = 1;
	public static int attrxk = 39;
	public static int attrxl = 0;
	public static int attrxm = 2;
	public static int attrxn = 0;
	public static int attrxo = 3;
	public static int attrxp = 0;
	public static int attrxq = 6;
	public static int attrxr = 18;
	public static int attrxt = 9;
	public static int attrxv = 10;
	public static int attrxw = 15;
	public static int attrxx = 67;
	public static int attry = 23;
	public static int attry0 = 6;
	public static int attry1 = 20;
	public static int attry2 = 49;
	public static int attry3 = 101;
	public static int attry4 = 25;
	/**
	 * attry5 = 15 is fifteen steps after attrj5 = 0, and attrz5 = 16 ends that count.
	 */
	public static int attry5 = 15;
	public static int attry6 = 6;
	public static int attry7 = 0;
	public static int attry8 = 9;
	public static int attry9 = 61;
	public static int attrya = 113;
	public static int attryb = 41;
	public static int attryc = 93;
	public static int attryd = 27;
	public static int attrye = 79;
	public static int attryf = 6;
	public static int attryg = 16;
	public static int attryi = 7;
	public static int attryj = 2;
	public static int attryk = 40;
	public static int attryl = 1;
	public static int attrym = 3;
	public static int attryn = 1;
	public static int attryo = 4;
	public static int attryp = 1;
	public static int attryq = 7;
	public static int attrys = 0;
	public static int attryt = 10;
	public static int attryu = 0;
	public static int attryv = 11;
	public static int attryw = 16;
	public static int attryx = 68;
	public static int attryy = 0;

	public static int attrz = 24;
	public static int attrz0 = 7;
	public static int attrz1 = 21;
	public static int attrz2 = 50;
	public static int attrz3 = 102;
	public static int attrz4 = 26;
	public static int attrz5 = 16;
	public static int attrz6 = 7;
	public static int attrz7 = 1;
	public static int attrz8 = 10;
	public static int attrz9 = 62;
	public static int attrza = 114;
	public static int attrzb = 42;
	public static int attrzc = 94;
	public static int attrzd = 28;
	public static int attrze = 80;
	public static int attrzh = 0;
	public static int attrzi = 8;
	public static int attrzj = 3;
	public static int attrzk = 41;
	public static int attrzo = 5;
	public static int attrzp = 2;
	public static int attrzq = 8;
	public static int attrzr = 0;
	public static int attrzs = 1;
	public static int attrzu = 1;
	public static int attrzv = 12;
	public static int attrzw = 17;
	public static int attrzx = 69;
	/**
	 * attrzy = 1 is the last scalar field. Every array field below is initialized after all these
	 * ints, following declaration order.
	 */
	public static int attrzy = 1;
	/**
	 * Each array field is public and non-final, so other code can replace the array or overwrite
	 * an element, and every reader shares the one object built at class initialization. Here 29
	 * values ascend from 2130968656 at index 0 to 2130969837 at index 28.
	 */
	public static int[] styleableA = { 2130968656, 2130968663, 2130968664, 2130968916, 2130968917, 2130968918, 2130968919,
			2130968920, 2130968921, 2130968962, 2130968985, 2130968986, 2130969018, 2130969141, 2130969149, 2130969155,
			2130969156, 2130969160, 2130969179, 2130969201, 2130969327, 2130969478, 2130969535, 2130969543, 2130969544,
			2130969684, 2130969688, 2130969823, 2130969837 };
	/**
	 * A one-element array, so only index 0 is valid and any other index throws
	 * ArrayIndexOutOfBoundsException. The same 16842931 also starts styleablerf, styleablerl and
	 * styleableqq.
	 */
	public static int[] styleableE = { 16842931 };
	/**
	 * A single value; 16843071 also appears in styleableM5, styleableo8 and other arrays, each
	 * holding its own copy from its own initializer.
	 */
	public static int[] styleableG = { 16843071 };
	/**
	 * An empty array: length is 0, a for-each loop over it runs zero times, and reading
	 * styleableI[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] styleableI = {};
	/**
	 * Five of these six values also occur in styleableA, but at other positions: 2130969837 is
	 * index 5 here and index 28 there, so positions cannot be shared between the two arrays.
	 */
	public static int[] styleableJ = { 2130968656, 2130968663, 2130968818, 2130969141, 2130969688, 2130969837 };
	public static int[] styleableQ = { 2130969047, 2130969185 };
	/**
	 * One lower-range value comes first, followed by seven higher ones in ascending order.
	 * 16842994 also occurs in styleableiv and styleableoz.
	 */
	public static int[] styleableT = { 16842994, 2130968731, 2130968734, 2130969316, 2130969317, 2130969473, 2130969623,
			2130969631 };
	/**
	 * Holds the same six values in the same order as styleableGu, but each initializer builds a
	 * separate array, so writing into one leaves the other unchanged.
	 */
	public static int[] styleablec0 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 at index 1 here is also the only element of styleableNu and the first element of
	 * styleablem0.
	 */
	public static int[] styleablej0 = { 16842960, 16843161 };
	public static int[] styleablem0 = { 16843161, 16843849, 16843850, 16843851 };
	/**
	 * Three lower-range values come before six higher ones. 2130969018 at index 3 recurs in many
	 * arrays and is the sole element of styleableUf.
	 */
	public static int[] styleabler0 = { 16842964, 16843919, 16844096, 2130969018, 2130969048, 2130969305, 2130969306, 2130969307,
			2130969674 };
	public static int[] styleableB0 = { 2130969665, 2130969666, 2130969670, 2130969671 };
	/**
	 * Three consecutive numbers, so the value at index i is 2130969301 + i for i from 0 to 2.
	 */
	public static int[] styleableG0 = { 2130969301, 2130969302, 2130969303 };
	/**
	 * Empty like styleableI, yet a different object: the two are not ==, and assigning a new array
	 * to one does not affect the other.
	 */
	public static int[] styleableK0 = {};
	public static int[] styleableL0 = { 16843033, 2130969653, 2130969820, 2130969821 };
	public static int[] styleableQ0 = { 16843074, 2130969814, 2130969815, 2130969816 };
	/**
	 * All seven values are in the lower range. The first, 16842804, also starts styleabled1,
	 * styleabler6, styleableXn, styleablejs, styleablexs, styleableEx and styleableoy.
	 */
	public static int[] styleableV0 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * 22 ascending values. The last four, 2130969118, 2130969127, 2130969732 and 2130969787, are
	 * also the last four of styleableOv.
	 */
	public static int[] styleabled1 = { 16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968998,
			2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969022, 2130969082,
			2130969118, 2130969127, 2130969229, 2130969309, 2130969732, 2130969787 };
	/**
	 * A long array that starts with two lower-range values and then ascends through the higher
	 * range to 2130969904. Nothing checks its length, so any index used with it must stay below
	 * styleableA1.length.
	 */
	public static int[] styleableA1 = { 16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
			2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
			2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
			2130968618, 2130968624, 2130968625, 2130968626, 2130968627, 2130968647, 2130968704, 2130968723, 2130968724,
			2130968725, 2130968726, 2130968727, 2130968736, 2130968737, 2130968764, 2130968775, 2130968831, 2130968832,
			2130968833, 2130968835, 2130968836, 2130968837, 2130968838, 2130968863, 2130968865, 2130968887, 2130968931,
			2130968982, 2130968983, 2130968984, 2130968988, 2130968993, 2130969011, 2130969012, 2130969015, 2130969016,
			2130969017, 2130969155, 2130969173, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969319,
			2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969506, 2130969507,
			2130969508, 2130969534, 2130969536, 2130969551, 2130969553, 2130969554, 2130969555, 2130969594, 2130969597,
			2130969598, 2130969599, 2130969641, 2130969642, 2130969696, 2130969755, 2130969757, 2130969758, 2130969759,
			2130969761, 2130969762, 2130969763, 2130969764, 2130969775, 2130969776, 2130969840, 2130969841, 2130969843,
			2130969844, 2130969881, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901,
			2130969902, 2130969903, 2130969904 };
	/**
	 * Every value here is in the higher range, in ascending order from 2130968645 to 2130969880.
	 */
	public static int[] styleableY3 = { 2130968645, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671,
			2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
			2130968682, 2130968683, 2130969157, 2130969158, 2130969228, 2130969403, 2130969407, 2130969485, 2130969487,
			2130969879, 2130969880 };
	public static int[] styleableA4 = { 16843065, 2130969146, 2130969180, 2130969417, 2130969616, 2130969618, 2130969852,
			2130969855, 2130969860 };
	/**
	 * Ascending, with 2130968665 and 2130969018 near the front. The run 2130969498, 2130969500,
	 * 2130969501 also appears in styleablei5 and styleableNh.
	 */
	public static int[] styleableK4 = { 2130968623, 2130968665, 2130969018, 2130969066, 2130969067, 2130969068, 2130969069,
			2130969070, 2130969071, 2130969072, 2130969150, 2130969412, 2130969477, 2130969498, 2130969500, 2130969501,
			2130969573 };
	/**
	 * The closing pair 2130969603, 2130969611 recurs in many arrays and is the whole content of
	 * styleableIn.
	 */
	public static int[] styleablec5 = { 16843072, 2130968907, 2130969195, 2130969603, 2130969611 };
	/**
	 * Three lower-range values, then 21 higher ones, all ascending. 2130969615 is the last
	 * element.
	 */
	public static int[] styleablei5 = { 16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968691, 2130968692, 2130968693,
			2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969134, 2130969350, 2130969351, 2130969352,
			2130969498, 2130969500, 2130969501, 2130969505, 2130969603, 2130969611, 2130969615 };
	public static int[] styleableH5 = { 2130968628 };
	public static int[] styleableJ5 = { 2130969550, 2130969614 };
	/**
	 * The values 2130968922, 2130968923, 2130968925, 2130968926 and 2130968928 also appear in
	 * styleablent, where 2130968924 and 2130968927 fill the gaps.
	 */
	public static int[] styleableM5 = { 16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745,
			2130968746, 2130968922, 2130968923, 2130968925, 2130968926, 2130968928 };
	/**
	 * Eleven consecutive numbers: the last minus the first is 10, so the value at index i is
	 * 2130968748 + i for i from 0 to 10.
	 */
	public static int[] styleablea6 = { 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754,
			2130968755, 2130968756, 2130968757, 2130968758 };
	public static int[] styleablem6 = { 16843016, 2130968761, 2130968762, 2130968763 };
	/**
	 * Seven lower-range values lead, and the higher values then ascend to 2130969792 at the end.
	 */
	public static int[] styleabler6 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767,
			2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782,
			2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968811,
			2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969034, 2130969147, 2130969161,
			2130969165, 2130969576, 2130969603, 2130969611, 2130969620, 2130969777, 2130969792 };
	/**
	 * 2130969600 and 2130969633 at indices 4 and 6 are also the last two elements of styleableum,
	 * at indices 2 and 3.
	 */
	public static int[] styleablei7 = { 2130968766, 2130968787, 2130968788, 2130968789, 2130969600, 2130969632, 2130969633 };
	public static int[] styleableq7 = { 2130969181, 2130969183, 2130969184 };
	public static int[] styleableu7 = { 2130968807, 2130968810 };
	/**
	 * The middle value 2130969381 is also the only element of styleableKr.
	 */
	public static int[] styleablex7 = { 2130968808, 2130969381, 2130969601 };
	/**
	 * 24 ascending values, all in the higher range, from 2130968822 to 2130969839.
	 */
	public static int[] styleableB7 = { 2130968822, 2130968823, 2130968824, 2130968929, 2130969050, 2130969051, 2130969052,
			2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969065, 2130969129, 2130969406, 2130969588,
			2130969590, 2130969675, 2130969823, 2130969825, 2130969826, 2130969833, 2130969836, 2130969839 };
	public static int[] styleablea8 = { 2130969239, 2130969240 };
	/**
	 * 16844359 is the largest lower-range value anywhere in these arrays, and 16843173 at index 0
	 * also leads styleablevh.
	 */
	public static int[] styleabled8 = { 16843173, 16843551, 16844359, 2130968629, 2130969224 };
	/**
	 * Shares 16843015, 2130968728 and 2130968738 with styleablekn, and 2130968738 again with
	 * styleableFn.
	 */
	public static int[] styleablej8 = { 16843015, 2130968728, 2130968738, 2130968739 };
	/**
	 * Mostly long ascending runs. The block from 2130969241 to 2130969286 is unbroken and then
	 * jumps to 2130969288. styleableWc and styleableJj skip different numbers inside that block,
	 * so the same value sits at different indices in each.
	 */
	public static int[] styleableo8 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
			2130968685, 2130968686, 2130968687, 2130968760, 2130968911, 2130968912, 2130968997, 2130969098, 2130969099,
			2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
			2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969241, 2130969242,
			2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
			2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
			2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
			2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
			2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288,
			2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969299,
			2130969304, 2130969467, 2130969468, 2130969514, 2130969521, 2130969527, 2130969545, 2130969546, 2130969547,
			2130969863, 2130969865, 2130969867, 2130969886 };
	/**
	 * Starts with a longer lower-range prefix than styleableo8, from 16842948 to 16844092, then
	 * follows much the same high runs.
	 */
	public static int[] styleableIa = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687, 2130968760,
			2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968908, 2130968911, 2130968912, 2130969098,
			2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
			2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969233,
			2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
			2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
			2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
			2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
			2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
			2130969286, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
			2130969296, 2130969299, 2130969300, 2130969304 };
	public static int[] styleableTc = { 2130968914, 2130969526 };
	/**
	 * Contains 2130968576, the smallest higher-range value in the table. Inside the long run it
	 * skips 2130969259 and 2130969282, which styleableo8 includes, so indices after those gaps are
	 * shifted relative to it.
	 */
	public static int[] styleableWc = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968576, 2130968633, 2130968636, 2130968685, 2130968686, 2130968687, 2130968760, 2130968911, 2130968912,
			2130968980, 2130968997, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
			2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114,
			2130969115, 2130969116, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
			2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
			2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
			2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
			2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285,
			2130969286, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
			2130969296, 2130969299, 2130969304, 2130969467, 2130969468, 2130969514, 2130969521, 2130969527, 2130969547,
			2130969865, 2130969867 };
	public static int[] styleableof = { 2130969223, 2130969673 };
	/**
	 * 2130969287, at index 4, is the one value the long run in styleableo8 jumps over.
	 */
	public static int[] styleablerf = { 16842931, 2130969236, 2130969237, 2130969238, 2130969287, 2130969297, 2130969298 };
	/**
	 * Ascending: 2130968956 through 2130968961, then 2130968963 through 2130968965, ending with
	 * 2130969414.
	 */
	public static int[] styleablezf = { 2130968644, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
			2130968963, 2130968964, 2130968965, 2130969414 };
	public static int[] styleableLf = { 2130968642, 2130968643, 2130968684, 2130968830, 2130969002, 2130969133, 2130969640,
			2130969798 };
	/**
	 * A one-element array holding 2130969018, a number that also occurs in styleableA,
	 * styleabler0, styleableK4, styleableWf, styleablehg, styleableXl, styleableQp, styleableqq,
	 * styleablejs and styleablemu.
	 */
	public static int[] styleableUf = { 2130969018 };
	public static int[] styleableWf = { 2130968821, 2130969018, 2130969058, 2130969059, 2130969147, 2130969620, 2130969624 };
	/**
	 * styleablezg holds only this array's first value, 2130968688, so index 1 is valid here but
	 * not there.
	 */
	public static int[] styleableeg = { 2130968688, 2130968689 };
	/**
	 * Begins with 16842766, which also leads styleablemo, styleableum and styleableIt.
	 */
	public static int[] styleablehg = { 16842766, 2130968665, 2130968666, 2130968703, 2130969018, 2130969034, 2130969073,
			2130969074, 2130969147, 2130969159, 2130969405, 2130969541, 2130969576, 2130969603, 2130969611, 2130969620,
			2130969875 };
	public static int[] styleablezg = { 2130968688 };
	public static int[] styleableBg = { 2130969212, 2130969310 };
	/**
	 * Seven consecutive numbers, so index i holds 2130969119 + i for i from 0 to 6.
	 */
	public static int[] styleableEg = { 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125 };
	/**
	 * Five lower-range values ascend from 16844082 to 16844144, followed by five higher ones
	 * ending at 2130969872.
	 */
	public static int[] styleableMg = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969117, 2130969126, 2130969127,
			2130969128, 2130969872 };
	public static int[] styleableXg = { 16843017, 16843264, 2130969131 };
	/**
	 * styleablefh is this array without its middle value, so index 1 gives 16842960 here but
	 * 16842961 in styleablefh, and index 2 exists only here.
	 */
	public static int[] styleablebh = { 16842755, 16842960, 16842961 };
	public static int[] styleablefh = { 16842755, 16842961 };
	/**
	 * Twelve lower-range values in ascending order, ending with the consecutive group 16844048 to
	 * 16844051.
	 */
	public static int[] styleableih = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051 };
	public static int[] styleablevh = { 16843173, 16844052 };
	public static int[] styleableyh = { 2130968631, 2130968700, 2130968722, 2130968930, 2130968951, 2130969174, 2130969175,
			2130969176, 2130969177, 2130969496, 2130969578, 2130969579, 2130969581, 2130969888 };
	/**
	 * Shares 2130969350, 2130969351, 2130969352, 2130969498, 2130969500, 2130969501 and 2130969505
	 * with styleablei5. 2130969503 appears here but not there.
	 */
	public static int[] styleableNh = { 2130969350, 2130969351, 2130969352, 2130969498, 2130969500, 2130969501, 2130969503,
			2130969505 };
	public static int[] styleableWh = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968955, 2130969132, 2130969467, 2130969469, 2130969863, 2130969865,
			2130969867 };
	/**
	 * Matches styleableZi in length (21) and in the first 16 values, but the last five are
	 * 2130969890 to 2130969894 here and 2130969889 to 2130969893 there. At index 16 this array
	 * gives 2130969890 and styleableZi gives 2130969889.
	 */
	public static int[] styleableqi = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968955, 2130969132, 2130969467, 2130969469, 2130969865, 2130969867, 2130969890, 2130969891,
			2130969892, 2130969893, 2130969894 };
	public static int[] styleableMi = { 2130968955, 2130968997, 2130969132, 2130969221, 2130969469, 2130969514, 2130969516,
			2130969517, 2130969518, 2130969519, 2130969634, 2130969865 };
	public static int[] styleableZi = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968955, 2130969132, 2130969467, 2130969469, 2130969865, 2130969867, 2130969889, 2130969890,
			2130969891, 2130969892, 2130969893 };
	public static int[] styleablevj = { 2130969132, 2130969469, 2130969470, 2130969471, 2130969488, 2130969490, 2130969491,
			2130969869, 2130969870, 2130969871, 2130969883, 2130969884, 2130969885 };
	/**
	 * Nearly the same long run as styleableo8 but without 2130969275, and it ends with 2130969404,
	 * 2130969409, 2130969416 and 2130969420.
	 */
	public static int[] styleableJj = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968685, 2130968686, 2130968687, 2130968760, 2130968911, 2130968912, 2130969241, 2130969242, 2130969243,
			2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
			2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
			2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
			2130969271, 2130969272, 2130969273, 2130969274, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
			2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288, 2130969289, 2130969290,
			2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969299, 2130969304, 2130969404,
			2130969409, 2130969416, 2130969420 };
	public static int[] styleablehl = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968986, 2130968991, 2130969410,
			2130969619 };
	public static int[] styleablerl = { 16842931, 16842996, 16842997, 16843137 };
	public static int[] styleablewl = { 2130969178, 2130969182 };
	/**
	 * Two consecutive lower-range values, 16843436 and 16843437, with no higher-range entry.
	 */
	public static int[] styleablezl = { 16843436, 16843437 };
	/**
	 * Indices 0 to 3 hold 2130968658 to 2130968661, and index 4 jumps to 2130968665.
	 */
	public static int[] styleableCl = { 2130968658, 2130968659, 2130968660, 2130968661, 2130968665 };
	/**
	 * Six consecutive numbers: index i holds 2130969353 + i for i from 0 to 5.
	 */
	public static int[] styleableIl = { 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358 };
	public static int[] styleablePl = { 16843296, 16843916, 2130969010, 2130969627, 2130969628, 2130969629, 2130969630 };
	/**
	 * 16843191 to 16843194 at indices 1 to 4 also open styleableLm at indices 0 to 3, one position
	 * earlier.
	 */
	public static int[] styleableXl = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666,
			2130968939, 2130969018, 2130969160, 2130969162, 2130969163, 2130969164, 2130969166, 2130969167, 2130969576,
			2130969603, 2130969611, 2130969676, 2130969677, 2130969838 };
	public static int[] styleableum = { 16842766, 2130968765, 2130969600, 2130969633 };
	/**
	 * Ends with 2130969907, the largest value in the table, which is still below Integer.MAX_VALUE
	 * (2147483647), so it fits an int literal without an L suffix.
	 */
	public static int[] styleablezm = { 16843277, 2130968665, 2130968968, 2130968969, 2130968970, 2130968971, 2130969483,
			2130969552, 2130969905, 2130969906, 2130969907 };
	public static int[] styleableLm = { 16843191, 16843192, 16843193, 16843194, 2130969193, 2130969205, 2130969206, 2130969213,
			2130969214, 2130969219 };
	public static int[] styleableWm = { 16843237, 2130968743, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772,
			2130969576, 2130969603, 2130969611, 2130969667, 2130969676, 2130969677 };
	public static int[] styleablekn = { 16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968738, 2130968759,
			2130968774, 2130969036, 2130969043, 2130969877 };
	public static int[] styleablewn = { 2130969668, 2130969669 };
	public static int[] styleablezn = { 2130968987, 2130968989, 2130968990, 2130968992, 2130969230 };
	public static int[] styleableFn = { 2130968738, 2130969877 };
	public static int[] styleableIn = { 2130969603, 2130969611 };
	public static int[] styleableLn = { 2130969801, 2130969802, 2130969803, 2130969804, 2130969856, 2130969857, 2130969858 };
	/**
	 * Differs from styleableXn only at index 0 (16843958 here, 16842804 there). Indices 1 and 2
	 * hold the same values in both.
	 */
	public static int[] styleableTn = { 16843958, 16844159, 2130969309 };
	public static int[] styleableXn = { 16842804, 16844159, 2130969309 };
	public static int[] styleablebo = { 2130968665, 2130968809, 2130969222 };
	public static int[] styleablego = { 2130969328, 2130969330, 2130969477, 2130969685, 2130969824 };
	/**
	 * Five of its values reappear in styleableto one or more positions later: 16842766 is index 0
	 * here and index 1 there. 16843232 is not in styleableto.
	 */
	public static int[] styleablemo = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	public static int[] styleableto = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968630, 2130968915,
			2130969166, 2130969167, 2130969486, 2130969617, 2130969846 };
	public static int[] styleableRo = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969540,
			2130969678 };
	/**
	 * Six consecutive numbers from 2130969421, so the last index, 5, holds 2130969426.
	 */
	public static int[] styleablebp = { 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426 };
	public static int[] styleableip = { 2130968633, 2130968636, 2130968997, 2130969466, 2130969468, 2130969514, 2130969545,
			2130969546, 2130969547, 2130969865 };
	public static int[] styleabletp = { 2130969489, 2130969492 };
	public static int[] styleablewp = { 2130968639, 2130968952, 2130969233, 2130969427, 2130969467, 2130969621 };
	public static int[] styleableDp = { 2130968972, 2130969234 };
	/**
	 * Three consecutive numbers, 2130969729 to 2130969731.
	 */
	public static int[] styleableGp = { 2130969729, 2130969730, 2130969731 };
	public static int[] styleableKp = { 16843093, 16843097, 16843173, 2130969349, 2130969603 };
	/**
	 * 16 ascending values, all in the higher range, ending with 2130969411.
	 */
	public static int[] styleableQp = { 2130968616, 2130968665, 2130969018, 2130969191, 2130969192, 2130969197, 2130969198,
			2130969202, 2130969203, 2130969204, 2130969216, 2130969217, 2130969218, 2130969219, 2130969227, 2130969411 };
	public static int[] styleablehq = { 2130969140, 2130969200, 2130969413, 2130969498, 2130969503, 2130969505, 2130969603,
			2130969611 };
	/**
	 * Four lower-range values first, then higher values ascending to 2130969847.
	 */
	public static int[] styleableqq = { 16842931, 16842964, 16842973, 16843039, 2130968706, 2130968989, 2130968990, 2130969008,
			2130969018, 2130969140, 2130969192, 2130969194, 2130969196, 2130969197, 2130969198, 2130969199, 2130969204,
			2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969215, 2130969217,
			2130969219, 2130969220, 2130969411, 2130969603, 2130969611, 2130969679, 2130969680, 2130969681, 2130969682,
			2130969847 };
	public static int[] styleablebr = { 2130968806, 2130969727 };
	public static int[] styleableer = { 2130968646, 2130968994, 2130968995, 2130968996, 2130969308, 2130969400, 2130969408,
			2130969472, 2130969481, 2130969494, 2130969577, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652,
			2130969848, 2130969849, 2130969850 };
	public static int[] styleableyr = { 16843126, 16843465, 2130969495 };
	public static int[] styleableCr = { 2130969664 };
	/**
	 * Ends with 2130969886, which is also the last element of styleableo8.
	 */
	public static int[] styleableEr = { 16842972, 16843551, 2130969275, 2130969467, 2130969886 };
	public static int[] styleableKr = { 2130969381 };
	public static int[] styleableMr = { 2130969418, 2130969878 };
	public static int[] styleablePr = { 2130969497, 2130969504 };
	public static int[] styleableSr = { 16842948, 16842987, 16842993, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
			2130969235, 2130969575, 2130969639, 2130969654 };
	public static int[] styleablefs = { 2130969186 };
	public static int[] styleablehs = { 2130968695 };
	public static int[] styleablejs = { 16842804, 16843087, 16843088, 2130968665, 2130968973, 2130968976, 2130969018, 2130969130,
			2130969148, 2130969477, 2130969676, 2130969677, 2130969822 };
	public static int[] styleablexs = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
			2130968635, 2130968648, 2130968655, 2130968665, 2130968811, 2130968906, 2130968975, 2130969136, 2130969140,
			2130969148, 2130969168, 2130969232, 2130969548, 2130969549, 2130969591, 2130969592, 2130969593, 2130969683,
			2130969692, 2130969876, 2130969887 };
	/**
	 * Ten values: index i holds 2130968934 + i for i from 0 to 4, and 2130968935 + i for i from 5
	 * to 9, because 2130968939 is skipped. That number appears in styleableXl instead.
	 */
	public static int[] styleablebt = { 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968940, 2130968941,
			2130968942, 2130968943, 2130968944 };
	/**
	 * Seven consecutive numbers, 2130968922 to 2130968928, then 2130969603, 2130969611, 2130969676
	 * and 2130969677.
	 */
	public static int[] styleablent = { 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928,
			2130969603, 2130969611, 2130969676, 2130969677 };
	public static int[] styleablezt = { 16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968933, 2130969603, 2130969611 };
	/**
	 * Five lower-range values, then twenty higher ones ascending to 2130969859.
	 */
	public static int[] styleableIt = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969138, 2130969139, 2130969225,
			2130969226, 2130969419, 2130969799, 2130969800, 2130969805, 2130969806, 2130969807, 2130969811, 2130969812,
			2130969813, 2130969817, 2130969818, 2130969819, 2130969852, 2130969853, 2130969854, 2130969859 };
	public static int[] styleableiu = { 2130969636, 2130969637, 2130969638 };
	public static int[] styleablemu = { 16843039, 2130968614, 2130968637, 2130968662, 2130968665, 2130968666, 2130969018,
			2130969401, 2130969603, 2130969611 };
	public static int[] styleablexu = { 16842930, 16843126, 16843131, 16843362, 2130969535 };
	/**
	 * 2130968913 at index 1 is also the first element of styleableWy.
	 */
	public static int[] styleableDu = { 16842960, 2130968913 };
	/**
	 * Same values and order as styleablec0, but a separate array object.
	 */
	public static int[] styleableGu = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static int[] styleableNu = { 16843161 };
	public static int[] styleablePu = { 2130968977 };
	public static int[] styleableRu = { 16843044, 16843045, 16843074, 2130969622, 2130969647, 2130969694, 2130969695, 2130969697,
			2130969808, 2130969809, 2130969810, 2130969851, 2130969861, 2130969862 };
	/**
	 * A single value, 2130969877, which is also the last element of styleableFn and styleablekn.
	 */
	public static int[] styleablegv = { 2130969877 };
	public static int[] styleableiv = { 16842754, 16842994, 16843087 };
	/**
	 * 27 values: index i holds 2130969698 + i for i from 0 to 21, then 2130969721, 2130969722,
	 * 2130969724, 2130969725 and 2130969726, because 2130969720 and 2130969723 are skipped.
	 */
	public static int[] styleablemv = { 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704,
			2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713,
			2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969721, 2130969722, 2130969724,
			2130969725, 2130969726 };
	/**
	 * Twelve lower-range values, then the four higher values it shares with the end of
	 * styleabled1.
	 */
	public static int[] styleableOv = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969118, 2130969127, 2130969732, 2130969787 };
	public static int[] styleablefw = { 2130969782 };
	/**
	 * Seven lower-range values lead. The higher part is built from several short consecutive runs,
	 * for example 2130968711 to 2130968721.
	 */
	public static int[] styleablehw = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968711,
			2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
			2130968721, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968953, 2130968954,
			2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969037,
			2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 2130969045, 2130969049, 2130969142,
			2130969143, 2130969144, 2130969145, 2130969151, 2130969152, 2130969153, 2130969154, 2130969509, 2130969510,
			2130969511, 2130969512, 2130969513, 2130969523, 2130969524, 2130969525, 2130969537, 2130969538, 2130969539,
			2130969603, 2130969611, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663,
			2130969689, 2130969690, 2130969691 };
	public static int[] styleableEx = { 16842804, 2130969032, 2130969033 };
	/**
	 * Shares the consecutive run 2130968916 to 2130968921 with styleableA. 16842927 at index 0
	 * also opens styleablehl.
	 */
	public static int[] styleableIx = { 16842927, 16843072, 2130968729, 2130968819, 2130968820, 2130968916, 2130968917,
			2130968918, 2130968919, 2130968920, 2130968921, 2130969327, 2130969329, 2130969402, 2130969411, 2130969475,
			2130969476, 2130969535, 2130969684, 2130969686, 2130969687, 2130969823, 2130969827, 2130969828, 2130969829,
			2130969830, 2130969831, 2130969832, 2130969834, 2130969835 };
	public static int[] styleableoy = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665 };
	public static int[] styleablexy = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969863 };
	/**
	 * 2130969234 at index 5 is also the second element of styleableDp.
	 */
	public static int[] styleableKy = { 16842960, 2130968654, 2130968909, 2130968910, 2130969013, 2130969234, 2130969464,
			2130969514, 2130969655, 2130969864, 2130969866 };
	public static int[] styleableWy = { 2130968913, 2130969569, 2130969570, 2130969571, 2130969572 };
	/**
	 * 16842752, at index 0, is the smallest lower-range value in the table.
	 */
	public static int[] styleablecz = { 16842752, 16842970, 2130969499, 2130969502, 2130969797 };
	/**
	 * 2130968665 and 2130968666 sit next to each other here, as they also do in styleablehg,
	 * styleableXl and styleablemu.
	 */
	public static int[] styleableiz = { 16842964, 2130968665, 2130968666 };
	/**
	 * A one-element array with 16842948, which also leads styleableo8, styleableIa, styleableWc,
	 * styleableJj and styleableSr.
	 */
	public static int[] styleablemz = { 16842948 };
	/**
	 * The last array: three lower-range values, with 16842994 and 16842995 consecutive at indices
	 * 1 and 2.
	 */
	public static int[] styleableoz = { 16842960, 16842994, 16842995 };
	
}
