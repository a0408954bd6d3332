/*
 * Serializable record of one rooting check outcome: a numeric code, name, path and description,
 * set and read through plain accessors with no validation. The ERROR_ constants give three
 * negative codes, and a static string transform sits alongside as a utility.
 */
package net.melvivio.droidx3.engine;

import java.io.Serializable;

public class RootingResult implements Serializable {
	public static final int ERROR_ACCESS_DENIED = -2;
	public static final int ERROR_GENERAL = -1;
	public static final int ERROR_TIMEOUT = -12;
	private static final long serialVersionUID = 3621787404149467705L;
	
	private int code;
	private String description;
	private String name;
	private String path;
	public String getDescription()
	{
		return description;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getPath()
	{
		return path;
	}
	
	public int getCode()
	{
		return code;
	}
	
	public void setDescription(String d)
	{
		description = d;
	}
	
	public void setName(String n)
	{
		name = n;
	}
	
	public void setPath(String p)
	{
		path = p;
	}
	
	public void setCode(int c)
	{
		code = c;
	}
	/**
	 * Walks the string from its last char backward, XORing chars alternately with 3 and '.'. For
	 * length 3, index 2 uses 3, index 1 uses '.' and index 0 uses 3. Applying it twice restores
	 * the input, and a non-String argument throws ClassCastException.
	 */
	public static String decryptString(Object obj){
		String str = (String) obj;
		char[] s_chars = new char[str.length()];
		for (int i = str.length(); --i >= 0;){ 
			s_chars[i] = (char)(str.charAt(i) ^ 3);
			if(--i < 0) break;
			s_chars[i] = (char)(str.charAt(i) ^ '.');
		}
		return new String(s_chars);
	}
}
