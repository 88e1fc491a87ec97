package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;

/**
 * パフォーマンス管理ツリーのノードの基底クラスです.
 *
 * ノードに対応する見出しアイコンラベルをもち、チェック(true/false)を管理します.
 * チェック状態は上位、下位ノードにも影響があります。
 */
public abstract class PfmTreeNode extends DFTreeNode {

	/**
	 * Subclasses use this as an index into the PerformanceOutputSpecifyInfo array, so that array
	 * must have more entries than this number.
	 */
	private int ctl;

	private boolean isChecked;
	private boolean isMiddle;

	/**
	 * ノードを生成します.
	 *
	 * @param unit DFUnit
	 * @param ctl CTL番号
	 */
	public PfmTreeNode(DFUnit unit, int ctl) {
		super(unit);
		this.ctl = ctl;
	}

	/**
	 * コントローラーナンバーを取得します.
	 *
	 * @return コントローラーナンバー
	 */
	public int getCtlNum() {
		return ctl;
	}

	/**
	 * チェック状態を設定します.
	 * ノードに対応するチェックボックスのチェック状態です。
	 *
	 * @param bool チェック状態
	 */
	public void setCheck(boolean bool) {

		// Order matters: the own flag is set first, then the whole subtree through each child's
		// setCheck, then the ancestors. Unchecking leaves isMiddle unchanged.
		isChecked = bool;
		// 配下をすべてせっていします
		setCheckDown(bool);
		// 上位も設定します
		setCheckUp(bool);

		// チェックする場合
		if(bool) {
			// 中チェックを解除します
			isMiddle = false;
		}

	}

	/**
	 * 中チェック状態を設定します.
	 * 配下が一つ以上選択されている状態を示します.
	 *
	 * @param bool 中チェック
	 */
	public void setMiddle(boolean bool) {
		isMiddle = bool;
	}

	/**
	 * 中チェック状態を取得します.
	 * 配下が一つ以上選択されている状態を示します.
	 *
	 * @return 中チェック
	 */
	public boolean getMiddle() {
		return isMiddle;
	}

	/**
	 * チェック状態を単独設定します.
	 *
	 * チェック設定に望ましくありませんが、
	 * 他のノードに作用させたくない場合のみ使用してください
	 *
	 * @param bool チェック状態
	 */
	public void setCheckOwn(boolean bool) {
		// Changes no other node and leaves the middle flag as it is.
		isChecked = bool;
	}

	/**
	 * 配下のノードすべてに同じチェック状態を設定します.
	 *
	 * @param bool チェック状態
	 */
	public void setCheckDown(boolean bool) {
		if(null != children) {
			// Every child must be a PfmTreeNode, or the cast throws ClassCastException.
			for(int i=0; i<children.size(); i++) {
				((PfmTreeNode)children.get(i)).setCheck(bool);
			}
		}
	}

	/**
	 * 上位の親ノードにチェック状態を設定します.
	 *
	 * 引数がtrueの場合は配下スベテが設定されていればtrue
	 * falseの場合は親をすべてfalseにします.
	 *
	 * @param bool チェック状態
	 */
	public void setCheckUp(boolean bool) {
		// 自身へ効力の設定
		isChecked = bool;
		// 効力を無効にするのは無条件で親すべての反映
		if(false == bool) {
			// Unchecking clears every ancestor up to the root without touching their other
			// children.
			PfmTreeNode parentNode = (PfmTreeNode) getParent();
			while(null != parentNode) {
				parentNode.setCheckOwn(false);
				parentNode = (PfmTreeNode) parentNode.getParent();
			}
		}
		else {
			// An ancestor becomes checked only when all of its children are. The walk goes on
			// upward even past an ancestor that stays unchecked.
			boolean isCheckedAll = true;
			PfmTreeNode parentNode = (PfmTreeNode) getParent();
			while(null != parentNode) {
				Vector childrenitem = parentNode.children;
				if(null != childrenitem) {
					isCheckedAll = true;
					// すべての配下が選択されいているかを判定
					for(int i=0; i<childrenitem.size(); i++) {
						if(!((PfmTreeNode)childrenitem.get(i)).isChecked){
							isCheckedAll = false;
							break;
						}
					}
					// allが選択されている場合のみ効力を設定
					if(isCheckedAll) {
						parentNode.setCheckOwn(true);
					}
					parentNode = (PfmTreeNode) parentNode.getParent();
				}
			}
		}
	}

	/**
	 * チェック状態を取得します.
	 *
	 * @return チェック状態
	 */
	public boolean getCheck() {
		return isChecked;
	}

	/**
	 * 指定したPerformanceOutputSpecifyInfoにおいて,
	 * 自身のノードが選択状態範囲以内に含まれているか判断します.
	 *
	 * @param spi SPI
	 * @return SPIの範囲に含まれればtrue
	 */
	public boolean getCheck(PerformanceOutputSpecifyInfo spi) {
		// The base version ignores spi and returns the node's own flag.
		return getCheck();
	}

	/**
	 * 配下のアイテム名を取得します.
	 *
	 * @return 配下のアイテム名
	 */
	public String[] getAqItemStrings(){
		// Null means this node type has no item names.
		return null;
	}

	/**
	 * チェックした場合に影響を与えるPerformanceOutputSpecifyInfo情報を返します.
	 *
	 * @param bool チェック状態
	 * @param spis SPI
	 * @return チェックに影響を与えるSPI
	 */
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean bool, PerformanceOutputSpecifyInfo[] spis) {
		// Returns a new array of getCopy() results, and subclasses change this array, not spis. A
		// null spis throws NullPointerException, and an empty one gives an empty array.
		PerformanceOutputSpecifyInfo[] newspis = new PerformanceOutputSpecifyInfo[spis.length];
		for(int i=0; i<spis.length; i++) {
			newspis[i] = spis[i].getCopy();
		}
		return newspis;
	}
}
