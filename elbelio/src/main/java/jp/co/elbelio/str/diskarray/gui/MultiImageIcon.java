package jp.co.elbelio.str.diskarray.gui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * 複数のアイコンを重ねて1つのアイコンとして表示します。<br>
 * 先頭のアイコンを下にして、順に左上を揃えて重ねます。
 * 各アイコンの透過色の部分からは下のアイコンが見えます。
 */
public class MultiImageIcon extends ImageIcon {

	/**
	 * コンストラクタ
	 * @param names 重ねるアイコンのファイル名(先頭が一番下)
	 */
	public MultiImageIcon(String[] names) {
		ImageIcon[] icons = new ImageIcon[names.length];
		for (int i = 0; i < names.length; i++) {
			icons[i] = CIcon.getCIcon(names[i]);
		}
		compose(icons);
	}

	/**
	 * コンストラクタ
	 * @param base 下になるアイコン
	 * @param over 上に重ねるアイコンのファイル名
	 */
	public MultiImageIcon(ImageIcon base, String over) {
		compose(new ImageIcon[] { base, CIcon.getCIcon(over) });
	}

	/**
	 * アイコンを重ねたイメージを作成して設定します。
	 * @param icons 重ねるアイコン(先頭が一番下)
	 */
	private void compose(ImageIcon[] icons) {
		// The result is as large as the largest icon. Icons that are missing or failed to load
		// are skipped.
		int width = 0;
		int height = 0;
		for (int i = 0; i < icons.length; i++) {
			if (null == icons[i] || null == icons[i].getImage()) {
				continue;
			}
			width = Math.max(width, icons[i].getIconWidth());
			height = Math.max(height, icons[i].getIconHeight());
		}
		if (width <= 0 || height <= 0) {
			return;
		}

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		for (int i = 0; i < icons.length; i++) {
			if (null == icons[i] || null == icons[i].getImage()
					|| icons[i].getIconWidth() <= 0) {
				continue;
			}
			g.drawImage(icons[i].getImage(), 0, 0, null);
		}
		g.dispose();
		setImage(image);
	}
}
