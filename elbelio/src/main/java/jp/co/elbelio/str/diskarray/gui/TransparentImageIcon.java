package jp.co.elbelio.str.diskarray.gui;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * 透過色(マゼンタ)の部分を透明にして表示するアイコンです。<br>
 * 透過処理は{@link RGBAsTransparentFilter}で行います。
 */
public class TransparentImageIcon extends ImageIcon {

	/**
	 * コンストラクタ
	 * @param location イメージファイルのURL
	 */
	public TransparentImageIcon(URL location) {
		super(location);
		// An image that failed to load is left as it is; there are no pixels to filter.
		if (getImageLoadStatus() != MediaTracker.COMPLETE) {
			return;
		}
		Image filtered = Toolkit.getDefaultToolkit().createImage(
				new FilteredImageSource(getImage().getSource(),
						new RGBAsTransparentFilter()));
		// setImage waits until the filtered image is loaded, so its size is known at once.
		setImage(filtered);
	}
}
