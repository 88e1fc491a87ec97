/*
 * Drives selection and highlighting in the wiring figure. It reads per-connector wiring data from
 * the DfConstructionPathBean entries held by DfConstructionBean and marks units and line parts
 * with click checks: 0 for none, 1 for a clicked unit, 2 for a unit or line reached from a click
 * or a chosen path. It then recolours units and line strokes from those marks, counts lines per
 * connector, path, path pair and loop, and writes the totals to the button panels. All state is
 * static and filled by the constructor, so every instance works on the beans of the most recent
 * construction. The clr methods reset state, while marking only adds marks, so earlier highlights
 * stay until they are cleared.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.Panels;

/**
 * 配線図ユーティリティクラス
 *
 */
public class DfConstructionUtility implements CommonConst, DfConstructionConst{
	
	/**
	 * Static and shared by all instances; each constructor call overwrites it.
	 */
	private static CommonBean cmnBean = null;
	private static DfConstructionBean dfConstBean = null;
	
	private static int arrayUnitType = 3;
	private static boolean isDF600 = true;
	
	/**
	 * These counts bound every loop: connector indexes run from 0 to conCnt-1 and unit indexes
	 * from 0 to unitCnt-1.
	 */
	private static int conCnt = 0;		// コネクタ総数
	private static int pathCnt = 0;		// パス総数
    private static int rackCnt = 0;		// ラック総数
    private static int unitCnt = 0;		// ユニット総数
	
	/**
	 * Copies the counts once, so later changes in CommonBean are only seen after a new instance is
	 * constructed.
	 */
	public DfConstructionUtility(CommonBean cmnBean , DfConstructionBean dfConstBean){
		DfConstructionUtility.cmnBean = cmnBean;
		DfConstructionUtility.dfConstBean = dfConstBean;
		
		arrayUnitType = cmnBean.getArrayUnitType();
		isDF600 = cmnBean.isDF600();
		
		conCnt = cmnBean.getConCnt();
		pathCnt = cmnBean.getPathCnt();
		rackCnt = cmnBean.getRackCnt();
		unitCnt = cmnBean.getUnitCnt();
	}
	
	/**
	 * クリックしたボタンの取得
	 * @return index(ボタンインデックス)
	 *
	 */	

	public int getBtnSelected(){
		// Returns 99 when no panel is selected; otherwise the first selected panel in array order
		// wins.
		int index =99;
		Panels [] Pnl = dfConstBean.getPanel();
		for(int loop=0;loop<Pnl.length;loop++){
			if(Pnl[loop].isSelected()){
				index = Pnl[loop].getIndex();
				break;
			}
		}
		return index;
	}
	/**
	 * [パス系統指定]ボタンで押されているユニットの状況
	 *
	 */
	
	public boolean isSelectedBtnUnit(int index,int unitNo){
		// Maps a button index to paths. Indexes 0 to 3 test one path; 4, 5 and 10 test any of
		// paths 0 to 3; 6 tests paths 0 or 2; 7 tests paths 1 or 3; any other index gives false.
		// For example, index 6 with unit 4 is true if unit 4 has a nonzero kind on connector 0 or
		// connector 4.
		boolean isSelected = false;

		if(0 == index){
			isSelected = isSelectedPathUnit(0, unitNo);
		}else if(1 == index){
			isSelected = isSelectedPathUnit(1, unitNo);
		}else if(2 == index){
			isSelected = isSelectedPathUnit(2, unitNo);
		}else if(3 == index){
			isSelected = isSelectedPathUnit(3, unitNo);
		}else if(4 == index || 5 == index){
			if( isSelectedPathUnit(0, unitNo) ||
				isSelectedPathUnit(1, unitNo) ||
				isSelectedPathUnit(2, unitNo) ||
				isSelectedPathUnit(3, unitNo)){
				isSelected = true;
			}
		}else if(6 == index){
			if( isSelectedPathUnit(0, unitNo) ||
				isSelectedPathUnit(2, unitNo)){
				isSelected = true;
			}
		}else if(7 == index){
			if( isSelectedPathUnit(1, unitNo) ||
				isSelectedPathUnit(3, unitNo)){
				isSelected = true;
			}
		}else if(10 == index){
			if( isSelectedPathUnit(0, unitNo) ||
				isSelectedPathUnit(1, unitNo) ||
				isSelectedPathUnit(2, unitNo) ||
				isSelectedPathUnit(3, unitNo)){
				isSelected = true;
			}
		}
		
		return isSelected;
	}
	
