/*
 * Lays out one check box per item name from getItemNamesString. ORs the getItemValues entries of
 * the checked boxes into one mask. Each check change is forwarded to the registered listeners as a
 * request to redraw the tree. Subclasses must return both arrays in the same order, with at least
 * as many values as names.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * CSV出力項目パネルの基底クラス。<br>
 * ツリーノードごとに出力項目のチェックボックスを並べ、チェックされた項目の
 * itemValueを論理和した値を返します。
 */
public abstract class PerformanceOutCSVItemPanel extends JPanel implements ItemListener {

	/** DF解析のオブジェクト */
	protected DFUnit dfu;

	/** 対応するツリーノード */
	protected PerformanceViewTreeNode node;

	/** 出力項目のチェックボックス(出力項目名の順番) */
	protected CCheckBox[] itemChecks;

	/** チェック変更の通知先 */
	private Vector checkListListeners = new Vector();

	/**
	 * コンストラクタ
	 * @param dfu DF解析のオブジェクト
	 * @param node ツリーノード
	 */
	public PerformanceOutCSVItemPanel(DFUnit dfu, PerformanceViewTreeNode node) {
		this.dfu = dfu;
		this.node = node;
		// layoutInit runs inside this constructor, before any subclass field initializer.
		// Overridden getItemNamesString and getItemValues must therefore not rely on subclass
		// fields.
		layoutInit();
	}

	/**
	 * 出力項目名の配列を返す。
	 * @return 出力項目の配列
	 */
	public abstract String[] getItemNamesString();

	/**
	 * itemValueの配列を返す（出力項目名の順番に合致）。
	 * @return itemValueの配列
	 */
	public abstract int[] getItemValues();

	/**
	 * 出力項目のチェックボックスを配置します。
	 */
	protected void layoutInit() {
		setLayout(new GridBagLayout());
		setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// A null node gives a panel with no titled border.
		if (null != node) {
			setBorder(new CTitledBorder(node.getName()));
		}

		String[] names = getItemNamesString();
		itemChecks = new CCheckBox[names.length];
		for (int i = 0; i < names.length; i++) {
			itemChecks[i] = new CCheckBox(names[i], false);
			itemChecks[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			itemChecks[i].addItemListener(this);
			// Box i goes to row i of column 0, anchored top-left and not stretched.
			add(itemChecks[i], new GridBagConstraints(0, i, 1, 1, 1.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		}
		// 余白を下に寄せる
		JPanel spacer = new JPanel();
		spacer.setOpaque(false);
		// The spacer sits at row names.length, after the last box, and is the only cell with
		// vertical weight.
		add(spacer, new GridBagConstraints(0, names.length, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * チェックされた項目のitemValueを論理和した値を返します。
	 * @return 選択項目の値(未選択なら0)
	 */
	public int getSelectedItems() {
		// Example: values {1, 2, 4} with the first and third boxes checked give 1 | 4 = 5, and no
		// checks give 0.
		int selectedItems = 0;
		int[] checkBoxValues = getItemValues();
		for (int i = 0; i < itemChecks.length; i++) {
			if (itemChecks[i].isSelected()) {
				selectedItems = selectedItems | checkBoxValues[i];
			}
		}
		return selectedItems;
	}

	/**
	 * キャッシュの先頭項目の選択値を返します。キャッシュ以外の項目パネルでは0を返します。
	 * @return 選択項目の値
	 */
	public int getSelectedItemsCache() {
		return 0;
	}

	/**
	 * キャッシュの2番目以降の項目の選択値を返します。キャッシュ以外の項目パネルでは0を返します。
	 * @return 選択項目の値
	 */
	public int getSelectedItemsCache2() {
		return 0;
	}

	/**
	 * すべての出力項目のチェックを設定します。
	 * @param selected チェック状態
	 */
	public void setSelectedAll(boolean selected) {
		for (int i = 0; i < itemChecks.length; i++) {
			// setSelected fires an item event for each box whose state actually changes, so
			// listeners may be asked to redraw once per changed box.
			itemChecks[i].setSelected(selected);
		}
	}

	/**
	 * チェック変更の通知先を追加します。同じ通知先は一度だけ登録されます。
	 * @param listener 通知先
	 */
	public void addCheckListListner(PerformanceOutCSVCheckListListener listener) {
		if (null != listener && !checkListListeners.contains(listener)) {
			checkListListeners.add(listener);
		}
	}

	/**
	 * チェックボックスの変更を通知先に伝えます。
	 */
	public void itemStateChanged(ItemEvent e) {
		// Listeners are called in registration order, once for each item event.
		for (int i = 0; i < checkListListeners.size(); i++) {
			((PerformanceOutCSVCheckListListener) checkListListeners.get(i)).requestUpdateTree();
		}
	}

	/**
	 * チェックボックスの有効/無効を設定します。
	 */
	public void setEnabled(boolean enabled) {
		// Passes the state down to every box, since the panel's own flag does not disable its
		// children.
		super.setEnabled(enabled);
		for (int i = 0; i < itemChecks.length; i++) {
			itemChecks[i].setEnabled(enabled);
		}
	}
}
