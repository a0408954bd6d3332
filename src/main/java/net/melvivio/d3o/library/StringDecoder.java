/*
 * Keeps one static ViewUpdater reference that any caller can set or read. decode returns a String
 * of the same length, XORing each char with one of two fixed keys, which alternate starting from
 * the end.
 */
package net.melvivio.d3o.library;

public class StringDecoder
{
	private static ViewUpdater instance = null;

	public static ViewUpdater getInstance()
	{
		return instance;
	}

	public static void setInstance(ViewUpdater instance)
	{
		StringDecoder.instance = instance;
	}

	public static String decode(Object src)
	{
		char [] chars = new char[((String)src).length()];
		int n = chars.length-1;
		// 뒤에서부터 두 글자씩 서로 다른 키로 XOR
		while (n >= 0)
		{
		    // Working from the end, the last char uses key 67, the one before it 125, and so on
		    // alternately, so odd-length input also ends on key 67.
		    chars[n] = (char)(((String)src).charAt(n) ^ (char)67);
            n--;
            if (n < 0)
                break;
            chars[n] = (char)(((String)src).charAt(n) ^ (char)125);
            n--;
		}
		return new String(chars);
	}
}
