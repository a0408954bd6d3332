package oz.resource;

import java.io.InputStream;
import java.util.Properties;

/**
 * The viewer's text table, keyed by name or by number. It is read from OZAndroidResource.properties beside this
 * class; a key the table lacks reads as itself.
 */
public class OZAndroidResource {
	private static Properties table;

	private static synchronized Properties table() {
		if (table == null) {
			table = new Properties();
			try (InputStream in = OZAndroidResource.class.getResourceAsStream("OZAndroidResource.properties")) {
				if (in != null) table.load(in);
			} catch (Exception e) {
				table.clear();
			}
		}
		return table;
	}

	public static String getResource(String key) {
		return table().getProperty(key, key);
	}

	public static String getResource(int key) {
		return getResource(String.valueOf(key));
	}
}
