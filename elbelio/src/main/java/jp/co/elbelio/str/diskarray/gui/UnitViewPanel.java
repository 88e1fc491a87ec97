/*
 * Shows each unit as a UnitImage component on this panel, with the same selection methods as the
 * table view. initialize builds one image per element of the unit vector, so image index equals
 * vector position, and then calls reset(group). reset removes every child and re-adds only the
 * images of that group. mousePressed does plain, Ctrl and Shift selection with currentSelection as
 * the anchor and opens popup menus, while mouseReleased opens the detail frame on a double left
 * click using a separate thread. The images array keeps every unit whether or not it is added, so
 * the selection helpers walk the whole array.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ユニット一覧の画面部(上段左/上段右)を操作するためのコンポーネントです。
 * 
 */
public class UnitViewPanel extends UnitViewPanelBase implements MouseListener{

	/**
	 * Parallel to vDfunit: image i shows element i and was created with index i.
	 */
	private UnitImage[] images;
	private Point pressedPoint;
	private Vector vDfunit       = new Vector();

	private CTable imgTable;

	/** 直前に選択されたインデックス */
	private int currentSelection = -1;

	/** 現在選択されているGroupname */
	private String currentGroupName;

	/**
	 * コンストラクタです。
	 * @param conmanFrame ConmanFrameのインスタンス
	 * @param statusPanel 状態表示部を操作するためのUnitInfoPanelインスタンス
	 * @param viewer ユニット一覧画面部を操作するためのUnitViewerインスタンス
	 */
	public UnitViewPanel(ConmanFrame conmanFrame, UnitInfoPanel statusPanel, UnitViewer viewer, ConmanMode conManMode) {
		super(conmanFrame, statusPanel, viewer, conManMode);
		// The panel also listens for itself, so presses on its background reach mousePressed with
		// a source that is not a UnitImage.
		addMouseListener(this);
	}

	/**
	 * 初期化を行います。
	 * @param vUnit 画面に表示させるユニット情報配列
	 */
	public void initialize(Vector vUnit) {
		if (null == vUnit) {
			// A null vector gives an empty array, so the loops in reset, clearAllSelections and
			// enabledItem then do nothing.
			images = new UnitImage[0];
			return ;
		}
		images = new UnitImage[vUnit.size()];
		this.vDfunit = vUnit;
		for (int i = 0; i < images.length; i++) {
			images[i] = new UnitImage(i, (DFUnit)vDfunit.elementAt(i), conmanMode);
			// Every image shares this listener, and mousePressed tells them apart by the event
			// source.
			images[i].addMouseListener(this);
			String name = ((DFUnit)vDfunit.elementAt(i)).getName();
			images[i].setToolTipText(name);
			images[i].repaintImage(((DFUnit)vDfunit.elementAt(i)).getStatus());
			// In watch mode the images start disabled.
			if (conmanFrame.isWatch()) {
				images[i].setEnabled(false);
			}
		}
		// Re-applies the last group, so reloading units keeps the group currently shown.
		reset(currentGroupName);
	}

	/**
	 * 指定されたグループのユニット画像を表示し直します。
	 * @param groupName 表示するグループ名。nullの場合、全グループ。
	 */
	public void reset(String groupName) {
		// Children are rebuilt from scratch, and layoutInit then arranges the images just added.
		this.removeAll();

		clearAllSelections();

		for (int i = 0; i < images.length; i++) {
			DFUnit dfu = images[i].getDFUnit();
			if (null == groupName || groupName.equals(dfu.getGroupName())) {
				this.add(images[i]);
			}
		}
		
		layoutInit();

		// The Shift anchor is dropped because the set of shown images has changed.
		currentSelection = -1;
		
		this.currentGroupName = groupName;
	}

