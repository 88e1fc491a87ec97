/*
 * English resource bundle whose getContents returns a static table holding one key/value entry.
 */
package jp.co.elbelio.str.diskarray;

import java.util.ListResourceBundle;

public class ApiMessageResource2_en extends ListResourceBundle {

	static final Object[][] contents = {
		{"",""},
	};

	public Object[][] getContents() {
		return contents;
	}
}
