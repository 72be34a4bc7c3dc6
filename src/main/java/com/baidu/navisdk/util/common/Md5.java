/*
 * Computes 128-bit digests of strings in two ways. The md5 helper passes a string's bytes to the
 * platform MessageDigest for MD5 and returns lowercase hex. md5WithCharset and md5Latin1 instead
 * run this class's own block routine and return uppercase hex. That routine keeps chaining words,
 * a bit counter and a partial-block buffer in instance fields: digest resets them, update feeds
 * every full 64-byte block to transform, and finish pads, appends the length and encodes the
 * state. Because the state lives in fields, concurrent calls on one instance would interleave it.
 */
package com.baidu.navisdk.util.common;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5
{

    /**
     * Source of the fill bytes that finish appends; finish asks for between 1 and 64 of them, so
     * no more than 64 are ever read.
     */
    public static final byte PADDING[] =
    {
        -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0
    };
    /**
     * Four chaining words. Only their low 32 bits matter, because each step casts to int and
     * encodeLongs keeps only four bytes per word.
     */
    public long state[];
    /**
     * Message length in bits: count[0] gets each update's byte count times 8, and count[1]
     * collects the high part.
     */
    public long count[];
    /**
     * Bytes of an unfinished block, held between update calls until 64 have been gathered.
     */
    public byte buffer[];
    /**
     * Output array that digest() returns. Each finish rewrites it in place, so a result held from
     * an earlier call changes on the next call.
     */
    public byte digest[];

    public Md5()
    {
        state = new long[4];
        count = new long[2];
        buffer = new byte[64];
        digest = new byte[16];
        reset();
    }

    /**
     * Clears the bit count and loads the starting chaining words. The buffer is not cleared
     * because the count tells update how many of its bytes are live.
     */
    private void reset()
    {
        count[0] = 0L;
        count[1] = 0L;
        state[0] = 1732584193L;
        state[1] = 4023233417L;
        state[2] = 2562383102L;
        state[3] = 271733878L;
    }

    /**
     * Resets first, so one instance can hash several inputs in turn. A null array throws
     * NullPointerException at abyte0.length.
     */
    public byte[] digest(byte abyte0[])
    {
        reset();
        update(abyte0, abyte0.length);
        finish();
        return digest;
    }

    /**
     * The byte is sign-extended to int before >>>, and & 0xf drops the extra bits. For example,
     * (byte)-1 gives "FF" and 42 gives "2A".
     */
    public static String byteToHexUpper(byte byte0)
    {
        char ac[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
            'A', 'B', 'C', 'D', 'E', 'F'
        };
        char ac1[] = {
            ac[byte0 >>> 4 & 0xf], ac[byte0 & 0xf]
        };
        return new String(ac1);
    }

    /**
     * Same nibble mapping with lowercase digits; for example, (byte)-86 gives "aa".
     */
    public static String byteToHexLower(byte byte0)
    {
        char ac[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        };
        char ac1[] = {
            ac[byte0 >>> 4 & 0xf], ac[byte0 & 0xf]
        };
        return new String(ac1);
    }

    /**
     * Widens a byte without sign extension: -1 becomes 255, and non-negative values stay as they
     * are.
     */
    public static long toUnsignedLong(byte byte0)
    {
        if(byte0 < 0)
            return byte0 & 0xff;
        return byte0;
    }

    /**
     * Bitwise choice: each bit comes from l1 where l is set and from l2 where l is clear.
     */
    private long funcF(long l, long l1, long l2)
    {
        return l1 & l | ~l & l2;
    }

    /**
     * Bitwise choice keyed on l2: each bit comes from l where l2 is set and from l1 where it is
     * clear.
     */
    private long funcG(long l, long l1, long l2)
    {
        return l & l2 | l1 & ~l2;
    }

    private long funcH(long l, long l1, long l2)
    {
        return l ^ l1 ^ l2;
    }

    private long funcI(long l, long l1, long l2)
    {
        return l1 ^ (l | ~l2);
    }

    // One round step: rotates a + f(b, c, d) + x + t left by s, then adds b.
    private long stepF7(long l, long l1, long l2, long l3, long l4, long l5, long l6)
    {
        // The int cast keeps only the low 32 bits of the sum, so the shifts and the >>> zero fill
        // act on a 32-bit word.
        int i = (int)(funcF(l1, l2, l3) + l4 + l6 + l);
        return (i >>> (int)(32L - l5) | i << (int)l5) + l1;
    }

    private long stepG7(long l, long l1, long l2, long l3, long l4, long l5, long l6)
    {
        int i = (int)(funcG(l1, l2, l3) + l4 + l6 + l);
        return (i >>> (int)(32L - l5) | i << (int)l5) + l1;
    }

    private long stepH7(long l, long l1, long l2, long l3, long l4, long l5, long l6)
    {
        int i = (int)(funcH(l1, l2, l3) + l4 + l6 + l);
        return (i >>> (int)(32L - l5) | i << (int)l5) + l1;
    }

    private long stepI7(long l, long l1, long l2, long l3, long l4, long l5, long l6)
    {
        int i = (int)(funcI(l1, l2, l3) + l4 + l6 + l);
        return (i >>> (int)(32L - l5) | i << (int)l5) + l1;
    }

    /**
     * Appends i bytes. j is the number of bytes already buffered and k the room left in the block.
     * With 10 buffered and i = 100, k = 54: those 54 bytes complete the buffer, which is
     * transformed. The loop then finds no full block, since 54 + 63 is not below 100, and the last
     * 46 bytes go into the buffer at offset 0.
     */
    private void update(byte abyte0[], int i)
    {
        byte abyte1[] = new byte[64];
        int j = (int)(count[0] >>> 3) & 0x3f;
        // The count is raised before any block is processed, so finish reads the full length.
        count[0] += i << 3;
        if(count[0] < (long)(i << 3))
            count[1]++;
        count[1] += i >>> 29;
        int k = 64 - j;
        int l;
        if(i >= k)
        {
            copyBytes(buffer, abyte0, j, 0, k);
            transform(buffer);
            // Full blocks are copied to a scratch array and transformed without passing through
            // buffer.
            for(l = k; l + 63 < i; l += 64)
            {
                copyBytes(abyte1, abyte0, 0, l, 64);
                transform(abyte1);
            }

            j = 0;
        } else
        {
            l = 0;
        }
        // When i < k, l is 0 and all of the input is appended after the j bytes already held.
        copyBytes(buffer, abyte0, j, l, i - l);
    }

    /**
     * Pads the message to 56 mod 64 bytes, then adds 8 length bytes to reach a block boundary.
     * With 10 bytes hashed, j = 46 and 10 + 46 + 8 = 64; with 60 bytes, j = 60 and 60 + 60 + 8 =
     * 128.
     */
    private void finish()
    {
        byte abyte0[] = new byte[8];
        // The bit count is encoded before padding because the padding calls to update raise count.
        encodeLongs(abyte0, count, 8);
        int i = (int)(count[0] >>> 3) & 0x3f;
        int j;
        if(i < 56)
            j = 56 - i;
        else
            j = 120 - i;
        update(PADDING, j);
        update(abyte0, 8);
        encodeLongs(digest, state, 16);
    }

    /**
     * Runs one 64-byte block through four rounds of 16 steps. Each round has its own mixing
     * function, rotation amounts and order of the sixteen message words, and each step writes into
     * a different one of the four working copies.
     */
    private void transform(byte abyte0[])
    {
        long l = state[0];
        long l1 = state[1];
        long l2 = state[2];
        long l3 = state[3];
        long al[] = new long[16];
        decodeBytes(al, abyte0, 64);
        l = stepF7(l, l1, l2, l3, al[0], 7L, 3614090360L);
        l3 = stepF7(l3, l, l1, l2, al[1], 12L, 3905402710L);
        l2 = stepF7(l2, l3, l, l1, al[2], 17L, 606105819L);
        l1 = stepF7(l1, l2, l3, l, al[3], 22L, 3250441966L);
        l = stepF7(l, l1, l2, l3, al[4], 7L, 4118548399L);
        l3 = stepF7(l3, l, l1, l2, al[5], 12L, 1200080426L);
        l2 = stepF7(l2, l3, l, l1, al[6], 17L, 2821735955L);
        l1 = stepF7(l1, l2, l3, l, al[7], 22L, 4249261313L);
        l = stepF7(l, l1, l2, l3, al[8], 7L, 1770035416L);
        l3 = stepF7(l3, l, l1, l2, al[9], 12L, 2336552879L);
        l2 = stepF7(l2, l3, l, l1, al[10], 17L, 4294925233L);
        l1 = stepF7(l1, l2, l3, l, al[11], 22L, 2304563134L);
        l = stepF7(l, l1, l2, l3, al[12], 7L, 1804603682L);
        l3 = stepF7(l3, l, l1, l2, al[13], 12L, 4254626195L);
        l2 = stepF7(l2, l3, l, l1, al[14], 17L, 2792965006L);
        l1 = stepF7(l1, l2, l3, l, al[15], 22L, 1236535329L);
        l = stepG7(l, l1, l2, l3, al[1], 5L, 4129170786L);
        l3 = stepG7(l3, l, l1, l2, al[6], 9L, 3225465664L);
        l2 = stepG7(l2, l3, l, l1, al[11], 14L, 643717713L);
        l1 = stepG7(l1, l2, l3, l, al[0], 20L, 3921069994L);
        l = stepG7(l, l1, l2, l3, al[5], 5L, 3593408605L);
        l3 = stepG7(l3, l, l1, l2, al[10], 9L, 38016083L);
        l2 = stepG7(l2, l3, l, l1, al[15], 14L, 3634488961L);
        l1 = stepG7(l1, l2, l3, l, al[4], 20L, 3889429448L);
        l = stepG7(l, l1, l2, l3, al[9], 5L, 568446438L);
        l3 = stepG7(l3, l, l1, l2, al[14], 9L, 3275163606L);
        l2 = stepG7(l2, l3, l, l1, al[3], 14L, 4107603335L);
        l1 = stepG7(l1, l2, l3, l, al[8], 20L, 1163531501L);
        l = stepG7(l, l1, l2, l3, al[13], 5L, 2850285829L);
        l3 = stepG7(l3, l, l1, l2, al[2], 9L, 4243563512L);
        l2 = stepG7(l2, l3, l, l1, al[7], 14L, 1735328473L);
        l1 = stepG7(l1, l2, l3, l, al[12], 20L, 2368359562L);
        l = stepH7(l, l1, l2, l3, al[5], 4L, 4294588738L);
        l3 = stepH7(l3, l, l1, l2, al[8], 11L, 2272392833L);
        l2 = stepH7(l2, l3, l, l1, al[11], 16L, 1839030562L);
        l1 = stepH7(l1, l2, l3, l, al[14], 23L, 4259657740L);
        l = stepH7(l, l1, l2, l3, al[1], 4L, 2763975236L);
        l3 = stepH7(l3, l, l1, l2, al[4], 11L, 1272893353L);
        l2 = stepH7(l2, l3, l, l1, al[7], 16L, 4139469664L);
        l1 = stepH7(l1, l2, l3, l, al[10], 23L, 3200236656L);
        l = stepH7(l, l1, l2, l3, al[13], 4L, 681279174L);
        l3 = stepH7(l3, l, l1, l2, al[0], 11L, 3936430074L);
        l2 = stepH7(l2, l3, l, l1, al[3], 16L, 3572445317L);
        l1 = stepH7(l1, l2, l3, l, al[6], 23L, 76029189L);
        l = stepH7(l, l1, l2, l3, al[9], 4L, 3654602809L);
        l3 = stepH7(l3, l, l1, l2, al[12], 11L, 3873151461L);
        l2 = stepH7(l2, l3, l, l1, al[15], 16L, 530742520L);
        l1 = stepH7(l1, l2, l3, l, al[2], 23L, 3299628645L);
        l = stepI7(l, l1, l2, l3, al[0], 6L, 4096336452L);
        l3 = stepI7(l3, l, l1, l2, al[7], 10L, 1126891415L);
        l2 = stepI7(l2, l3, l, l1, al[14], 15L, 2878612391L);
        l1 = stepI7(l1, l2, l3, l, al[5], 21L, 4237533241L);
        l = stepI7(l, l1, l2, l3, al[12], 6L, 1700485571L);
        l3 = stepI7(l3, l, l1, l2, al[3], 10L, 2399980690L);
        l2 = stepI7(l2, l3, l, l1, al[10], 15L, 4293915773L);
        l1 = stepI7(l1, l2, l3, l, al[1], 21L, 2240044497L);
        l = stepI7(l, l1, l2, l3, al[8], 6L, 1873313359L);
        l3 = stepI7(l3, l, l1, l2, al[15], 10L, 4264355552L);
        l2 = stepI7(l2, l3, l, l1, al[6], 15L, 2734768916L);
        l1 = stepI7(l1, l2, l3, l, al[13], 21L, 1309151649L);
        l = stepI7(l, l1, l2, l3, al[4], 6L, 4149444226L);
        l3 = stepI7(l3, l, l1, l2, al[11], 10L, 3174756917L);
        l2 = stepI7(l2, l3, l, l1, al[2], 15L, 718787259L);
        l1 = stepI7(l1, l2, l3, l, al[9], 21L, 3951481745L);
        // Adding to the previous state, instead of replacing it, chains each block onto the blocks
        // before it.
        state[0] += l;
        state[1] += l1;
        state[2] += l2;
        state[3] += l3;
    }

    private void copyBytes(byte abyte0[], byte abyte1[], int i, int j, int k)
    {
        for(int l = 0; l < k; l++)
            abyte0[i + l] = abyte1[j + l];

    }

    /**
     * Writes the low 32 bits of each long as four little-endian bytes. i is a byte count, so 8
     * encodes two longs and 16 encodes four.
     */
    private void encodeLongs(byte abyte0[], long al[], int i)
    {
        int j = 0;
        for(int k = 0; k < i; k += 4)
        {
            abyte0[k] = (byte)(int)(al[j] & 255L);
            abyte0[k + 1] = (byte)(int)(al[j] >>> 8 & 255L);
            abyte0[k + 2] = (byte)(int)(al[j] >>> 16 & 255L);
            abyte0[k + 3] = (byte)(int)(al[j] >>> 24 & 255L);
            j++;
        }

    }

    /**
     * Inverse of encodeLongs: each group of four bytes becomes one unsigned 32-bit value; for
     * example, bytes 1,0,0,0 give 1.
     */
    private void decodeBytes(long al[], byte abyte0[], int i)
    {
        int j = 0;
        for(int k = 0; k < i; k += 4)
        {
            al[j] = toUnsignedLong(abyte0[k]) | toUnsignedLong(abyte0[k + 1]) << 8 | toUnsignedLong(abyte0[k + 2]) << 16 | toUnsignedLong(abyte0[k + 3]) << 24;
            j++;
        }

    }

    /**
    * Returns the lowercase hex MD5 of the string's default-charset bytes,
    * or an empty string for empty input or on failure.
    */
    public static String md5(String s)
    {
        if (TextUtils.isEmpty(s))
            return "";

        // Uses the platform default charset, so non-ASCII text can hash differently here than in
        // md5WithCharset.
        byte[] b = s.getBytes();
        MessageDigest md = null;
        try
        {
            md = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException algorithmException)
        {

        }

        // A missing MD5 provider returns the same empty string as empty input does.
        if(md == null)
            return "";

        md.update(b);
        try
        {
            b = md.digest();
        }
        catch(Exception e)
        {
            return "";
        }
        String result = "";
        // Each byte adds two lowercase hex digits, giving 32 characters in total.
        for(int i = 0; i < b.length; i++)
        {
            result += byteToHexLower(b[i]);
        }
        return result;
    }

    /**
     * An unknown charset name falls back to the default charset instead of failing. A null s
     * throws NullPointerException.
     */
    public static String md5WithCharset(String s, String charset)
    {
        byte[] bytes;
        try {
            bytes = s.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            bytes = s.getBytes();
        }
        // A new instance per call keeps callers from sharing field state.
        byte[] digest = new Md5().digest(bytes);
        String result = "";
        for(int i = 0; i < 16; i++)
        {
            result += byteToHexUpper(digest[i]);
        }
        return result;
    }

    public static String md5Latin1(String s) {
        // ISO8859_1 is a Java alias of ISO-8859-1, which encodes each char as one byte.
        return md5WithCharset(s, "ISO8859_1");
    }

}