	/**
	 * 各ユニットの状況
	 *
	 */
	
	public boolean isSelectedPathUnit(int pathNo,int unitNo){

		boolean isSelected = false;
		// A path is read from its first connector, 2×pathNo, so path 3 uses connector 6; a nonzero
		// unit kind means the unit lies on that path.
		int conNo = pathNo * 2;
		int unitKind = dfConstBean.getDfConstPathBean(conNo).getUnitKind(unitNo);
		if(unitKind != 0){
			isSelected = true;
		}
		return isSelected;
	}
	
	/**
	 * 機器のモックが選択されているかを判断する
	 * @return isSelected(選択されているか）
	 *
	 */		

	public boolean isSelected(){
		boolean isSelected = false;
		PhyUnitPanel pnlPhyUnit = null;
		// Scans every unit without stopping early; the result is true if at least one unit panel
		// is selected.
		for(int pnlLoop =0; pnlLoop<unitCnt;pnlLoop++){
			pnlPhyUnit = dfConstBean.getPhyUnit(pnlLoop);
			if(pnlPhyUnit.isSelected()){
				isSelected = true;
			}
		}
		return isSelected;
	}
	
	/**
	 * 選択されているボタンのクリア
	 *
	 */		

	public void clrBtn(int index){
		Panels [] Pnl = dfConstBean.getPanel();
		for(int loop=0;loop<Pnl.length;loop++){

			// LBL3 panels only have their counts zeroed. Every other panel loses its button
			// colour, and only the panel whose index equals the argument stays selected and takes
			// focus, so an index that no panel has deselects them all.
			if(Pnl[loop].getPnlType() == Panels.LBL3){
				Pnl[loop].setLblText(3, 0, 0);
			}else{
				Pnl[loop].setBtnColor(null);
				if(Pnl[loop].getIndex() == index){
					Pnl[loop].setSelected(true);
					Pnl[loop].setBtnFocus();
				}else{
					Pnl[loop].setSelected(false);
				}
			}

		}
	}
	
	/**
	 * 未使用で選択されていたユニットの黒枠の削除
	 * 
	 *
	 */		
	
	public void updateUnitColor() {
		PhyUnitPanel unitPanel = null;
		
		for (int loop = 0; loop < unitCnt; loop++) {
			unitPanel = dfConstBean.getPhyUnit(loop);
			// Repaints each unit panel at once through update with its current Graphics.
			unitPanel.update(unitPanel.getGraphics());
		}
	}
	
	/**
	 * 配線矩形のクリア
	 *
	 */		

	public void clrUnit(){
		PhyUnitPanel unitPnl = null;
		for(int loop=0;loop<unitCnt;loop++){
			unitPnl = dfConstBean.getPhyUnit(loop);
			// Resets colour and selection but not click checks; clrUnitClickCheck resets those.
			unitPnl.setBackColor(COLOR_PNL);
			unitPnl.setSelected(false);
		}
	}
	/**
	 * 配線矩形の押下チェックのクリア
	 * 
	 *
	 */		

	public void clrUnitClickCheck(){
		PhyUnitPanel unitPnl = null;
		for(int loop=0;loop<unitCnt;loop++){
			unitPnl = dfConstBean.getPhyUnit(loop);
			unitPnl.setClickCheck(0);
		}
	}
	
	/**
	 * 配線の押下チェックのクリア
	 * 
	 *
	 */		

