/*
 * Reads JVM system properties: a lookup that gives an empty string for an undefined key, and a
 * listing of every property name with its value as a "key = value" line, in the order the names
 * are enumerated.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * <p>Title: SystemProperty</p>
 * <p>Description: システムプロパティ参照</p>
 */
public class SystemProperty {

	/**
	 * システムプロパティの値を返します。未定義の場合は空文字列を返します。
	 */
	public static String getProperty(String key) {
		return System.getProperty(key, "");
	}

	/**
	 * システムプロパティを「キー = 値」の表示行にして返します。
	 */
	public static String[] getStringProperties() {
		Properties props = System.getProperties();
		Vector lines = new Vector();
		for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			lines.add(key + " = " + props.getProperty(key));
		}
		return (String[]) lines.toArray(new String[lines.size()]);
	}
}
