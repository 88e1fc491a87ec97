/*
 * Modal dialog that lets the user enter how many units of each base model an array configuration
 * gets, then checks the counts against configuration limits. The constructor reads the
 * configuration number from the common bean and uses it to pick the model indexes, names and flags
 * from the per-configuration tables. initialize sizes the window. showBaseDialog builds one
 * numeric field per model, stores each in baseMap under its model name, and blocks until the
 * dialog is hidden. The OK listener runs checkBaseUnit, which reads the fields back through
 * baseMap; callers then read isOK and getBaseUnit. All fields are static, so every instance shares
 * them.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;
import jp.co.elbelio.str.assist.dfWiring.DfWiringUtility;

public class BaseDialog extends JDialog implements CommonConst, DfWiringConst, BaseDialogConst {
	
	//親Windowフレーム
	private static Component parent			= null;	
	
	//リソース
	private static BaseDialogResource resBase = null;
	
	// 共通情報
	private static CommonBean		cmnBean		= null;		//共通情報Bean
	//共通情報
	private static DfWiringBean dfWiringBean		= null;		//ACE情報Bean

	private static CommonUtility	cmnUtil		= null;		//共通ユーティリティ
	//共通情報
	private static DfWiringUtility dfWiringUtil 	= null;		//ACE ユーティリティ
	private static MsgDialog		msgDialog 	= null;		//エラーダイアログ
	
	/**
	 * Row index into the per-configuration tables in DfWiringConst, and the value the validation
	 * branches on; it is -1 until a constructor runs.
	 */
	private static int arrayUnitType		= -1;		//筐体構成番号
	private static boolean isDFH			= false;	//DFHのとき、true
	
	/**
	 * Maps each model name to its input panel. showBaseDialog fills it and checkBaseUnit reads it,
	 * so model names must be distinct within one configuration or a later panel replaces an
	 * earlier one.
	 */
	private static HashMap baseMap			= null;
	
	private static	int[]		baseIndex		= null;		//ベース筐体モデルインデックス
	private static	String[]	baseName		= null;		//ベース筐体モデル名
	private static	boolean[]	baseFlag		= null;		//ベース筐体を持つモデルか否か
	/**
	 * Counts per model, in the same order as baseIndex. They are reset to the defaults on each
	 * show and overwritten with the entered values only when checkBaseUnit passes every test.
	 */
	private static	int[]		baseUnit		= null;		//ベース筐体各々の個数
	private static	int			baseCnt			= 0;		//ベース筐体モデルの種類数
		  
	//ボタン名
	private static String[] BTN_NAME 			= null;
	  
	/**
	 * Static, so it holds the result of the most recent OK or Cancel across all instances.
	 */
	private static boolean isOK	= false;//OKボタンをクリックしたらtrueを保持
	
	private static int winWidth 				= 0;		//Windowの幅
	private static int winHeight				= 0;		//Windowの高さ


	//コンストラクタ
	public BaseDialog(AceFrameWork parent, CommonBean cmnBean, DfWiringBean dfWiringBean) {
		super(parent);
		this.parent = (Component)parent;
		this.resBase = new BaseDialogResource();
		this.cmnBean = cmnBean;
		this.dfWiringBean = dfWiringBean;
		this.cmnUtil = new CommonUtility();

		this.dfWiringUtil = new DfWiringUtility(parent, cmnBean, dfWiringBean);

		this.msgDialog = new MsgDialog(this.parent);
		
		// The configuration number must be a valid row of the three UNIT_*_BASE_DIALOG tables, or
		// the lookups below throw ArrayIndexOutOfBoundsException.
		this.arrayUnitType = cmnBean.getArrayUnitType();
		this.isDFH = cmnBean.isDFH();
		
		//ベース筐体モデル情報の取得
		baseIndex	= DfWiringConst.UNIT_INDEX_BASE_DIALOG[arrayUnitType];
		baseName	= DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType];
		baseFlag	= DfWiringConst.UNIT_FLAG_BASE_DIALOG[arrayUnitType];
		// The three rows are read in parallel by position, so the name and flag rows must be at
		// least as long as the index row.
		baseCnt		= baseIndex.length;
		
		baseMap = new HashMap();
		
	}


	//ダイアログの作成
	public void initialize() {
		// Call this before showBaseDialog, because the row widths there are derived from winWidth,
		// which stays 0 until set here.
		this.setTitle(resBase.TITLE);
		// Modal, so the setVisible(true) at the end of showBaseDialog blocks until a button
		// listener hides the dialog.
		this.setModal(true);

		//Windowサイズの設定
		winWidth = 200;
		winHeight = 250;
		this.setSize(new Dimension(winWidth, winHeight));
		//Windowの表示位置の設定
		this.setLocationRelativeTo(parent);
		//resizeはできないようにする
		this.setResizable(false);
	}
	

	//ベース筐体数の設定ダイアログ表示
	public void showBaseDialog() {
		
		//パネルの作成
		JPanel mainPnl = new JPanel();
		mainPnl.setLayout(cmnUtil.getBoxLayout(mainPnl, BoxLayout.Y_AXIS));
		
		int 	panelWidth 	= 0;
		int 	panelHeight	= 0;
		int 	lblWidth	= 0;
		int		textWidth	= 0;

		int 	btnWidth	= 0;
		int		btnHeight	= 0;
		int		btnMaxWidth	= 0;

		int mergin = 10;
		
		//ベース筐体のための設定
		panelWidth 		= winWidth - mergin*4;
		panelHeight 	= 90;
		// With winWidth 200 and mergin 10, panelWidth is 160, so lblWidth is 112 and textWidth is
		// 48; each row below gets 90 / 3 = 30 pixels of height.
		lblWidth		= (int)( panelWidth * 0.7 );
		textWidth		= panelWidth - lblWidth;
		
		//ボタン用の設定
		btnWidth		= 75;
		btnHeight		= 20;
		btnMaxWidth		= winWidth - (btnWidth + mergin) - (btnWidth + mergin);

		Panels pnl = null;
		Panels btnPnl = null;
		
		//ベース筐体各々の個数の設定 (0-origin)
		baseUnit = new int[baseCnt];
		// By default the first model gets one unit and all others none; this needs at least one
		// model, or the assignment throws.
		baseUnit[0] = 1;
		for(int i=1; i<baseCnt; i++) {
			baseUnit[i] = 0;
		}
		
		
		for(int i=0; i<baseCnt; i++) {
			
			
			//筐体数入力パネル
			pnl = new Panels(panelWidth, panelHeight/3, Panels.LBL1_TEXT1);
					
			pnl.setTextBorder(new BevelBorder(BevelBorder.LOWERED));

			//ラベル
			pnl.setLblAlignment(1, 2);
			pnl.setLblWidth(1, lblWidth);
			//ラベルの背景の透明化
			pnl.setLblOpaque(1, false);
			// The panel's index carries the model index from the table, while baseMap below keys
			// the panel by name.
			pnl.setIndex(baseIndex[i]);
			pnl.setLblText(1, baseName[i]);
			pnl.setTextWidth(textWidth);
			pnl.setTextNumberDocument(2);
			// Shows the default count, so pressing OK without edits submits the defaults.
			pnl.setText(baseUnit[i]);

			//FocusListener
			pnl.setTextFocusListener();
			
			//Base --> 固定
			if((i == 0) && (arrayUnitType == 1)){
				// For configurations 1 and 6 the first model's field is greyed out and disabled,
				// which fixes it at its default of 1.
				pnl.setTextBackGround(Color.lightGray);
				pnl.setTextColor(Color.black);
				pnl.setTextEnabled(false);
			}else if((i == 0)  && (arrayUnitType == 6)){
				pnl.setTextBackGround(Color.lightGray);
				pnl.setTextColor(Color.black);
				pnl.setTextEnabled(false);
			}
			JPanel tmpPanel = new JPanel();
			tmpPanel.setAlignmentX(CENTER_ALIGNMENT);
			tmpPanel.setSize(winWidth, panelHeight);
			tmpPanel.add(pnl, null);
			mainPnl.add(tmpPanel , null);

			//HashMapに入力パネルを加える.
			baseMap.put(baseName[i], pnl);
		}

		//OK・Cancelボタン置きパネル
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(cmnUtil.getFlowLayout(FlowLayout.CENTER, 10));
		btnPanel.setSize(winWidth, btnHeight);
		
		//OK
		btnPnl = new Panels(btnWidth, btnHeight, Panels.BTN1);
		btnPnl.setBtnWidth(btnWidth);
		// DialogAction switches on this index to tell OK from Cancel.
		btnPnl.setIndex(DialogConst.BTN_INDEX_OK);
		btnPnl.setBtnName(resBase.BTN_NAME_OK);
		//リスナの追加
		btnPnl.addActionListener(new DialogAction());
		btnPanel.add(btnPnl , null);
		
		//Cancel
		btnPnl = new Panels(btnWidth, btnHeight, Panels.BTN1);
		btnPnl.setBtnWidth(btnWidth);
		btnPnl.setIndex(DialogConst.BTN_INDEX_CANCEL);
		btnPnl.setBtnName(resBase.BTN_NAME_CANCEL);
		//リスナの追加
		btnPnl.addActionListener(new DialogAction());
		btnPanel.add(btnPnl , null);

		//ボタン置きパネルを追加
		//上に空行を開ける(10ドット)
		mainPnl.add(Box.createRigidArea(new Dimension(0, 10)));
		mainPnl.add(btnPanel , null);
		
		//IRIXのとき空パネルを追加
		if(cmnBean.isIRIX()) {
			JPanel blankPnl = new JPanel();
			blankPnl.setSize(mainPnl.getWidth(), 0);
			mainPnl.add(blankPnl);
		}
		
		getContentPane().add(mainPnl);
		
		//ウインドの表示
		setVisible(true);
	}
	

	//OK/Cancelボタン用リスナー	
	private class DialogAction implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// The event source is cast to Panels, and the index set in showBaseDialog selects the
			// branch.
			int btnIndex = ((Panels)evt.getSource()).getIndex();
				
			switch(btnIndex) {

			//「OK」
			case DialogConst.BTN_INDEX_OK:
				// OK clears the flag first, so a failed check leaves isOK false and keeps the
				// dialog open for correction.
				isOK = false;
				if (checkBaseUnit() == true) {
					isOK = true;
					setVisible(false);
				}
				break;
		  
			//「キャンセル」
			case DialogConst.BTN_INDEX_CANCEL:
				// Cancel hides the dialog without validating and leaves baseUnit at the defaults
				// set when the dialog was shown.
				isOK = false;
				setVisible(false);
				break;
			}
		}
	}

	
	 //個数チェック
	private boolean checkBaseUnit() {

		// The tests run in a fixed order; the first failure shows a message, may move focus to the
		// offending field, and returns false. flgTotal sums the fields of flagged models,
		// baseTotal sums the others, and firstTotal keeps the count of the first flagged model.
		Panels[]	panels	= null;
		int			flgTotal= 0;
		int		firstTotal	= 0;
		boolean		isFirst		= false;
		int			baseTotal	= 0;
		int			extTotal	= 0;

		int[]		limitUnit	= null;		//筐体の最大個数
		int			limitTotal	= 0;		//筐体の最大個数合計
		int			rackCnt		= 0;
		
		int			extMax		= 0;
		
		//筐体の最大個数の取得
		limitUnit = dfWiringUtil.getMaxUnit();

		//個数の合計
		rackCnt = cmnBean.getRackCnt();
		// limitTotal sums the first rackCnt entries of getMaxUnit, so that array must hold at
		// least rackCnt values; for example, limits 4, 12, 12 with rackCnt 3 give 28, or 27 for
		// DFH.
		for(int i=0; i<rackCnt; i++) {
			limitTotal += limitUnit[i];
		}
		//DFH時は合計値から1を引く
		if( isDFH == true) {
			limitTotal = limitTotal -1;
		}

		
		//筐体入力欄の取得
		panels = new Panels[baseCnt];

		for(int i=0; i<baseCnt; i++) {
			panels[i] = cmnUtil.getPanels(baseMap, baseName[i]);
		}

		//各々の個数の合計を取得
		for(int i=0; i<baseCnt; i++) {
			if (baseFlag[i] == true) {
				// An empty field counts as 0; any other text goes straight to Integer.parseInt.
				flgTotal += ("".equals(panels[i].getText()) ? 0 : Integer.parseInt(panels[i].getText()));
				//ベース筐体を持つ最初のモデルまでの合計を保持
				if(isFirst == false) {
					// Runs once, on the first flagged model; flgTotal was still 0 before it, so
					// firstTotal is that model's count alone.
					firstTotal = flgTotal;
					isFirst = true;
				}
			}
			else {
				baseTotal += ("".equals(panels[i].getText()) ? 0 : Integer.parseInt(panels[i].getText()));
			}
		}
		
		
		//入力されたベースの数のエラーチェック
		for(int i=0; i<baseCnt; i++) { 
			// Any single field above 12 is rejected, and that field gets focus.
			if(("".equals(panels[i].getText()) ? 0 : Integer.parseInt(panels[i].getText())) > 12) {
				msgDialog.msgDisp(308, "");
				panels[i].setTextFocus();
				return false;
			}
		}

		//一部の筐体構成タイプにおいて、ベースの数が設定されていなければエラーチェック
		if(arrayUnitType == 3) {
			// Configurations 3 and 7 need at least one flagged unit, and 8 and 9 need the first
			// flagged model to be nonzero; the message names the configuration's first model.
			if(flgTotal == 0) {
				msgDialog.msgDisp(332, DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType][0]);
				return false;
			}
		} else if( arrayUnitType == 4) {
			// For configuration 4, a flagged total of zero with other units entered asks a
			// confirmation question and continues only if the user accepts; both totals at zero is
			// an error.
			if(flgTotal == 0 && baseTotal > 0) {
				msgDialog.msgDisp(321, "");
				if(!msgDialog.isOK()) {
					return false;
				}
			} else if(flgTotal == 0 && baseTotal == 0) {
				msgDialog.msgDisp(332, DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType][0]);
				return false;
			}
		} else if(arrayUnitType == 7) {
			if(flgTotal == 0) {
				msgDialog.msgDisp(332, DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType][0]);
				return false;
			}
		} else if(arrayUnitType == 8) {
			if(firstTotal == 0) {
				msgDialog.msgDisp(332, DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType][0]);
				return false;
			}
		} else if(arrayUnitType == 9) {
			if(firstTotal == 0) {
				msgDialog.msgDisp(332, DfWiringConst.UNIT_NAME_BASE_DIALOG[arrayUnitType][0]);
				return false;
			}
		}
		 
		//筐体数オーバーのチェック
		if((flgTotal + baseTotal) > limitTotal) {
			// The entered units, flagged plus others, must not exceed limitTotal.
			msgDialog.msgDisp(311, "");
			return false;
		}

		//Main筐体数のチェック
		if(limitUnit[0] == 0) {
			// Rejects when the first maximum from getMaxUnit is zero, whatever was typed.
			msgDialog.msgDisp(325, "");
			return false;
		}
		
		//EXT筐体数オーバーのチェック
		for(int i=1; i<rackCnt; i++) {
			// This compares the maximums from getMaxUnit for the remaining racks, not the typed
			// values.
			if(limitUnit[i] > 12) {
				msgDialog.msgDisp(308, "");
				return false;
			}
		}
		
		//筐体構成タイプごとのベース EXT筐体数オーバーのチェック
		if (arrayUnitType == 1) {
	
			// Configuration 1 allows at most 3 non-flagged units.
			if(baseTotal > 3) {
				msgDialog.msgDisp(302, "");
				return false;
			}
		
		} else if (arrayUnitType == 3 || arrayUnitType == 8) {

			//既存の筐体数から増設可能なベース EXT筐体数をチェック
			if((122 - flgTotal * 8) / 16 * 2 < baseTotal) {
				// Integer arithmetic: with flgTotal 3, (122 - 24) / 16 * 2 = 6 * 2 = 12 other
				// units at most; flgTotal 0 allows 7 * 2 = 14.
				msgDialog.msgDisp(302, "");
				return false;
			}

			// Configurations 3 and 8 also cap the combined total at 15.
			if(flgTotal + baseTotal > 15) {
				msgDialog.msgDisp(302, "");
				return false;
			}
			
		} else if(isDFH == true) {

			//既存の筐体数から増設可能なベース EXT筐体数をチェック
			double dd = 122;
			// Reached for DFH only when the configuration is not 1, 3 or 8. The flagged units are
			// split into two halves, rounding the first half up, and the same formula is summed
			// for both: flgTotal 5 gives halves 3 and 2, which allow (122 - 24) / 16 * 2 = 12 and
			// (122 - 16) / 16 * 2 = 12, so 24 in all.
			int  flgTotalM = flgTotal % 2 == 0 ? flgTotal / 2 : flgTotal / 2 + 1;
			int baseTotalM = (int)(dd - flgTotalM * 8) / 16 * 2;
			baseTotalM += (int)(dd - (flgTotal - flgTotalM) * 8) / 16 * 2;

			if(baseTotalM < baseTotal) {
				msgDialog.msgDisp(302, "");
				return false;
			}

			if (arrayUnitType == 4) {
				if(flgTotal + baseTotal > 30) {
					msgDialog.msgDisp(302, "");
					return false;
				}
			}
			else {
				if(flgTotal + baseTotal > 30) {
					msgDialog.msgDisp(302, "");
					return false;
				}
			}
		} else if (arrayUnitType == 6) {

			// Configuration 6 caps the non-flagged units at 7.
			if(baseTotal > 7) {
				msgDialog.msgDisp(302, "");
				return false;
			}
			
		} else if (arrayUnitType == 7) {

			// Configuration 7 caps flagged plus other units at 7.
			if(flgTotal + baseTotal > 7) {
				msgDialog.msgDisp(302, "");
				return false;
			}
		}

		for(int i=0; i<baseCnt; i++) {
			// Only after every test passes are the entered counts copied into baseUnit, in field
			// order.
			baseUnit[i] = ("".equals(panels[i].getText()) ? 0 : Integer.parseInt(panels[i].getText()));
		}
	    
		return true;
	}
	 
	public boolean isOK() {
		return isOK;
	}

	public int[] getBaseUnit() {
		// Returns the shared array itself, so a later showBaseDialog reset is visible through it.
		return baseUnit;
	}

}