	public void clrPathClickCheck(){
		DfConstructionPathBean dfConstPathBean = null;
		for(int conLoop=0;conLoop<conCnt;conLoop++){
			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				// The bean is fetched for each unit, but it is the same bean for all units of one
				// connector.
				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				dfConstPathBean.setClickCheck(unitLoop, 0);
			}
		}
	}
	/**
	 * 配線のクリア
	 *
	 */		

	public void clrLine(){
		DfConstructionPathBean dfConstPathBean = null;
		for(int conLoop=0;conLoop<conCnt;conLoop++){

			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){

				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				// Units without a line part are skipped; the others get back their path's own
				// stroke from getLineType, which undoes LINE_SEL.
				if(dfConstPathBean.getLineParts(unitLoop) != null){
					dfConstPathBean.getLineParts(unitLoop).setDrawLineStroke(dfConstPathBean.getLineType());
				}
			}
		}
	}
	
	/**
	 * ユニットボタンを標準表示で使用
	 *
	 */		

	public void initUnitStd(){
		PhyUnitPanel unitPnl = null;
		for(int loop=0;loop<unitCnt;loop++){
			unitPnl = dfConstBean.getPhyUnit(loop);
			// Only colours change; selection and click checks are left untouched.
			unitPnl.setBackColor(COLOR_PNL_WHITE);
		}
	}

    /**
	 * ユニットのクリックチェックをつける（1パスのみ）
	 *
	 */		

	public void initUnitLineAll(int btnIndex){

		PhyUnitPanel unitPnl = null;

		DfConstructionPathBean dfConstPathBean = null;
		// A path covers connectors 2×btnIndex and 2×btnIndex+1; for example, button 1 uses
		// connectors 2 and 3.
		int conNo = btnIndex *2;

		for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
			dfConstPathBean = dfConstBean.getDfConstPathBean(conNo);
			// Membership is decided from the first connector only. The second connector's line at
			// the same unit is marked only when the first connector has a line part there.
			if(dfConstPathBean.getUnitKind(unitLoop) != 0){
				unitPnl = dfConstBean.getPhyUnit(unitLoop);
				unitPnl.setClickCheck(2);
				if(dfConstPathBean.getLineParts(unitLoop) != null){
					dfConstPathBean.setClickCheck(unitLoop, 2);

					// Switches to the second connector for this one mark; the next unit iteration
					// fetches the first connector again.
					dfConstPathBean = dfConstBean.getDfConstPathBean(conNo + 1);
					dfConstPathBean.setClickCheck(unitLoop,2);
				}
			}
		}
		// Colours and strokes are derived from the marks just set, so this pair must come after
		// the marking.
		setBoldUnit();
		setBoldLine();
	}

	/**
	 * ユニットのクリックチェック
	 *
	 */		

	public void boldUnitLineAll(){
		// Runs boldUnitLine for every connector and unit pair, so each selected unit spreads its
		// marks on every connector.
		for(int conLoop=0;conLoop<conCnt;conLoop++){
			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				boldUnitLine(conLoop,unitLoop);
			}
		}
		setBoldUnit();
		setBoldLine();
	}
	/**
	 * ユニットのクリックチェック
	 *
	 */		

	public void boldUnitLineAll(int index){
		// Limits the spreading to the two connectors of the path; for example, index 2 uses
		// connectors 4 and 5.
		int conNo = index *2;
		for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
			boldUnitLine(conNo,unitLoop);
			boldUnitLine(conNo+1,unitLoop);
		}
		setBoldUnit();
		setBoldLine();
	}

	/**
	 * ユニットのクリックチェック（全コネクタ）
	 */		

	public void boldUnitLine(int index){

		// Spreads marks from the one given unit across all connectors.
		for(int conLoop=0;conLoop<conCnt;conLoop++){
			boldUnitLine(conLoop,index);
		}
		setBoldUnit();
		setBoldLine();
	}
	/**
	 * ユニットのクリックチェック
	 * （イベントハンドラ）
	 *
	 */

	private void boldUnitLine(int con,int unit){
		DfConstructionPathBean dfConstPathBean = null;
		PhyUnitPanel unitPnl = null;
		dfConstPathBean = dfConstBean.getDfConstPathBean(con);
		// Nothing happens unless the unit lies on this connector and its panel is selected.
		if(dfConstPathBean.getUnitKind(unit) != 0){
			unitPnl = dfConstBean.getPhyUnit(unit);
			if(unitPnl.isSelected()){
				//選択箇所
				unitPnl.setClickCheck(1);

				// The clicked unit gets mark 1 (orange); its own line part on this connector is
				// marked 1 only if that part exists.
				if(dfConstPathBean.getLineParts(unit) != null){
					dfConstPathBean.setClickCheck(unit,1);
				}
				// Searching forward, the next unit on this connector gets mark 2 unless it is
				// selected, but its line part is not marked. Searching backward, the nearest
				// earlier unit, if not selected, gets mark 2 and so does its line part. Both
				// searches stop at the first unit found. For example, with units 2, 5 and 9 on the
				// connector and unit 5 selected, unit 5 gets 1, unit 9 gets 2, and unit 2 and its
				// line part get 2.
				int temp;

				//横に同じユニットがあるかチェック
				for(temp=unit+1;temp<unitCnt;temp++){
					if(dfConstPathBean.getUnitKind(temp)!=0){
						//次のユニットにクリックチェックをつける
						unitPnl = dfConstBean.getPhyUnit(temp);
						if(!unitPnl.isSelected()){
							unitPnl.setClickCheck(2);
						}
						break;
					}
				}
				for(temp=unit-1;temp>=0;temp--){
					if(dfConstPathBean.getUnitKind(temp) == 0){
						continue;
					}else{
						unitPnl = dfConstBean.getPhyUnit(temp);
						if(!(unitPnl.isSelected())){
							unitPnl.setClickCheck(2);
							//前のユニットに配線がある
							if(dfConstPathBean.getLineParts(temp)!=null){
								dfConstPathBean.setClickCheck(temp, 2);
								break;
							}else{
								break;
							}

						}else{
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * ユニットのクリックチェック（ループ選択時）
	 *
	 */		

	public void initUnitLineAllLoop(int index){
		// Index 5 walks the odd connectors 1, 3, 5 and so on, while any other index walks the even
		// ones 0, 2, 4. Every unit on those connectors gets mark 2, regardless of selection.
		int conNo = 0;
		if(5 == index){
			conNo = 1;
		}
		PhyUnitPanel unitPnl = null;
		DfConstructionPathBean dfConstPathBean = null;
		for(int conLoop=conNo;conLoop<conCnt;conLoop+=2){
			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				if(dfConstPathBean.getUnitKind(unitLoop) != 0){
					unitPnl = dfConstBean.getPhyUnit(unitLoop);
					unitPnl.setClickCheck(2);
					if(dfConstPathBean.getLineParts(unitLoop) != null){
						dfConstPathBean.setClickCheck(unitLoop, 2);
					}
				}
			}
		}
		setBoldUnit();
		setBoldLine();
	}
	/**
	 * ユニットのクリックチェック（ループ選択時）
	 *
	 */		

	public void boldUnitLineAllLoop(int index){
		// Chooses connectors the same way as initUnitLineAllLoop, but the marks come from
		// boldUnitLine, so only selected units and their neighbours are marked.
		int conNo = 0;
		if(5 == index){
			conNo = 1;
		}
		for(int conLoop=conNo;conLoop<conCnt;conLoop+=2){
			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				boldUnitLine(conLoop,unitLoop);
			}
		}
		setBoldUnit();
		setBoldLine();
	}

	
	/**
	 * ユニットの太文字（クリックされたユニットをオレンジ、クリックチェックされたユニットを白）
	 *
	 */		

	private void setBoldUnit(){
		PhyUnitPanel unitPnl = null;
		for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
			unitPnl = dfConstBean.getPhyUnit(unitLoop);
			// Mark 1 turns a unit orange, mark 2 white, and anything else back to the default
			// panel colour, so every unit is recoloured here.
			if(unitPnl.getClickCheck() == 1){
				unitPnl.setBackColor(COLOR_PNL_ORANGE);
			}else if(unitPnl.getClickCheck() == 2){
				unitPnl.setBackColor(COLOR_PNL_WHITE);
			}else{
				unitPnl.setBackColor(COLOR_PNL);
			}
		}
	}

	/**
	 * 配線の太文字（太い線）
	 *
	 */		

	private void setBoldLine(){
		DfConstructionPathBean dfConstPathBean = null;
		// The last unit index, unitCnt-1, is never visited here. Lines with mark 0 keep their
		// current stroke, so earlier highlights stay until clrLine runs.
		for(int unitLoop=0;unitLoop<unitCnt -1  ;unitLoop++){
			for(int conLoop=0;conLoop<conCnt;conLoop++){
				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				if(dfConstPathBean.getClickCheck(unitLoop) != 0){
					if(dfConstPathBean.getLineParts(unitLoop) != null){
						dfConstPathBean.getLineParts(unitLoop).setDrawLineStroke(LINE_SEL);
					}
				}
			}
		}
	}

	/**
	 * ラベルへのライン数設定（全体時）
	 *
	 */		

	public void setLineWhole(){
		//Connector
		int lineWhole[] = getLineWhole();
		// Per-connector counts come first. The later sums need conCnt ≥ 2×pathCnt, since path p
		// reads connectors 2p and 2p+1.
		int lineRackWhole[] = getLineRackWhole();

		//Path
		int lineWholePath[] = new int[pathCnt];
		int lineRackWholePath[] = new int[pathCnt];

		//Path0、2のペア or 1、3のペア
		int linePairWholePath[] = new int[2];
		int lineRackPairWholePath[] = new int[2];

		//Loop0、1
		int lineLoopWhole[] = new int[2];

		//Path0,1,2,3
		for(int pathLoop=0;pathLoop<pathCnt;pathLoop++){
			lineWholePath[pathLoop] = 0;
			lineRackWholePath[pathLoop] = 0;
			for(int conLoop=0;conLoop<2;conLoop++){
				// A path total is the sum of its two connectors; for example, path 1 is connector
				// 2 plus connector 3.
				lineWholePath[pathLoop] += lineWhole[pathLoop*2 + conLoop];
				lineRackWholePath[pathLoop] += lineRackWhole[pathLoop*2 + conLoop];
			}
		}

		//Path0、2 or 1、3
		for(int conLoop=0;conLoop<2;conLoop++){

			linePairWholePath[conLoop] = 0;
			lineRackPairWholePath[conLoop] = 0;
			// Pair 0 sums paths 0, 2 and so on, and pair 1 sums paths 1, 3 and so on; with 4
			// paths, pair 0 is path 0 plus path 2.
			for(int pathLoop=conLoop;pathLoop<pathCnt;pathLoop+=2){
				linePairWholePath[conLoop] += lineWholePath[pathLoop];
				lineRackPairWholePath[conLoop] += lineRackWholePath[pathLoop];
			}
		}

		//LOOP
		for(int conLoop=0;conLoop<2;conLoop++){
			lineLoopWhole[conLoop] = 0;
			// Loop totals sum every second connector, loop 0 over 0, 2, 4 and loop 1 over 1, 3, 5.
			// They count all lines, not just lines between racks.
			for(int loop=conLoop;loop<conCnt;loop+=2){
				lineLoopWhole[conLoop] += lineWhole[loop];
			}
		}

		//Path0、1、2、3
		Panels unitPnl = null;
		for(int loop=0;loop<pathCnt;loop++){
			// BTN_INDEX_PATH maps a path number to a panel index. Mode 1 shows only a count, while
			// mode 2 shows a count together with the rack-crossing count.
			unitPnl = dfConstBean.getPanel(BTN_INDEX_PATH[loop]);
			unitPnl.setLblText(1, lineWholePath[loop]);

		}
		//Loop0、1
		for(int loop=0;loop<2;loop++){
			unitPnl = dfConstBean.getPanel(BTN_INDEX_LOOP[loop]);
			unitPnl.setLblText(1, lineLoopWhole[loop]);
		}

		//Path0、2 or 1、3
		for(int loop=0;loop<2;loop++){
			unitPnl = dfConstBean.getPanel(BTN_INDEX_PATH_DOUBLE[loop]);
			unitPnl.setLblText(2, linePairWholePath[loop], lineRackPairWholePath[loop]);
		}
	}

	/**
	 * ラベルへのライン数設定（選択ユニット時）
	 *
	 */		

	public void setLinePartial(){
		//Connector
		int linePartial[] = getLinePartial();
		// Aggregates the same way as setLineWhole but counts only lines whose predecessor unit is
		// marked. Only the UP pair panels are updated, in mode 3.
		int lineRackPartial[] = getLineRackPartial();

		//Path
		int linePartialPath[] = new int[pathCnt];
		int lineRackPartialPath[] = new int[pathCnt];

		//Path0、2のペア or 1、3のペア
		int linePairPartialPath[] = new int[2];
		int lineRackPairPartialPath[] = new int[2];

		//Path0,1,2,3
		for(int pathLoop=0;pathLoop<pathCnt;pathLoop++){
			linePartialPath[pathLoop] = 0;
			lineRackPartialPath[pathLoop] = 0;
			for(int conLoop=0;conLoop<2;conLoop++){
				linePartialPath[pathLoop] += linePartial[pathLoop*2 + conLoop];
				lineRackPartialPath[pathLoop] += lineRackPartial[pathLoop*2 + conLoop];
			}
		}

		//Path0、2 or 1、3
		for(int conLoop=0;conLoop<2;conLoop++){

			linePairPartialPath[conLoop] = 0;
			lineRackPairPartialPath[conLoop] = 0;
			for(int pathLoop=conLoop;pathLoop<pathCnt;pathLoop+=2){
				linePairPartialPath[conLoop] += linePartialPath[pathLoop];
				lineRackPairPartialPath[conLoop] += lineRackPartialPath[pathLoop];
			}
		}


		//Path0、2 or 1、3
		Panels unitPnl = null;
		for(int loop=0;loop<2;loop++){
			unitPnl = dfConstBean.getPanel(BTN_INDEX_PATH_DOUBLE_UP[loop]);
			unitPnl.setLblText(3, linePairPartialPath[loop], lineRackPairPartialPath[loop]);
		}
	}

	/**
	 * コネクタ単位での集計（全体時）
	 *
	 */		

	private int [] getLineWhole(){
		DfConstructionPathBean dfConstPathBean = null;
		int numberLine[] = new int[conCnt];

		for(int conLoop=0;conLoop<conCnt;conLoop++){
			numberLine[conLoop] = 0;

			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				//配線が途切れるのを除外する
				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				// Each unit whose predecessor is not -1 counts as one line on this connector.
				if(dfConstPathBean.getPreUnitNo(unitLoop)!= -1){
					numberLine[conLoop]++;
				}
			}
		}
		return numberLine;
	}

	/**
	 * コネクタ単位での集計（選択ユニット時）
	 *
	 */		

	private int [] getLinePartial(){
		DfConstructionPathBean dfConstPathBean = null;
		int numberLine[] = new int[conCnt];

		for(int conLoop=0;conLoop<conCnt;conLoop++){
			numberLine[conLoop] = 0;

			for(int unitLoop=0;unitLoop<unitCnt;unitLoop++){
				//配線が途切れるのを除外する
				dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
				if(dfConstPathBean.getPreUnitNo(unitLoop) != -1){
					// Counted only when the predecessor unit has a nonzero mark on the same
					// connector, so this must run after marking.
					if(dfConstPathBean.getClickCheck(dfConstPathBean.getPreUnitNo(unitLoop) ) != 0){
						numberLine[conLoop]++;
					}
				}
			}
		}
		return numberLine;
	}

	/**
	 * ラック間配線のコネクタ単位での集計（全体時）
	 *
	 */		

	private int [] getLineRackWhole(){
		DfConstructionPathBean dfConstPathBean = null;
		int numberRackLine[] = new int[conCnt];
		for(int conLoop=0;conLoop<conCnt;conLoop++){
			numberRackLine[conLoop] = 0;
			// Racks are taken as 12 units each, so rack r holds units 12r to 12r+11. Rack 0 is
			// skipped because no earlier rack precedes it.
			for(int rackLoop=1;rackLoop<rackCnt;rackLoop++){
				for(int intLoop= 12 * rackLoop;intLoop<12 * (rackLoop + 1);intLoop++){
					dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
					if(dfConstPathBean.getPreUnitNo(intLoop) != -1){
						// A line crosses racks when its predecessor lies in an earlier rack. In
						// rack 1, unit 12 with predecessor 11 counts, but unit 13 with predecessor
						// 12 does not.
						if(dfConstPathBean.getPreUnitNo(intLoop) < 12 * rackLoop){
							numberRackLine[conLoop]++;
						}
					}

				}
			}
		}
		return numberRackLine;
	}

	/**
	 * ラック間配線のコネクタ単位での集計（選択ユニット時）
	 *
	 */		

	private int [] getLineRackPartial(){
		DfConstructionPathBean dfConstPathBean = null;
		int numberRackLine[] = new int[conCnt];

		for(int conLoop=0;conLoop<conCnt;conLoop++){
			numberRackLine[conLoop] = 0;
			for(int rackLoop=1;rackLoop<rackCnt;rackLoop++){
				for(int intLoop=rackLoop*12;intLoop<(rackLoop + 1) * 12;intLoop++){
					dfConstPathBean = dfConstBean.getDfConstPathBean(conLoop);
					if(dfConstPathBean.getPreUnitNo(intLoop) != -1){
						if(dfConstPathBean.getPreUnitNo(intLoop) < 12 * rackLoop){
							// Adds the same predecessor-mark condition that getLinePartial uses.
							if(dfConstPathBean.getClickCheck(dfConstPathBean.getPreUnitNo(intLoop)) != 0){
								numberRackLine[conLoop]++;
							}
						}
					}

				}
			}
		}
		return numberRackLine;
	}

}
