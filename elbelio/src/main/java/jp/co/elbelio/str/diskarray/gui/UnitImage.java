/*
 * Builds a radio-button tile for one DFUnit, picking its image from a file name made of the unit's
 * single/dual flag and the connection mode's OEM flag. The constructor sets the "-N-NOTSEL" image
 * and the unit's name as the label. repaintImage later swaps in an image chosen by a status code.
 * The selected icon is the plain icon combined with a selection overlay through
 * CIcon.getMultiIcon, so selection always follows the current state image. idx records the tile's
 * position within its radio group.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ユニット画像に関する機能を持つクラス。
 */
class UnitImage extends CRadioButton {
	private DFUnit unit;
	private ConmanMode conmanMode;
	private int idx;

	/**
	 * コンストラクタ。
	 *
	 * @param idx ラジオグループ内のidx
	 * @param unit DFユニット
	 * @param conmanMode 接続モード
	 */
	public UnitImage(int idx, DFUnit unit, ConmanMode conmanMode) {
		this.idx = idx;
		this.unit = unit;
		this.conmanMode = conmanMode;

		// The prefix is "array/", then S for a single unit or W otherwise, then 1 in OEM mode or 2
		// otherwise; for example, a single unit in OEM mode gives "array/S1". repaintImage builds
		// the same prefix, so both paths must stay in step.
		String baseFileName = "array/";
		if (this.unit.isSingle()) {
			baseFileName += "S";
		} else {
			baseFileName += "W";
		}
		if (conmanMode.isOemMode()) {
			baseFileName += "1";
		} else {
			baseFileName += "2";
		}
		baseFileName = baseFileName + "-N-NOTSEL.jpg";
		ImageIcon icon = CIcon.getCIcon(baseFileName);

		ImageIcon marginIcon = CIcon.getMultiIcon(icon, "rg/Lu_RaidSelect.jpg");

		String unitName = unit.getName();
		// Names longer than 16 characters are cut to their first 16 characters plus "..." for
		// display only; getName still returns the full name from the unit.
		if (unitName.length() > 16) {
			unitName = unitName.substring(0, 16) + "...";
		}
		setText(unitName);
		setIcon(icon);
		// The disabled states reuse the same images, so a disabled tile looks the same as an
		// enabled one.
		setDisabledIcon(icon);
		setSelectedIcon(marginIcon);
		setDisabledSelectedIcon(marginIcon);

		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setVerticalAlignment(SwingConstants.TOP);
		setBackground(Color.white);
	}

	/**
	 * DFUnitを返す。
	 * @return DFUnit
	 */
	public DFUnit getDFUnit() {
		return unit;
	}

	/**
	 * ユニット名を返す。
	 * @return ユニット名
	 */
	public String getName() {
		return unit.getName();
	}

	/**
	 * インスタンスをさす文字列を返す。
	 * @return インスタンスをさす文字列
	 */
	public String toString() {
		return "UnitImage: \n" + unit;
	}

	public void clear() {
		// Clearはとくにない
	}

	/**
	 * 状態の異なる画像に変更する。
	 * @param status 状態
	 */
	public void repaintImage(int status) {
		String baseFileName = "array/";
		if (this.unit.isSingle()) {
			baseFileName += "S";
		} else {
			baseFileName += "W";
		}
		if (conmanMode.isOemMode()) {
			baseFileName += "1";
		} else {
			baseFileName += "2";
		}
		// Status mapping: 0 gives NORM, 1 gives ERR, 2 gives E, and 3 or any other value gives N.
		// Status 4 gives E for a single unit and ERR otherwise; for example, status 4 on a dual
		// unit outside OEM mode loads "array/W2-ERR-NOTSEL.jpg".
		switch (status) {
		case 0:
			baseFileName = baseFileName + "-NORM-NOTSEL.jpg";
			break;
		case 1:
			baseFileName = baseFileName + "-ERR-NOTSEL.jpg";
			break;
		case 2:
			baseFileName = baseFileName + "-E-NOTSEL.jpg";
			break;
		case 3:
			baseFileName = baseFileName + "-N-NOTSEL.jpg";
			break;
		case 4:
			if (unit.isSingle()) {
				baseFileName = baseFileName + "-E-NOTSEL.jpg";
			} else {
				baseFileName = baseFileName + "-ERR-NOTSEL.jpg";
			}
			break;
		default:
			baseFileName = baseFileName + "-N-NOTSEL.jpg";
		}
		ImageIcon icon = CIcon.getCIcon(baseFileName);

		ImageIcon marginIcon = CIcon.getMultiIcon(icon, "rg/Lu_RaidSelect.jpg");

		setIcon(icon);
		setDisabledIcon(icon);
		setSelectedIcon(marginIcon);
		setDisabledSelectedIcon(marginIcon);
		repaint();
	}

	/**
	 * ラジオグループ内のidxを返す。
	 * @return ラジオグループ内のidx
	 */
	public int getIndex() {
		return idx;
	}
}
