/*
 * Finds the last value a stepped progression actually reaches, for unsigned int and unsigned long
 * ranges. lastInRangeInt and lastInRangeLong take a start, an end and a signed, nonzero step. For
 * a positive step they pull end back, and for a negative step they push it forward, by the offset
 * between end and the progression. The private subtract-mod helpers compute that offset. Unsigned
 * order is tested by flipping the sign bit with XOR MIN_VALUE before a signed compare.
 */
package ranges;

import unsigned.UnsignedIntMath;
import unsigned.UnsignedLongMath;

public abstract class UnsignedRanges
{
    // Difference of the unsigned remainders of first and second by modulus, brought into [0, modulus).
    private static final int subtractModInt(int first, int second, int modulus)
    {
        long unsignedModulus = modulus & 0xFFFFFFFFL;
        int firstRemainder = (int) ((first & 0xFFFFFFFFL) % unsignedModulus);
        int secondRemainder = (int) ((second & 0xFFFFFFFFL) % unsignedModulus);
        // XOR with MIN_VALUE flips the sign bit, so a signed compare orders the remainders as
        // unsigned; for example, 0xFFFFFFFF then ranks above 1.
        int comparison = Integer.compare(firstRemainder ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ secondRemainder);
        int difference = UnsignedIntMath.of(firstRemainder - secondRemainder);
        // A negative difference is lifted by one modulus. With first=5, second=3 and modulus=4,
        // the remainders are 1 and 3, the raw difference is -2, and the result is 2.
        return comparison < 0 ? UnsignedIntMath.of(difference + modulus) : difference;
    }

    // Same as subtractModInt for unsigned longs; the remainders are computed without 128-bit arithmetic.
    private static final long subtractModLong(long first, long second, long modulus)
    {
        // A modulus of 2^63 or more (negative as signed) is over half the unsigned range. Any
        // first is then below twice the modulus, so one conditional subtraction yields the
        // remainder.
        if(modulus < 0L)
        {
            if((first ^ Long.MIN_VALUE) >= (modulus ^ Long.MIN_VALUE))
            {
                first -= modulus;
            }
        }
        else if(first >= 0L)
        {
            first %= modulus;
        }
        else
        {
            // For first at or above 2^63, halving, dividing and doubling gives a quotient at most
            // one short. partial then lies below twice the modulus, so at most one more
            // subtraction is needed.
            long partial = first - ((first >>> 1) / modulus << 1) * modulus;
            first = partial - ((partial ^ Long.MIN_VALUE) >= (modulus ^ Long.MIN_VALUE) ? modulus : 0L);
        }

        if(modulus < 0L)
        {
            if((second ^ Long.MIN_VALUE) >= (modulus ^ Long.MIN_VALUE))
            {
                second -= modulus;
            }
        }
        else if(second >= 0L)
        {
            second %= modulus;
        }
        else
        {
            long partial = second - ((second >>> 1) / modulus << 1) * modulus;
            second = partial - ((partial ^ Long.MIN_VALUE) >= (modulus ^ Long.MIN_VALUE) ? modulus : 0L);
        }

        // Unsigned compare of the two remainders, using the same sign-bit flip as in the int
        // version.
        int comparison = Long.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
        long difference = UnsignedLongMath.of(first - second);
        return comparison < 0 ? UnsignedLongMath.of(difference + modulus) : difference;
    }

    // Last element reached from start towards end with the given step, all as unsigned longs.
    public static final long lastInRangeLong(long start, long end, long step)
    {
        if(step > 0L)
        {
            // Only a nonempty ascending range is adjusted; if start is not below end, end is
            // returned unchanged.
            if(Long.compare(start ^ Long.MIN_VALUE, end ^ Long.MIN_VALUE) < 0)
            {
                // Example: start 1, end 10, step 4 gives (10 mod 4) minus (1 mod 4) = 1, so the
                // result is 9, the last of 1, 5, 9.
                end = UnsignedLongMath.of(end - subtractModLong(end, start, UnsignedLongMath.of(step)));
            }
        }
        else
        {
            if(step >= 0L)
            {
                // Reached only for step 0, since negative steps pass this check.
                throw new IllegalArgumentException("Step is zero.");
            }

            if(Long.compare(start ^ Long.MIN_VALUE, end ^ Long.MIN_VALUE) > 0)
            {
                // Example: start 10, end 1, step -4 gives (10 mod 4) minus (1 mod 4) = 1, so end
                // becomes 2, the last of 10, 6, 2.
                end = UnsignedLongMath.of(end + subtractModLong(start, end, UnsignedLongMath.of(-step)));
            }
        }

        return end;
    }

    // Last element reached from start towards end with the given step, all as unsigned ints.
    public static final int lastInRangeInt(int start, int end, int step)
    {
        // Follows the same rules as lastInRangeLong, with the step's magnitude passed on as an
        // unsigned int modulus.
        if(step > 0)
        {
            if(Integer.compare(start ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ end) < 0)
            {
                end = UnsignedIntMath.of(end - subtractModInt(end, start, UnsignedIntMath.of(step)));
            }
        }
        else
        {
            if(step >= 0)
            {
                throw new IllegalArgumentException("Step is zero.");
            }

            if(Integer.compare(start ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ end) > 0)
            {
                end = UnsignedIntMath.of(end + subtractModInt(start, end, UnsignedIntMath.of(-step)));
            }
        }

        return end;
    }
}
