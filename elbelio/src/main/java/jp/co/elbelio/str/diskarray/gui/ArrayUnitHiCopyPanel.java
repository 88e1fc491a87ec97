/*
 * Builds the Hi-Copy view of an array unit window: a dark "Hi-Copy" title strip, the Hi-Copy list,
 * and a right-aligned split-pair button. The panel registers itself as the list's listener, so
 * each selection change refreshes the detail frame's menu and re-checks whether the button is
 * enabled. Pressing the button takes the detail frame's lock object, splits the pair of the
 * selected LU, and resets the frame only when that process ends normally. layoutInit must run
 * before reset or any listener callback, because it creates both hcPanel and splitButton.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * アレイユニットのウィンドウに表示するリストに表示データクラス
 */
public class ArrayUnitHiCopyPanel extends ArrayUnitContentPanel 
									implements ArrayUnitListPanelListener{

	private ArrayUnitListHiCopyPanel hcPanel;
	private JButton splitButton;

	public ArrayUnitHiCopyPanel(ArrayUnitPanelBase panel) {
		super(panel);
	}

	public void layoutInit() {
		JPanel topPanel = new JPanel(new BorderLayout());
		JLabel titleLabel = new CLabel("Hi-Copy");
		titleLabel.setForeground(Color.white);
		topPanel.add(titleLabel, BorderLayout.CENTER);
		topPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		hcPanel = new ArrayUnitListHiCopyPanel(dfUnit);
		// createSplitPairButtonPanel assigns splitButton as a side effect, so resetSplitButton
		// works only after this call.
		JPanel buttonPanel = this.createSplitPairButtonPanel();

		// 背景とか設定する
		setLayout(new BorderLayout());

		setBackground(Color.white);
		add(topPanel, BorderLayout.NORTH);
		add(hcPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		hcPanel.setListPanelListener(this);
	}

	/**
	 * 分離ボタン付きのパネルを作る
	 */
	private JPanel createSplitPairButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		splitButton = new CButton(
				DiskArrayUtility.getLabelStr("HICOPY_SPLIT_PAIR")
			);
		splitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Holding the detail frame's lock object keeps the split from running at the same
				// time as other code that locks the same object.
				synchronized (arrayUnitPanel.getUnitDetailFrame().getLockObject()) {
					splitPairAction();
				}
			}
		});
		buttonPanel.add(splitButton);
		return buttonPanel;
	}

	/**
	 * ペア分離ボタン押下時の処理
	 */
	private void splitPairAction() {
		DFViewObjHiCopyLU vObj = null;
		UnitDetailFrameBase detailframe = arrayUnitPanel.getUnitDetailFrame();

		// Only a DFViewObjHiCopyLU selection carries an LU number; any other selection, or none,
		// leaves vObj null and the press does nothing.
		Object luObj = getSelectedObject();
		if(luObj instanceof DFViewObjHiCopyLU){
			vObj = (DFViewObjHiCopyLU)luObj;
		}
		if(null == vObj){
			return;
		}

		SplitHiCopyPairProc splitProc = new SplitHiCopyPairProc(detailframe,
				dfUnit,
				vObj.getLUNo());
		// If the split process does not end normally, the frame is left untouched; otherwise
		// detailframe.reset() runs.
		if (!splitProc.isNormalEnd()) {
			return;
		}
		detailframe.reset();
	}

	public DFViewObj getSelectedObject() {
		return hcPanel.getSelectedObject();
	}

	public void reset() {
		hcPanel.reset();
		// The button state is recomputed after the list reloads, because the selection may no
		// longer be a Hi-Copy LU.
		this.resetSplitButton();
	}

	public void listItemDoubleClicked(JPanel source) {
	}

	public void listFocused(JPanel source) {
	}

	public void listItemSelectChanged(JPanel source) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		this.resetSplitButton();
	}

	/**
	 * スプリットボタンの活性・非活性を設定する
	 */
	private void resetSplitButton(){
		// The button starts enabled, and each check below can only turn it off: normal mode, a
		// selection that is not a DFViewObjHiCopyLU, or a unit with a formatting queue.
		ConmanMode mode = arrayUnitPanel.getUnitDetailFrame().getConmanMode();
		boolean isEnable = true;

		if(mode.isNormalMode()){
			isEnable = false;
		}

		// instanceof is false for null, so having no selection also disables the button.
		if(!(getSelectedObject() instanceof DFViewObjHiCopyLU)){
			isEnable = false;
		}

		if(dfUnit.isFormattingQueue()){ // フォーマット実行待ち用
			isEnable = false;
		}

		splitButton.setEnabled(isEnable);
	}

	public void showingPopupMenu(JPanel source, Point point, DFViewObj obj) {
		// A null object means the request hit no item, so no menu is shown.
		if (null == obj) {
			return;
		}

		// The object builds its own menu from the frame, the unit and the current mode, and the
		// menu opens at the click point relative to the source list.
		obj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit,
				arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(source, point.x,
						point.y);
	}

	public void clearSelection() {
		hcPanel.clearSelection();
	}
}