	private int getSelectedUnitCount() {
		// With no images yet the count is 0; otherwise every selected image in the array is
		// counted.
		if (images == null) return 0;
		
		int cnt = 0;
		for (int i = 0; i < images.length; i++) {
			UnitImage img = images[i];
			if (img.isSelected()) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * ユニット一覧画面にて選択されたユニット情報を取得します。
	 * @return 選択されたユニット情報。未選択の場合、null。
	 */
	public DFUnit getSelectedDFUnit() {
		DFUnit selectUnit = null;
		for (int i = 0; i < images.length; i++) {
			UnitImage img = images[i];
			// The first match in array order, which is the lowest unit index.
			if (img.isVisible() && img.isSelected()) {
				selectUnit = img.getDFUnit();
				break;
			}
		}
		return selectUnit;
	}

	/**
	 * ユニット一覧画面にて選択されたユニット情報を取得します。
	 * @return 選択されたユニット情報。未選択の場合、null。
	 */
	public DFUnit[] getSelectedDFUnits() {
		int cnt = getSelectedUnitCount();
		DFUnit[] dfus = null;
		int setIndex = 0;
		// No selection returns null, never an empty array.
		if (0 != cnt) {
			dfus = new DFUnit[cnt];
			for (int i = 0; i < images.length; i++) {
				UnitImage img = images[i];
				if (img.isVisible() && img.isSelected()) {
					dfus[setIndex] = img.getDFUnit();
					setIndex++;
				}
			}
		}
		return dfus;
	}

	/**
	 * 選択しているユニットを設定します。
	 * @param dfus 選択しているユニットの配列
	 */
	public void setSelectedDFUnits(DFUnit[] dfus) {
		//選択状態をクリアする
		clearAllSelections();

		if (null == dfus) {
			return ;
		}
		for (int i=0; i<dfus.length; i++) {
			for (int j=0; j<images.length; j++) {
				// Matching uses equals across the whole array, so images outside the current group
				// can be selected too.
				if (images[j].getDFUnit().equals(dfus[i])) {
					images[j].setSelected(true);
				}
			}
		}

	}

	/**
	 * 画面上に表示されるユニット情報を配列として取得します。
	 * @return 画面上に表示されるユニット情報の配列
	 */
	public DFUnit[] getDFUnits() {
		return units;
	}

	/**
	 * 引数のユニット情報に対応するイメージを、指定された状態で再描画します。
	 * @param status 状態
	 * @param dfuTarget ユニット情報
	 */
	public void repaintImage(int status, DFUnit dfuTarget) {
		int index = 0;

		for (int i=0; i<vDfunit.size(); i++) {
			DFUnit dfunit = (DFUnit)vDfunit.elementAt(i);
			// Matching is by identity; vector position and image index agree because both were
			// built in the same loop.
			if (dfunit == dfuTarget) {
				index = i;
				break;
			}
		}

		images[index].repaintImage(status);
	}

	/**
	 * ユニットリスト.ユニット一覧画面が有効の時には、すべての画像を有効化します。
	 * ユニットリスト.ユニット一覧画面が無効の時には、すべての画像を無効化します。
	 */
	public void enabledItem(boolean isEnabled) {
		for (int i = 0; i < images.length; i++) {
			images[i].setEnabled(isEnabled);
		}
	}

	/**
	 * Mouseを押した時（マウスボタンを含む）の処理です。
	 * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		//マウスイベントを無効にする
		if (null != images && false == conmanFrame.isWatch()) {
			// Outside watch mode, one disabled image makes the whole press be ignored.
			for (int i=0; i<images.length; i++) {
				if (false == images[i].isEnabled()) {
					return ;
				}
			}
		}

		Object obj = e.getSource();
		if ((obj instanceof UnitImage) && !conmanFrame.isWatch()) {
			// 左マウスの時のみ選択可能
			if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0) {
				UnitImage selected = (UnitImage)obj;
				
				// With Ctrl held this handler only logs and moves the anchor below; it does not
				// change any selection itself.
				if (e.isControlDown()) {
					// [CTRL]キーを押しながらの場合。多重選択
					DiskArrayUtility.putAppLog("Unit Select(Ctrl): + " + selected.getName());

				} else if (e.isShiftDown()) {
					//　[SHIFT]キーを押しながらの場合。範囲選択

					// 選択を一端クリア
					clearAllSelections();
					

					// 選択されたユニットが最後に選択されたユニットより前か後ろかによって
					// スキャンする範囲を変化させる
					int from,to;
					// For example, with anchor 5 and a Shift-click on 2 the range is 3 to 5; with
					// anchor 2 and a click on 5 it is 2 to 4; with no anchor it is only the
					// clicked index.
					int current = selected.getIndex();
					if (-1 == currentSelection) {
						from = current;
						to = current;
					} else if (currentSelection > current) {
						from = current + 1;
						to = currentSelection;
					} else {
						from = currentSelection;
						to = current - 1;
					}
					for (int i = from; i <= to; i++) {
						// Images outside the current group stay unselected even when they fall
						// inside the range.
						if (currentGroupName == null ||
							currentGroupName.equals(images[i].getDFUnit().getGroupName())) {
							images[i].setSelected(true);
						}
					}
					DiskArrayUtility.putAppLog("Unit Select(Shift): " + images[from].getName()
						+ "-" + images[to].getName());

				} else {
					//　何も押しながらない場合・選択を一端クリア
					clearAllSelections();
					DiskArrayUtility.putAppLog("Unit Select(Single Selection): " + selected.getName());
				}

				//　選択したユニットのインデックスを前回選択したユニットとして設定・
				currentSelection = selected.getIndex();
			}
			
		}
		
		
		// ユニット画像以外がクリックされた場合
		if (!(obj instanceof UnitImage)) {
			// A background press clears every selection and the anchor; a left press stops here
			// and a right press opens the popup with no image.
			clearAllSelections();			
			//　直前の選択をリセット
			currentSelection = -1;
			//　左マウスの場合
			if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0) {
				return;
			}
			if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
				createPopupMenu((UnitImage)null, false, e.getX(), e.getY());
			}
			return;
		} else {
			//　右マウスの場合
			if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) return;
		}
		UnitImage image = null;
		if (obj instanceof UnitImage) {
			image = (UnitImage)obj;
		}

		// A right press on an unselected image makes it the only selection and the new anchor,
		// while a press on an image already selected keeps a multi-selection.
		if (null != image && !conmanFrame.isWatch()) {
			if (! image.isSelected()) {
				clearAllSelections();
				image.setSelected(true);
				currentSelection = image.getIndex();
			}
		}
		// The popup opens for every right press on an image, watch mode included.
		createPopupMenu(image, true, e.getX(), e.getY());
	}

	/**
	 * Mouseを離したときの処理です。<br>
	 * ダブルクリック（マウスボタンを含む）されたの場合は、ユニット詳細画面を開きます。
	 * @see java.awt.event.MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		// Only releases that include the left button are handled.
		if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) == 0) return;

		Object obj = e.getSource();
		if (obj instanceof UnitImage) {
			UnitImage img = (UnitImage)obj;
			if (e.getClickCount() != 2) return;
			if (!img.isEnabled()) return;

			final DFUnit dfu = img.getDFUnit();
			// The detail frame opens on a separate named thread, so this handler returns without
			// waiting.
			Thread th = new Thread(new Runnable() {
				public void run() {
					openUnitDetailFrame(dfu);
				}
			});
			th.setName("ArrayDoubleClick-Thread");
			th.start();
		}
	}

	/**
	 * Mouseをクリックしたときの処理です。
	 * @see java.awt.event.MouseListener#mouseClicked(MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {}

	/**
	 * Mouseがコンポーネントに入って来たときの処理です。
	 * @see java.awt.event.MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {}

	/**
	 * Mouseがコンポーネント外に出た時の処理です。
	 * @see java.awt.event.MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {}

	/**
	 * すべての画像の選択を解除させます。
	 */
	public void clearAllSelections() {
		// Walks the whole array, so images not currently added are deselected too.
		for (int i = 0; i < images.length; i++) {
			images[i].setSelected(false);
		}
	}
}
