/*
 * Supplies image icons loaded from the images/ resource folder, caching one icon per resource URL
 * so repeated requests for the same file share one instance. getMultiIcon variants create a new
 * MultiImageIcon on every call and are not cached.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 複数アイコンを持ち、状態で切り替えるアイコン表示。<br>
 * アイコンのキャッシュ機能（１種類のアイコンを１つしか持たない）
 */
public class CIcon {
    /**
     * Maps resource URL to icon; it is a plain HashMap with no synchronization.
     */
    private static final HashMap _hm = new HashMap();

    static final String imagesPath = "images/";

    public static ImageIcon getMultiIcon(String normal, String pressed) {
        return getMultiIcon(new String[]{normal, pressed});
    }
    public static ImageIcon getMultiIcon(String[] al) {
        return new MultiImageIcon(al);
    }


    public static ImageIcon getMultiIcon(ImageIcon il, String disable) {
        return new MultiImageIcon(il, disable);
    }

    public static ImageIcon getCIcon(String name){
	URL imgURL = null;
	try {
	    Class applet = ConmanCommon.getAppletClass();
	    if(applet != null) {
		// The applet class resolves the path with a leading slash so it is taken from the
		// classpath root; otherwise the system class loader, which takes no leading slash, is
		// used.
		imgURL = applet.getResource("/" + imagesPath + name);
	    } else {
		imgURL = ClassLoader.getSystemResource(imagesPath + name);
	    }

	    if (_hm.containsKey(imgURL)) return (ImageIcon)_hm.get(imgURL);
	    TransparentImageIcon b = new TransparentImageIcon(imgURL);
	    _hm.put(imgURL, b);

	    return b;
	}
	catch (Exception ee) {
	    // Any exception while loading is logged with the file name and results in a null icon.
	    DiskArrayUtility.putAppLog("image file nothing: " + name);
	    return null;
	}
    }
}
