/*
 * Opens a unit selection dialog above or below a clicked unit panel and writes the chosen unit
 * onto that panel. mousePressed arms a static flag, mouseExited clears it, and mouseReleased calls
 * clicked only while the flag is armed, so a press dragged off the panel does nothing. clicked
 * loads the frame's beans, skips locked logical slots and tints the panel blue while the dialog is
 * open. It then restores the panel's colour and, on OK, sets type, name, kind and colour; in the
 * logical layer it also resizes the panel and may empty the row below.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfDialog.SelectDialog;

/********************************************************************
 * [Function] 
 *		ユニットパネルをクリック時の処理
 *		
 ********************************************************************
 * [ImplementsInterface]  
 * 		CommonConst : ACE共通定数インタフェース<br>
 * 		DfWiringConst : ACE結線定義定数インタフェース<br>
 *
 * [ExtendsClass] 
 * 		MouseAdapter<br>
 *
 * [ConstructorList] 
 * 		DfWiringClick() 
 *  
 * [MethodSummary]
 * 		clicked() 	 　	クリック時の処理<br>
 *	
 * [Instance variable]
 *		 ・resWir		：リソース 
 * 
 * 
 ********************************************************************/
public class DfWiringClick extends MouseAdapter
				   implements CommonConst , DfWiringConst{
	
	/**
	 * All fields are static, so every listener instance shares them; clicked reloads them from the
	 * clicked panel's frame on each click.
	 */
	private static AceFrameWork	frameWork 	= null;		// フレームワーク
	private static DfWiringResource resWir = null;			// リソース
	private static CommonBean cmnBean = null;				// 共通情報
	private static DfWiringBean dfWiringBean = null;		// ユニーク情報
	private static DfWiringUtility dfWiringUtil = null;		// 結線定義共通Utility
	
	private static int arrayUnitType = -1;					// pathUnit配置タイプ
	private static int	pathCnt = 0;						// パス数
	private static int	pnlType = 0;						// パネルタイプ
	private static int index	= 0;						// ユニットパネルの位置
	private static int pathNo 	= 0;						// パス番号
	private static int queNo  	= 0;						// パス内の位置
	private static boolean isOK 		= false;				// OKボタンフラグ
	private static int unitSelect 		= 0;				// ユニットダイアログから選択したユニット番号
	private static boolean addUnitCheck = false;			// 選択されたユニットがAdditionalかのチェック
	
	// ダイアログを上側に表示する段数の境界
	private static final int INDEX = 7;
	
	private static boolean isClick = false;
	
	/** 
	 * マウスが押された時<br>
	 * 押された状態を記録<br>
	 */
	public void mousePressed(MouseEvent evt) {
		isClick = true;
	}
	
	/** 
	 * マウスがパネルから外れた時<br>
	 * 押された状態を解除<br>
	 */
	public void mouseExited(MouseEvent evt) {
		isClick = false;
	}
	
	/** 
	 * クリックした時（ユニットダイアログ表示）<br>
	 * 表示ユニットをクリックした場合に、ユニット選択ダイアログを
	 * 表示する<br>
	 * 
	 * 	・index：ユニットパネルの配列に定義している位置
	 * 
	 * @param evt MouseEvent
	 */
	public void mouseReleased(MouseEvent evt) {
		if (isClick) {
			clicked(evt);
		}
	}
	
	public void clicked(MouseEvent evt) {
		
		// UnitPanelの取得（ボタンコンポーネント）
		UnitPanel unit = (UnitPanel) evt.getSource();
		pnlType = unit.getPnlType();
		index 	= unit.getIndex();
		
		// フレームワークの取得
		frameWork = (AceFrameWork) unit.getTopLevelAncestor();
		// リソースの生成
		resWir = new DfWiringResource();
		// 共通情報の取得
		cmnBean = frameWork.getCmnBean();
		// ユニーク情報の取得
		dfWiringBean = frameWork.getDfWirBean();
		// 結線定義共通Utilityを生成
		dfWiringUtil = new DfWiringUtility(frameWork, cmnBean, dfWiringBean);
		// pathUnit配置タイプ取得
		arrayUnitType = cmnBean.getArrayUnitType();
		// pathCntを取得
		pathCnt = cmnBean.getPathCnt();
				
		// Logical indexes run path by path: with pathCnt 4, index 9 gives pathNo 1 and queNo 2.
		// pathCnt must be nonzero. For physical panels, pathNo and queNo keep their earlier
		// values.
		if (pnlType == PNL_TYPE_LOG) {		// 論理層の時、
			pathNo = index % pathCnt;
			queNo  = index / pathCnt;	
		}
		
		// 配置タイプ1で5番目以降の位置（選択不可）の場合
		if (arrayUnitType == 1 && pnlType == PNL_TYPE_LOG) {
			// Under arrangement type 1, only logical indexes 0 to 4 open the dialog; any other
			// index returns before the panel is highlighted.
			if (index > 4) {
				return; 
			}
		}
		
		// 配置タイプ6で奇数パスの場合
		if (arrayUnitType == 6 && pnlType == PNL_TYPE_LOG) {
			
			// Under type 6, odd paths are locked: with pathCnt 4, index 7 gives pathNo 3 and
			// returns.
			if (pathNo%2 == 1) {
				return; 
			}
		}
		 
		// パネルをクリックした時の色（青）
		Color	beforeColor = unit.getBackground();
		unit.setBackground(COLOR_PNL_BLUE);
		
		SelectDialog selectDig = new SelectDialog(frameWork, cmnBean, dfWiringBean);
		selectDig.initialize();

		int x = unit.getLocationOnScreen().x;
		int y = 0;
		if (pnlType == PNL_TYPE_LOG) {	
			// The dialog opens above the panel for the first 7 queue positions and below it
			// otherwise: with pathCnt 4, indexes 0 to 27 open above.
			if(index < pathCnt*INDEX ) {
				y = unit.getLocationOnScreen().y - selectDig.getHeight();
			}else{
				y = unit.getLocationOnScreen().y + unit.getHeight();
			}		
		}else{
			// Physical panels use the position inside each run of 12: index 14 gives 2, so the
			// dialog opens above; index 19 gives 7, so it opens below.
			if((index%12) < INDEX ) {
				y = unit.getLocationOnScreen().y - selectDig.getHeight();
			}else{
				y = unit.getLocationOnScreen().y + unit.getHeight();
			}
		}
		
		selectDig.setLocation(x, y);
		selectDig.setSelectDialog(unit);
		selectDig.showSelectDialog();

		isOK 		= selectDig.isOK();
		unitSelect 	= selectDig.getUnitSelIndex();
		addUnitCheck = selectDig.isAddUnit();

		// パネルの背景色を元に戻す
		unit.setBackground(beforeColor);
			
		if (isOK){
			
			int unitType = 0;
			// Codes 1 to 9 give type 3, except 4, which gives 2 like the SATA codes 10 to 13; 0 or
			// any other code leaves 0. For example, 8 gives 3 and 11 gives 2.
			if(unitSelect >= FIBRE_MIN_INDEX && unitSelect <= FIBRE_MAX_INDEX){
				if (unitSelect == FC_BASE_DF700XS_INDEX) {
					unitType = 2;
				}else{
					unitType = 3;
				}				
			}else if(unitSelect >= SATA_MIN_INDEX && unitSelect <= SATA_MAX_INDEX){
				unitType = 2;
			}
			// ユニットタイプ設定
			unit.setUnitType(unitType);
			
			// 実際ユニット種類
			unit.setUnitTypeSub(unitSelect);
			
			// ユニット名称設定
			int unitTypeSub = unit.getUnitTypeSub();
			
			// The sub-type indexes UNIT_NAME_ALL, which covers 0 to 13; 0 yields an empty name.
			unit.setUnitName(cmnBean.unitNameReplace(UNIT_NAME_ALL[unitTypeSub]));
			// ユニットタイプ（機番）
			unit.setUnitNumber("");
			unit.setUnitKind(0);
			
			
			// Kind 0 and white are the defaults; a non-empty choice then becomes kind 2 with
			// orange when added as Additional, and kind 1 otherwise.
			unit.setBackColor(COLOR_PNL_WHITE);
			
			//　選択されたユニットがEmptyじゃない場合のみ、
			if (unitSelect != 0) {
				//　Additionalとしてユニットを配置する場合
				if(addUnitCheck == true){
					unit.setUnitKind(2);
					unit.setBackColor(COLOR_PNL_ORANGE);
				}else{
					unit.setUnitKind(1);
				}					
			}		
						
			
			// 論理層の時、
			if (pnlType == PNL_TYPE_LOG) {	

				// この中にFibreとSATAを設定
				
				dfWiringUtil.setUnitLogWidth(unit);
				
				
				// ユニットタイプ3を選択された場合、次の行のユニットをクリア
				if (unitType == 3) {	
					// Type 3 also resets the panel one row down in the same column to empty;
					// pathNo + 1 must be a valid row of logUnit.
					UnitPanel unitOld = dfWiringBean.getLogUnit(pathNo + 1, queNo);
					unitOld.setUnitType(0);   
				    unitOld.setUnitTypeSub(EMPTY_INDEX);
				    unitOld.setUnitName("");
				    unitOld.setUnitNumber("");
				    unitOld.setUnitKind(0);
		        	unitOld.setUnitKind(0);
					unitOld.setBackColor(COLOR_PNL_WHITE);	
				}
							
			}
							
		}
	
	}
	
}
