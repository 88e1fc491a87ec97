/*
 * Keeps the wiring editor's two views in step: a logical grid of pathCnt paths by 15 enclosure
 * positions, and physical racks of 12 slots each, numbered rack * 12 + slot. The constructor
 * copies the model settings from CommonBean into static fields, and every method reads them
 * through this. Because the fields are static, a new instance changes them for all instances. The
 * editing entry points switch which layer is visible and clear the other layer. checkLog and
 * checkPhy validate a layout and stop at the first broken rule, showing its message; the copy and
 * numbering methods then carry units from one layer to the other. createLoad and createSave read
 * and write the same comma separated text of 15 * pathCnt + 12 * rackCnt rows.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.UnitBean;
import jp.co.elbelio.str.assist.dfConstruction.DfConstructionConst;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;

/**
 *
 * 結線図編集 ユーティリティクラス
 *
 */
public class DfWiringUtility
  implements CommonConst, DfConstructionConst, DfWiringConst {

  /** フレームワーククラス */
  private static AceFrameWork frameWork = null;
  /** リソースクラス */
  private static DfWiringResource resWir = null;
  /** 共通データBean */
  private static CommonBean cmnBean = null;
  /** 結線図編集データBean */
  private static DfWiringBean dfWiringBean = null;
  /** メッセージダイアログ */
  private static MsgDialog msgDialog = null;
  /** アレイユニットタイプ */
  private static int arrayUnitType = 3;
  /** DFH モデルかどうか */
  private static boolean isDFH = false;
  /** DF700XS かどうか */
  private static boolean isDF700XS = false;
  /** パス数 */
  private static int pathCnt = 0;
  /** ラック数 */
  private static int rackCnt = 0;
  /** ユニット数 */
  private static int unitCnt = 0;

  /**
   * コンストラクタ
   * @param frameWork フレームワーククラス
   * @param cmnBean 共通データBean
   * @param dfWiringBean 結線図編集データBean
   */
  public DfWiringUtility(
      AceFrameWork frameWork,
      CommonBean cmnBean,
      DfWiringBean dfWiringBean) {
    // Each assignment writes a static field, so the most recently built instance decides the model
    // settings that every instance sees; the frameWork argument is only handed on to the message
    // dialog.
    resWir = new DfWiringResource();
    DfWiringUtility.cmnBean = cmnBean;
    DfWiringUtility.dfWiringBean = dfWiringBean;
    msgDialog = new MsgDialog(frameWork);
    // arrayUnitType is used as the row index into the base-name, base-index, dialog and
    // connect-check tables, so it must be a valid row in all of them.
    arrayUnitType = cmnBean.getArrayUnitType();
    isDFH = cmnBean.isDFH();
    isDF700XS = cmnBean.isDF700XS();
    // pathCnt sizes the logical grid and unitCnt the physical slot list. Whenever isDFH is set,
    // checkLog and checkPhyLogPath read entries for paths 2 and 3, so pathCnt must then be at
    // least 4.
    pathCnt = cmnBean.getPathCnt();
    rackCnt = cmnBean.getRackCnt();
    unitCnt = cmnBean.getUnitCnt();
  }

  /**
    * 結線図編集 ホスト(パス0)初期値設定処理
    */
  public void initPanel() {
    UnitPanel unitPanel = null;
    // 論理ユニット情報クリア
    this.clrUnitLog();
    // Position (path 0, enclosure 0) always receives the model's base unit, with its sub type and
    // name taken from column 0 of the base tables for arrayUnitType.
    unitPanel = this.dfWiringBean.getLogUnit(0, 0);
    unitPanel.setUnitKind(1);
    // On DF700XS the head is a one-path unit (type 2); on other models it is a two-path unit (type
    // 3). This type decides how far the path advances after the head when createPhy copies the
    // grid into the racks.
    if(this.isDF700XS) {
    	unitPanel.setUnitType(2);
    }
    else {
    	unitPanel.setUnitType(3);
    }
    unitPanel.setUnitTypeSub(DfWiringConst.UNIT_INDEX_BASE[this.arrayUnitType][0]);
    unitPanel.setUnitName(
    		this.cmnBean.unitNameReplace(
    				DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0]));
    // The width has to be set after the type, because setUnitLogWidth gives the wide fibre size
    // only to type 3.
    this.setUnitLogWidth(unitPanel);

    // 物理レイヤを有効化
    this.dfWiringBean.getPhyLayer().setVisible(true);
    // 物理レイヤパネル背景色再設定
    this.dfWiringBean.getPhyPanel().setBackground(null);

    // 物理設置場所クリア
    this.clrUnitPhy();
    // ラック最大搭載数クリア
    this.clrMaxUnit();

    // 物理設置場所ユニット情報作成
    this.createPhy();
  }

  /**
   * 結線図編集 [編集]ボタン押下処理
   */
  public void editLog() {
    // 論理レイヤを無効化
    this.dfWiringBean.getLogLayer().setVisible(false);
    // 論理レイヤパネル背景色再設定
    this.dfWiringBean.getLogPanel().setBackground(DfWiringConst.COLOR_PNL_GREEN);
    // 物理レイヤを有効化
    this.dfWiringBean.getPhyLayer().setVisible(true);
    // 物理レイヤパネル背景色再設定
    this.dfWiringBean.getPhyPanel().setBackground(null);

    // 物理設置場所ユニット情報クリア
    this.clrUnitPhy();
    // ラック最大搭載数クリア
    this.clrMaxUnit();

    // The racks and their limits are reset above, but the logical grid keeps its units. On
    // DF700XS, path 1 is greyed again so that it still shows as unusable.
    if(this.isDF700XS) {
    	this.disableUnitLog_Path1();
    }
  }

  /**
   * 結線図編集 [直接編集]ボタン押下処理
   * ユニット情報編集可能
   */
  public void editPhy() {
    // 論理レイヤを有効化
    this.dfWiringBean.getLogLayer().setVisible(true);
    // 論理レイヤパネル背景色再設定
    this.dfWiringBean.getLogPanel().setBackground(null);
    // 物理レイヤを無効化
    this.dfWiringBean.getPhyLayer().setVisible(false);
    // 物理レイヤパネル背景色再設定
    this.dfWiringBean.getPhyPanel().setBackground(DfWiringConst.COLOR_PNL_GREEN);

    // 論理設置場所クリア
    this.clrUnitLog();
  }

  /**
   * 論理設置場所ユニット パス1にある使用不可ユニットを視覚的に使えないようにする
   * @see DfWiringUtility#isDF700XS
   */
  public void disableUnitLog_Path1(){
  	// Only the background colour changes. Kind, type, name and number on path 1 keep whatever
  	// values they hold.
  	UnitPanel unitPanel = null;
  	int path = 1;

  	// 15 is the number of enclosure positions on each path of the logical grid, the same bound the
  	// other grid loops use.
  	for (int col = 0; col < 15; col++) {
  		unitPanel = this.dfWiringBean.getLogUnit(path, col);
  		unitPanel.setBackColor(CommonConst.COLOR_PNL);
  	}
  }

  /**
   * 論理ユニット情報クリア
   */
  public void clrUnitLog() {
    UnitPanel unitPnl = null;

    /* 論理レイヤ設置場所クリア*/
    for (int col = 0; col < 15; col++) {
      // Every path at every position is reset to empty (kind 0, type 0). Because the type is now
      // 0, setUnitLogWidth gives each panel the narrow non-fibre size.
      for (int path = 0; path < this.pathCnt; path++) {
        unitPnl = this.dfWiringBean.getLogUnit(path, col);
        unitPnl.setUnitKind(0);
        unitPnl.setUnitType(0);
        unitPnl.setUnitTypeSub(0);
        this.setUnitLogWidth(unitPnl);
        unitPnl.setBackColor(CommonConst.COLOR_PNL_WHITE);
        unitPnl.setUnitName("");
        unitPnl.setUnitNumber("");
      }
    }
    /* DF700XS */
    if(this.isDF700XS) {
    	// The grey for path 1 is applied after the white reset above; done in the other order,
    	// DF700XS path 1 would end up white.
    	this.disableUnitLog_Path1();
    }
  }

  /**
   * 物理ユニット情報クリア
   */
  public void clrUnitPhy() {
    UnitPanel unitPnl = null;

    /* 物理レイヤ設置場所クリア*/
    for (int unit = 0; unit < this.unitCnt; unit++) {
      // Slots 0 to unitCnt - 1 are all emptied, including a DFH slot 0. The central unit is only
      // put back when copyLogToPhy next runs.
      unitPnl = this.dfWiringBean.getPhyUnit(unit);
      unitPnl.setUnitKind(0);
      // ユニットを使用経路
      for (int path = 0; path < this.pathCnt; path++) {
        // The per-path usage flags are cleared for every path, so a slot carries no path
        // assignment until a copy or load method sets one.
        unitPnl.setUnitKindPath(path, 0);
      }

      unitPnl.setUnitType(0);
      unitPnl.setUnitTypeSub(0);
      unitPnl.setBackColor(CommonConst.COLOR_PNL_WHITE);
      unitPnl.setUnitName("");
      unitPnl.setUnitNumber("");
    }
  }

  /**
   * 物理設置場所ラック 最大搭載数クリア
   */
  public void clrMaxUnit() {
    // 物理設置場所ラック 最大搭載数編集
    for (int rack = 0; rack < this.cmnBean.getRackCnt(); rack++) {
      // ラック 最大搭載数初期表示 12EA
      this.dfWiringBean.getPhyMaxUnit(rack).setText(12);
    }
  }
  /**
   * 最大搭載数チェック
   * @return 最大搭載数チェック結果
   */
 	public boolean checkMaxUnit() {
 		// ラック数
 		int rackCnt = this.cmnBean.getRackCnt();
 		// 最大搭載数
 		int[] intMaxDisk = this.getMaxUnit();
 		// getMaxUnit runs first, so an empty rack field is rewritten to 12 on screen as a side
 		// effect. Only a value above 12 fails; 12 or less, including 0, passes this test.
 		for(int rack = 0;rack< rackCnt; rack++){
 			if(intMaxDisk[rack] > 12){
 				return false;
 			}
 		}
 		return true;
 	}


  /**
   * ラック 最大搭載数取得
   * @return ラック 最大搭載数
   */
  public int[] getMaxUnit() {
    int rackCnt  = this.cmnBean.getRackCnt();

    int[] intMaxDisk = new int[rackCnt];
    String strMaxDisk = "";
    for (int rack = 0; rack < rackCnt; rack++) {
      strMaxDisk   = this.dfWiringBean.getPhyMaxUnit(rack).getText();
      // 空の場合は12EAとみなす＋表示も修正
      if ("".equals(strMaxDisk)) {
        // An empty field is both repaired on screen and counted as 12, so every later read also
        // sees 12.
        this.dfWiringBean.getPhyMaxUnit(rack).setText(12);
        intMaxDisk[rack] = 12;
      }
      else {
        // Text that is not an integer makes Integer.parseInt throw NumberFormatException, and this
        // method does not catch it.
        intMaxDisk[rack] = Integer.parseInt(strMaxDisk);
      }
    }

    return intMaxDisk;
  }

  /**
   * 論理レイヤロジックチェック
   * @return 論理レイヤチェック結果
   */
  public boolean checkLog() {
    // Scans the grid once to count two-path units (type 3) and one-path units (type 2), both per
    // path and in total, and records how deep each path is filled. It then applies the model rules
    // in a fixed order; the first rule that fails shows its message and returns false.
    UnitPanel unitPanel = null;

    // 各パスのユニット種別：pathCnt x 15EA
    int[][] intDiskType = new int[this.pathCnt][15];
    // 各パスの最終の項番を保持する配列
    int[] pathLastEnc = new int[this.pathCnt];
    // スイッチ使用ユニットの数
    int lenCenter = 0;
    // パス毎のスイッチ使用ユニットの数
    int[] lenCenterOnPath = new int[this.pathCnt];
    // パス毎のスイッチ不要ユニットの数
    int[] lenUnCenterOnPath = new int[this.pathCnt];
    // スイッチ不要ユニットの数
    int lenUnCenter = 0;
    // Max ユニット数
    int intMaxDisk[] = this.getMaxUnit();
    // Max_superset
    int intMaxDiskTotal = 0;

    // 変数初期化
    for (int path = 0; path < this.pathCnt; path++) {
      pathLastEnc[path] = 0;
      lenCenterOnPath[path]   = 0;
      lenUnCenterOnPath[path] = 0;
    }

    // Max_superset 取得
    for (int rack = 0; rack < this.rackCnt; rack++) {
      // Capacity is the sum of all rack limits; for example, two racks left at 12 give 24. On DFH
      // one is taken off, because copyLogToPhy puts the central unit in physical slot 0, outside
      // the grid.
      intMaxDiskTotal += intMaxDisk[rack];
    }
    if (this.isDFH) {
      // セントラルユニットを加味する
      intMaxDiskTotal--;
    }

    int enc = 0;
    int path = 0;
    // The loop runs over enclosures on the outside and paths on the inside, so pathLastEnc ends up
    // holding each path's deepest occupied position.
    for (enc = 0; enc < 15; enc++ ) {
      for (path = 0; path < this.pathCnt; path++ ) {
        unitPanel = this.dfWiringBean.getLogUnit(path, enc);
        intDiskType[path][enc] = unitPanel.getUnitType();
        if (intDiskType[path][enc] != 0) {
          // pathLastEnc holds one past the last occupied index: a unit at enclosure 4 gives 5.
          // Every position below that value must be filled, unless the gap check below excuses it.
          pathLastEnc[path] = enc + 1;
          if (intDiskType[path][enc] == 3) {
        	  // A type-3 unit also takes the next path at the same enclosure, so that path's last
        	  // position moves with it. This is what lets the gap check below skip an odd path
        	  // under a type-3 unit. On the last path there is no next path, so the layout is
        	  // refused as the physical check refuses a type-3 unit on an odd path.
        	  if (path + 1 == this.pathCnt) {
        	    this.msgDialog.msgDisp(310, "");
        	    return false;
        	  }
        	  pathLastEnc[path+1] =  enc + 1;
        	  // A type-3 unit is counted only on the path where it sits, not on the next path it
        	  // also occupies. The per-pair budgets further down rely on these per-path counts.
        	  ++lenCenterOnPath[path];
              ++lenCenter;
          }
          else if (intDiskType[path][enc] == 2) {
            // Type-2 units are counted per path for the DFH pair budgets, and in total for the
            // model limits.
            ++lenUnCenterOnPath[path];
            ++lenUnCenter;
          }
        }
      }
    }

    // モデルにより先頭ユニット必須
    if (this.arrayUnitType == 1) {
      // Every model with a listed type needs the head position filled; only the message differs:
      // 327 for type 1, 303 for 3, 322 for 4, and 329 with the base unit name for 6 to 9. Any
      // other arrayUnitType skips this rule.
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(327, "");
        return false;
      }
    }
    else if (this.arrayUnitType == 3) {
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(303, "");
        return false;
      }
    }
    else if (this.arrayUnitType == 4) {
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(322, "");
        return false;
      }
    }
    else if (this.arrayUnitType == 6) {
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0]);
        return false;
      }
    }
    else if (this.arrayUnitType == 7 ||
    		this.arrayUnitType == 8) {
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0]);
        return false;
      }
    }
    else if (this.arrayUnitType == 9) {
      if (intDiskType[0][0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0]);
        return false;
      }
    }

    // 最終ユニットより前に未搭載のユニットがある場合は不可
    for(path = 0; path < this.pathCnt; path++) {
      // An empty position below a path's depth is an error, except on an odd path when the even
      // path before it holds a type-3 unit at the same enclosure. Example: path 0 has type 3 at
      // enclosure 2 and path 1 has type 2 at enclosure 3. Then pathLastEnc[1] is 4, the empty
      // enclosure 2 on path 1 is excused, but enclosures 0 and 1 on path 1 must be filled.
      for(enc = 0; enc < pathLastEnc[path]; enc++) {
        boolean bChk = false;
        if( (intDiskType[path][enc] == 0)) {
          if ((path % 2) == 1) {
            // 前のパスのファイバユニットが使用している場合は除く
            if (intDiskType[path -1][enc] != 3) {
              bChk = true;
            }
          }
          else {
            bChk = true;
          }
        }
        if (bChk) {
          if (path == 0) {
            this.msgDialog.msgDisp(304, "");
            return false;
          }
          else if (path == 1) {
            this.msgDialog.msgDisp(305, "");
            return false;
          }
          else if (path == 2) {
            this.msgDialog.msgDisp(316, "");
            return false;
          }
          else if (path == 3) {
            this.msgDialog.msgDisp(317, "");
            return false;
          }
        }
      }
    }

    // ラック1の最大搭載数が0の場合は不可
    if (intMaxDisk[0] == 0) {
      // A rack 1 limit of 0 fails whatever the layout holds, because copyLogToPhy starts filling
      // in rack 1.
      this.msgDialog.msgDisp(325, "");
      return false;
    }

    // 搭載台数チェック
    if (this.arrayUnitType == 1) {
      // Model 1 allows at most three type-2 units in the whole grid.
      if (lenUnCenter > 3) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
    }
    else if (this.arrayUnitType != 3 &&
    		this.arrayUnitType != 8) {
      // For types other than 1, 3 and 8, the DFH flag is tested first, so a DFH layout is held to
      // the DFH budget instead of the type 6 and 7 limits.
      if (this.isDFH) {
        // The type-3 units are split into two halves, the first rounded up, and each half gets its
        // own budget. Example: lenCenter 3 gives maxfc 2. Then (122 - 16) / 16 * 2 = 12 and (122 -
        // 8) / 16 * 2 = 14, so more than 26 type-2 units fail. Integer division drops the
        // remainders.
        int maxfc = lenCenter / 2 + lenCenter % 2;
        if( (122 - maxfc * 8) / 16 * 2
           + (122 - (lenCenter - maxfc) * 8) / 16 * 2 < lenUnCenter) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }

        // Paths 0 and 1 share one budget, and paths 2 and 3 share another, using the same formula.
        // For example, two type-3 units on paths 0 and 1 leave (122 - 16) / 16 * 2 = 12 type-2
        // units for those paths.
        maxfc = lenCenterOnPath[0] + lenCenterOnPath[1];
        int maxsata = lenUnCenterOnPath[0] + lenUnCenterOnPath[1];
        if( (122 - maxfc*8) / 16 * 2 < maxsata) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }

        maxfc = lenCenterOnPath[2] + lenCenterOnPath[3];
        maxsata = lenUnCenterOnPath[2] + lenUnCenterOnPath[3];
        if( (122 - maxfc*8) / 16 * 2 < maxsata) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
      }
      else if (this.arrayUnitType == 6) {
        // Type 6 limits only the type-2 units to seven. Type 7 below counts both kinds together
        // against the same seven.
        if (lenUnCenter > 7) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
      }
      else if(this.arrayUnitType == 7) {
      	if(lenCenter + lenUnCenter > 7) {
	        this.msgDialog.msgDisp(302, "");
	        return false;
      	}
      }
    }
    else {
      // Types 3 and 8 use a single budget: each type-3 unit takes 8 from 122, and every whole 16
      // left gives two type-2 places. For example, lenCenter 4 gives (122 - 32) / 16 * 2 = 10.
      // Both kinds together must also stay at 15 or fewer.
      if ((122-lenCenter*8) / 16 * 2 < lenUnCenter) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
      if ((lenCenter + lenUnCenter) > 15) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
    }
    // パス1の搭載数がパス0を超える場合は不可
    if (pathLastEnc[0] < pathLastEnc[1]) {
      // Path 1 may never be filled deeper than path 0.
      this.msgDialog.msgDisp(306, "");
      return false;
    }
    // DF700XSは除外する
    if(   this.isDF700XS == false
    	&& (pathLastEnc[0] - pathLastEnc[1]) >= 2){
      this.msgDialog.msgDisp(307, "");
      return false;
    }

    if (this.isDFH) {
      // パス3の搭載数がパス2を超える場合は不可
      if (pathLastEnc[2] < pathLastEnc[3]) {
        this.msgDialog.msgDisp(313, "");
        return false;
      }
      // 搭載数の差が2以上の場合は不可
      if (pathLastEnc[2] - pathLastEnc[3] >= 2) {
        this.msgDialog.msgDisp(312, "");
        return false;
      }
      else if (pathLastEnc[1] < pathLastEnc[2]) {
        this.msgDialog.msgDisp(319, "");
        return false;
      }
      else if (pathLastEnc[1] - pathLastEnc[2] >= 2) {
        this.msgDialog.msgDisp(320, "");
        return false;
      }
      else if (pathLastEnc[0] - pathLastEnc[2] >= 2) {
        this.msgDialog.msgDisp(314, "");
        return false;
      }
      else if (pathLastEnc[1] - pathLastEnc[3] >= 2) {
        this.msgDialog.msgDisp(315, "");
        return false;
      }
    }

    // The total count is compared with the summed rack capacity. On DFH that capacity is already
    // one lower, to leave room for the central unit.
    if (lenCenter + lenUnCenter > intMaxDiskTotal) {
      this.msgDialog.msgDisp(308, "");
      return false;
    }

    // ラック毎の最大搭載数チェック
    if (!this.checkMaxUnit()) {
      // The per-rack limit check shares message 308 with the total check. checkMaxUnit reads the
      // rack fields a second time.
      this.msgDialog.msgDisp(308, "");
      return false;
    }

    return true;
  }

  /**
   * 物理レイヤロジックチェック
   * @return 物理レイヤチェック結果
   */
  public boolean checkPhy() {
    // ユニット種別：12ユニット x ラック数
    int[] intDiskType = new int[this.unitCnt];

    // Max ユニット数
    int[] intMaxDisk = this.getMaxUnit();

    // The types are gathered from the on-screen slots and passed on. This lets the two-argument
    // overload check a layout that is not displayed.
    int unit = 0;
    for (unit = 0; unit < this.unitCnt; unit++) {
      intDiskType[unit] = this.dfWiringBean.getPhyUnit(unit).getUnitType();
    }

    // The layout is judged by its slot types together with the rack limits returned by getMaxUnit.
    return checkPhy(intDiskType, intMaxDisk);
  }

  /**
   * 物理レイヤロジックチェック
   * @param intDiskType ユニット種別：12ユニット x ラック数
   * @param intMaxDisk Max ユニット数
   * @return 物理レイヤチェック結果
   */
  public boolean checkPhy(int[] intDiskType, int[] intMaxDisk) {
    // ラック毎の最終搭載位置
    int[] intUnitUsed = new int[this.rackCnt];
    // スイッチ使用ユニットの数
    int lenCenter = 0;
    // スイッチ不要ユニットの数
    int lenUnCenter = 0;
    // 先頭以外の最初のユニットがスイッチ使用ユニットかどうか
    boolean centralDisk=false;

    // A rack 1 limit of 0 fails at once, before anything is counted.
    if (intMaxDisk[0] == 0) {
      this.msgDialog.msgDisp(325, "");
      return false;
    }

    for(int rack = 0; rack < this.rackCnt; rack++){
      // ユニット詰めチェック用
      intUnitUsed[rack] = 0;
      // enc is the flat slot index rack * 12 + unit, so intDiskType needs at least 12 * rackCnt
      // entries. intUnitUsed records one past the last filled slot in each rack: filled slots 0, 1
      // and 4 give 5. Only this depth is compared with the limit, not the gaps inside a rack.
      int enc = 12 * rack;
      for (int unit = 0; unit < 12; unit++ ) {
        if (intDiskType[enc] != 0) {
          intUnitUsed[rack] = unit + 1;
          if (intDiskType[enc] == 3) {
        	  ++lenCenter;
          }
          else if (intDiskType[enc] == 2) {
        	  ++lenUnCenter;
          }
        }
        enc++;
      }
    }

    if(this.isDFH){
      // On DFH the decrement removes slot 0 from the type-3 count, which assumes slot 0 holds the
      // type-3 central unit that copyLogToPhy places there.
      lenCenter--;
    }

    // 先頭を除いた最初の搭載ユニットのタイプを見て判定する
    for(int unit = 1; unit < this.unitCnt; unit++)
    {
      // ユニットが未搭載の場合は判定しない
      if(intDiskType[unit] == 0)
      {
        continue;
      }
      // Only the first filled slot after slot 0 is looked at, because the loop breaks there
      // whatever that unit's type. centralDisk becomes true when that unit is type 3. For array
      // type 9 it also needs sub type 9 on the panel, unless there is no bean to read it from.
      if(intDiskType[unit] == 3)
      {
        if(this.arrayUnitType == 9)
        {
          if(this.dfWiringBean != null)
          {
            if(this.dfWiringBean.getPhyUnit(unit).getUnitTypeSub() == 9)
            {
              centralDisk = true;
            }
          }
          else
          {
            centralDisk = true;
          }
        }
        else
        {
          centralDisk = true;
        }
      }
      break;
    }

    // The head rules match checkLog's, except that types 4 and 9 also require centralDisk, and
    // types 6 to 8 name base column 1 in their message.
    if (this.arrayUnitType == 1) {
      if (intDiskType[0] == 0) {
        this.msgDialog.msgDisp(327, "");
        return false;
      }
    }
    else if (this.arrayUnitType == 3) {
      if (intDiskType[0] == 0) {
        this.msgDialog.msgDisp(324, "");
        return false;
      }
    }
    else if (this.arrayUnitType == 4) {
      if (intDiskType[0] == 0 ||
    		  centralDisk==false) {
        this.msgDialog.msgDisp(318,"");
        return false;
      }
    }
    else if (this.arrayUnitType == 6) {
      if(intDiskType[0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[arrayUnitType][1]);
        return false;
      }
    }
    else if (this.arrayUnitType == 7) {
      if (intDiskType[0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[arrayUnitType][1]);
        return false;
      }
    }
    else if (this.arrayUnitType == 8) {
      if (intDiskType[0] == 0) {
        this.msgDialog.msgDisp(329, DfWiringConst.UNIT_NAME_BASE[arrayUnitType][1]);
        return false;
      }
    }
    else if (this.arrayUnitType == 9) {
        if (intDiskType[0] == 0 ||
        		centralDisk==false) {
          this.msgDialog.msgDisp(330, "");
          return false;
        }
    }

    for(int rack = 0; rack < this.rackCnt; rack++){
      // 指定台数以上搭載されているかの確認
      if (intUnitUsed[rack] > intMaxDisk[rack]) {
        // A rack fails when its depth passes its limit, and message 309 names the rack label from
        // the resource. For example, a limit of 8 with slot 9 filled gives a depth of 10, which is
        // more than 8.
        this.msgDialog.msgDisp(309, this.resWir.LBL_NAME_PHY_RACK[rack]);
        return false;
      }
    }

    // 搭載台数チェック
    if (this.arrayUnitType == 1) {
      // Model 1 allows at most one type-3 unit, counted after the DFH decrement, and at most three
      // type-2 units.
      if (lenCenter > 1) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
      if (lenUnCenter > 3) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
    }
    else if(this.arrayUnitType != 3 &&
    		this.arrayUnitType != 8) {
      if (this.isDFH) {
        // This is the same two-half DFH budget as in checkLog, plus a hard cap of 30 units of both
        // kinds.
        int maxfc = lenCenter / 2 + lenCenter % 2;
        if( (122 - maxfc * 8) / 16 * 2
           + (122 - (lenCenter - maxfc) * 8) / 16 * 2 < lenUnCenter) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
        if( ( lenCenter + lenUnCenter) > 30) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
      }
      else if (this.arrayUnitType == 7) {
        if (lenCenter + lenUnCenter > 7) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
      }
      else if (this.arrayUnitType == 6) {
        if (lenUnCenter > 7) {
          this.msgDialog.msgDisp(302, "");
          return false;
        }
      }
    }
    else {
      // This is the same single budget and 15-unit cap as in checkLog for types 3 and 8.
      if ((122-lenCenter*8) / 16 * 2 < lenUnCenter) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
      if ((lenCenter + lenUnCenter) > 15) {
        this.msgDialog.msgDisp(302, "");
        return false;
      }
    }

    // ファイバユニットは偶数パスから始まらなければならない
    int path = 0;
    // Filled slots are walked in order, starting with slot 0, and each is given a path. A type-3
    // unit must start on an even path and takes two; a type-2 unit takes one, or two on DF700XS.
    // path goes back to 0 when it reaches pathCnt exactly. Example with pathCnt 4 and types 3, 2,
    // 3: the paths go 0, 2, then 3, where the last type 3 fails with 310.
    for (int unit = 0; unit < this.unitCnt; unit++) {
      if (intDiskType[unit] != 0) {
        if (intDiskType[unit] == 3) {
          if (path % 2 == 1) {
            this.msgDialog.msgDisp(310, "");
            return false;
          }
          path += 2;
        }
        else if (intDiskType[unit] == 2) {
          if (this.isDF700XS) {
            path += 2;
          }
          else {
            path++;
          }
        }
        if (path == this.pathCnt) {
          path = 0;
        }
      }
    }

    // The DFH pair budgets are checked again here, using the path assignment worked out from the
    // physical order.
    if (!this.checkPhyLogPath(intDiskType)) {
      return false;
    }

    return true;
  }

  /**
   * 物理レイヤ・スイッチユニットパスを再チェックする
   *
   * @param pathChk ユニット種別
   *
   * @return 物理レイヤ再チェック結果
   */
  public  boolean checkPhyLogPath(int[] pathChk) {
    // Only DFH layouts are rechecked; every other model passes without further tests.
    if(this.isDFH == false) {
      return true;
    }

    int[] ctl = new int[this.pathCnt];
    int[] sata = new int[this.pathCnt];
    int idx = 1;
    int res =0;

    for (idx = 0; idx < this.pathCnt; idx++) {
      ctl[idx] = 0;
      sata[idx] = 0;
    }
    idx = 0;
    // The walk starts at slot 1, skipping the central unit. A type-3 unit is counted on its
    // starting path and moves two; a type-2 unit always moves one, with no DF700XS case. The index
    // goes back to 0 once it reaches or passes pathCnt.
    for(int pos = 1; pos < this.unitCnt; pos++ ) {
      if (pathChk[pos] != 0) {
        res = pathChk[pos];
        if (res == 3) {
          ctl[idx]++;
          idx += 2;
        }
        else if (res == 2) {
        	sata[idx]++;
          idx++;
        }
        if (idx >= this.pathCnt) {
          idx = 0;
        }
      }
    }

    // The same pair budget applies as in checkLog. For example, one type-3 unit on paths 0 and 1
    // allows (122 - 8) / 16 * 2 = 14 type-2 units there.
    int maxfc = ctl[0] + ctl[1];
    int maxsata = sata[0] + sata[1];
    if( (122 - maxfc*8) / 16 * 2 < maxsata) {
      this.msgDialog.msgDisp(302, "");
      return false;
    }

    maxfc = ctl[2] + ctl[3];
    maxsata = sata[2] + sata[3];
    if( (122 - maxfc*8) / 16 * 2 < maxsata) {
      this.msgDialog.msgDisp(302, "");
      return false;
    }

    return true;

  }
  /**
   * 物理レイヤ→論理レイヤ編集
   */
  public void createLog() {
    // 物理レイヤを有効化
    this.dfWiringBean.getPhyLayer().setVisible(true);
    // 物理レイヤパネル背景色再設定
    this.dfWiringBean.getPhyPanel().setBackground(null);
    // 物理レイヤユニット情報番号設定
    this.createPhyNumber();
    // 物理レイヤユニット情報を論理レイヤにコピー
    this.copyPhyToLog();
    // 論理レイヤユニット情報番号設定
    this.createLogNumber();
  }

  /**
   * 論理レイヤ→物理レイヤ編集
   */
  public void createPhy() {
    // 論理レイヤを有効化
    this.dfWiringBean.getLogLayer().setVisible(true);
    // 論理レイヤパネル背景色再設定
    this.dfWiringBean.getLogPanel().setBackground(null);
    // 論理レイヤユニット情報番号設定
    this.createLogNumber();
    // 論理レイヤユニット情報を物理レイヤにコピー
    this.copyLogToPhy();
    // 物理レイヤユニット情報番号設定
    this.createPhyNumber();
  }

  /**
   * 論理レイヤ→物理レイヤコピー
   */
  public void copyLogToPhy() {
    // The grid is walked in placement order and units are dealt into the rack slots in sequence.
    // Each rack takes units until its limit is used up, and the next rack then starts at its own
    // first slot.
    UnitPanel  unitPanelSta = null;
    UnitPanel  unitPanelEnd = null;
    int path = 0;
    int enc = 0;
    int unit = 0;
    // ラック内の搭載位置
    int slot = 0;
    // ラック毎の最大搭載数
    int[] intUnitUsed = this.getMaxUnit();
    int unitKind = 0;
    int unitType = 0;
    int unitSubType = 0;

    // DFH は物理ユニット 0 番にセントラルユニットを固定
    if (this.isDFH) {
      // On DFH, physical slot 0 always receives the central unit on every path, with its sub type
      // and name from base column 1. Because unit and slot both move on to 1, rack 1 has one fewer
      // place left under its limit.
      unitPanelEnd = this.dfWiringBean.getPhyUnit(unit);
      // ユニットを使用経路
      unitPanelEnd.setUnitKind(1);
      for (path = 0; path < this.pathCnt; path++) {
        unitPanelEnd.setUnitKindPath(path, 1);
      }
      unitPanelEnd.setUnitType(3);
      unitPanelEnd.setUnitTypeSub(DfWiringConst.UNIT_INDEX_BASE[arrayUnitType][1]);
      unitPanelEnd.setUnitName(
    		this.cmnBean.unitNameReplace(
    				DfWiringConst.UNIT_NAME_BASE[arrayUnitType][1]));
      unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_WHITE);
      unit++;
      slot++;
    }

    // path and enc restart at the grid origin. The central unit takes no grid position, so the
    // first grid unit goes into the next free slot.
    path = 0;
    enc  = 0;
    for (int rack = 0; rack < this.rackCnt; rack++) {
      // slot counts places used in the current rack against that rack's limit. For example, a
      // limit of 8 copies at most 8 units into that rack, or 7 into rack 1 on DFH.
      for (; slot < intUnitUsed[rack]; slot++) {

        // 論理構成 論理レイヤ取得
        unitPanelSta = this.dfWiringBean.getLogUnit(path, enc);
        // 物理構成 物理レイヤ取得
        unitPanelEnd = this.dfWiringBean.getPhyUnit(unit);

        unitKind  = unitPanelSta.getUnitKind();
        if (unitKind == 0) {
          // continue moves slot on but leaves path, enc and unit unchanged, so the same empty
          // position is read again until every remaining rack limit is used up. In effect, the
          // first empty position in walk order ends the copy.
          continue;
        }
        unitType = unitPanelSta.getUnitType();
        unitSubType = unitPanelSta.getUnitTypeSub();
        unitPanelEnd.setUnitKind(unitKind);
        unitPanelEnd.setUnitKindPath(path, unitKind);
        if (unitType == 3) {
          // A type-3 unit marks both its path and the next one as used, matching the two grid
          // paths it covers.
          unitPanelEnd.setUnitKindPath(path + 1, unitKind);
        }
        unitPanelEnd.setUnitType(unitType);
        unitPanelEnd.setUnitTypeSub(unitSubType);
        unitPanelEnd.setUnitName(
            this.cmnBean.unitNameReplace(
            DfWiringConst.UNIT_NAME_ALL[unitSubType]));
        if (unitKind == 2) {
          unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_ORANGE);
        }
        else {
          unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_WHITE);
        }
        if (unitType == 3) {
          path += 2;
        }
        else if (unitType == 2) {
        	if(this.isDF700XS) {
        		path += 2;
        	}
        	else {
        		path++;
        	}
        }
        // When the path runs past the last one, the walk moves to the next enclosure on path 0,
        // the same order in which the grid was filled.
        if (path >= this.pathCnt) {
          path = 0;
          enc++;
        }
        // After enclosure 14 the grid is used up, and any slots that remain keep their cleared
        // state.
        if (enc == 15) {
          // 論理レイヤの末尾に到達
          return;
        }
        // unit moves only when a unit was placed, so slots inside a rack are filled with no gaps.
        unit++;
      }
      // 次のラックへ
      unit = 12 * (rack + 1);
      // slot starts again at 0 for every later rack, so only rack 1 loses a place to the DFH
      // central unit. unit was just set to the first slot of the next rack.
      slot = 0;
    }
  }

  /**
   * 物理レイヤ→論理レイヤコピー
   */
  public void copyPhyToLog() {
    UnitPanel unitPanelSta = null;
    UnitPanel unitPanelEnd = null;
    int path    = 0;
    int enc     = 0;
    int unit    = 0;

    int unitKind = 0;
    int unitType = 0;
    int unitSubType = 0;

    // On DFH, slot 0 is marked on every path but is not copied into the grid. path goes back to 0
    // because the loop used it as a counter.
    if (this.isDFH) {
      unitPanelEnd = this.dfWiringBean.getPhyUnit(unit);
      for (path = 0; path < this.pathCnt; path++) {
        unitPanelEnd.setUnitKindPath(path, 1);
      }
      path = 0;
      unit++;
    }

    // Physical slots are read in order, and each filled one goes to the next grid position. An
    // empty slot uses up no grid position, so gaps between racks or slots close up in the grid.
    while (unit < this.unitCnt) {
        // 論理構成 論理レイヤ取得
        unitPanelEnd = this.dfWiringBean.getLogUnit(path, enc);
        // 物理構成 物理レイヤ取得
        unitPanelSta = this.dfWiringBean.getPhyUnit(unit);
        // The path flags of every visited slot, empty or not, are cleared before the walk assigns
        // new ones.
        for (int loop = 0; loop < this.pathCnt; loop++) {
          unitPanelSta.setUnitKindPath(loop, 0);
        }
        if (unitPanelSta.getUnitKind() == 0) {
          unit++;
          continue;
        }
        else {
          unitKind = unitPanelSta.getUnitKind();
          unitType = unitPanelSta.getUnitType();
          unitSubType = unitPanelSta.getUnitTypeSub();

          // ユニット経路情報更新
          unitPanelSta.setUnitKindPath(path, unitKind);
          // As in copyLogToPhy, a type-3 unit also takes the next path, both in the flags and in
          // how far the path moves below.
          if (unitType == 3) {
            unitPanelSta.setUnitKindPath(path + 1, unitKind);
          }

          unit++;
          unitPanelEnd.setUnitKind(unitKind);
          unitPanelEnd.setUnitType(unitType);
          unitPanelEnd.setUnitTypeSub(unitSubType);
          unitPanelEnd.setUnitName(
        		this.cmnBean.unitNameReplace(
        				DfWiringConst.UNIT_NAME_ALL[unitSubType]));

          if (unitKind == 2) {
            unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_ORANGE);
          }
          else {
            unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_WHITE);
          }
          // The width is set after the type, so a type-3 unit gets the wide fibre size in the
          // grid.
          this.setUnitLogWidth(unitPanelEnd);
          if (unitType == 3) {
            path += 2;
          }
          else if (unitType == 2) {
          	if(this.isDF700XS) {
          		path += 2;
          	}
          	else {
          		path++;
          	}
          }
          if (path >= this.pathCnt) {
            path = 0;
            enc++;
          }
          // Once enclosure 15 is reached, the loop returns, and any physical units that remain are
          // not copied.
          if (enc == 15) {
            // 論理レイヤの末尾に到達
            return;
          }
        }
      }
  }

  /**
   * ユニットパネルにユニットの論理レイヤサイズをセット
   * @param unitPanel ユニットパネル
   */
  public void setUnitLogWidth(UnitPanel unitPanel) {
    // Each width array holds three values: panel width, name width and number width.
    int unitType = unitPanel.getUnitType();
    int[] unitWidthFibre = this.dfWiringBean.getLogUnitWidthFibre();
    int[] unitWidthSata  = this.dfWiringBean.getLogUnitWidthSATA();
    int width;
    int nameWidth;
    int numberWidth;

    // Only type 3 gets the fibre sizes. Every other type, including empty (0), gets the SATA
    // sizes.
    if (unitType == 3) {
      width       = unitWidthFibre[0];
      nameWidth   = unitWidthFibre[1];
      numberWidth = unitWidthFibre[2];
    }
    else {
      width       = unitWidthSata[0];
      nameWidth   = unitWidthSata[1];
      numberWidth = unitWidthSata[2];
    }
    unitPanel.setUnitWidth(width);
    unitPanel.setUnitNameWidth(nameWidth);
    unitPanel.setUnitNumberWidth(numberWidth);

  }

  /**
   * ユニットパネルにユニットの物理レイヤサイズをセット
   * @param unitPanel ユニットパネル
   */
  public void setUnitPhyWidth(UnitPanel unitPanel) {
    int[] unitWidthDFH    = this.dfWiringBean.getPhyUnitWidthDFH();
    int[] unitWidthNotDFH = this.dfWiringBean.getPhyUnitWidthNotDFH();
    int width;
    int nameWidth;
    int numberWidth;

    // Only DFH slot 0, which holds the central unit, gets the DFH sizes; all other slots share one
    // set.
    if (this.isDFH && unitPanel.getIndex() == 0) {
      width       = unitWidthDFH[0];
      nameWidth   = unitWidthDFH[1];
      numberWidth = unitWidthDFH[2];
    }
    else {
      width       = unitWidthNotDFH[0];
      nameWidth   = unitWidthNotDFH[1];
      numberWidth = unitWidthNotDFH[2];
    }
    unitPanel.setUnitWidth(width);
    unitPanel.setUnitNameWidth(nameWidth);
    unitPanel.setUnitNumberWidth(numberWidth);
  }


  /**
   * 論理レイヤのユニット情報の番号を作成
   */
  public void createLogNumber() {
    // Each controller ctl = path / 2 keeps its own counter, which moves by one for every filled
    // position (by two on DF700XS). Type 3 gets numberModel[ctl] + counter, and type 2 gets
    // numberBasic[path] + counter. Example with two paths: type 3 at (0,0) gets 0; type 2 units at
    // (0,1) and (1,1) get 0x21 and 0x32.
    UnitPanel unitPanel  = null;
    int[] numberModel = {0, 16};
    int[] numberBasic = {0x20, 0x30, 0x40, 0x50};
    // There is one counter per pair of paths. numberModel covers controllers 0 and 1 and
    // numberBasic covers paths 0 to 3, which bounds pathCnt at 4.
    int[] numberAdd   = new int[this.pathCnt / 2];
    int   numberWk    = 0;     // 採番用
    Vector vec        = new Vector();

    for (int cnt0 = 0; cnt0 < numberAdd.length; cnt0++) {
      numberAdd[cnt0] = 0;
    }
    for (int enc = 0; enc < 15; enc++) {
      for (int path = 0; path < this.pathCnt; path++) {
        int ctl = path / 2;
        unitPanel = this.dfWiringBean.getLogUnit(path, enc);
        if (unitPanel.getUnitKind() == 0) {
          continue;
        }
        if (unitPanel.getUnitType() == 3) {
          unitPanel.setUnitNumber(numberModel[ctl] + numberAdd[ctl]);
        }
        else if (unitPanel.getUnitType() == 2) {
          numberWk = numberBasic[path] + numberAdd[ctl];

          // On DF700XS the type-2 head at (0,0) would get 0x20 + 0 = 0x20, and this turns it into
          // 0 instead.
          if(this.isDF700XS && numberWk == 0x20) {
        	  numberWk = 0;
          }

          unitPanel.setUnitNumber(numberWk);
          // SATA ユニットは番号補正の対象
          vec.add(unitPanel);
        }
        // DF700XS は 2 つずつ採番する
        if(isDF700XS) {
        	// The counter moves for type 3 and type 2 alike, so numbers within a controller pair
        	// keep rising through the grid.
        	numberAdd[ctl] += 2;
        }
        else {
        	numberAdd[ctl]++;
        }
      }
    }

    // モデルによって SATA ユニットの番号を補正する
    addNumber(vec);
  }

  /**
   * 物理レイヤのユニット情報の番号を作成
   */
  public void createPhyNumber() {
    // The numbering scheme is the same as in createLogNumber, but the slots are walked in physical
    // order and the path is worked out from each unit's width. Here the step of two depends on
    // arrayUnitType 6, where createLogNumber uses isDF700XS.
    UnitPanel unitPanel  = null;
    int[] numberModel = {0, 16};
    int[] numberBasic = {0x20, 0x30, 0x40, 0x50};
    int[] numberAdd   = new int[this.pathCnt / 2];
    int   numberWk    = 0;     // 採番用
    int   unit        = 0;     // 物理ユニット位置
    int   enc         = 0;     // エンクロージャ位置
    int   path        = 0;     // エンクロージャポート位置
    Vector vec        = new Vector();

    // DFH は先頭の物理ユニットを採番対象外とする
    if (this.isDFH) {
      // DFH slot 0 is skipped, so the central unit keeps whatever number it already has.
      unitPanel  = this.dfWiringBean.getPhyUnit(unit);
      unit++;
    }
    for (int cnt0 = 0; cnt0 < numberAdd.length; cnt0++) {
      numberAdd[cnt0] = 0;
    }
    for (; unit < this.unitCnt; unit++) {
      // ctl comes from the path before this unit moves it, so a type-3 unit is numbered by the
      // pair in which it starts.
      int ctl = path / 2;
      unitPanel = this.dfWiringBean.getPhyUnit(unit);
      // An empty slot moves neither the counter nor the path, so the numbering closes up gaps the
      // same way copyPhyToLog does.
      if (unitPanel.getUnitKind() == 0) {
        continue;
      }
      if (unitPanel.getUnitType() == 3) {
        unitPanel.setUnitNumber(numberModel[ctl] + numberAdd[ctl]);
      }
      else if (unitPanel.getUnitType() == 2) {
        numberWk = numberBasic[path] + numberAdd[ctl];
        // For type 6, a type-2 unit that would get 0x20, meaning path 0 with the counter still at
        // 0, gets 0 instead.
        if(this.arrayUnitType == 6 && numberWk == 0x20) {
        	numberWk = 0;
        }
        unitPanel.setUnitNumber(numberWk);
        // SATA ユニットは番号補正の対象
        vec.add(unitPanel);
      }
      if(this.arrayUnitType == 6) {
      	numberAdd[ctl] += 2;
      }
      else {
      	numberAdd[ctl]++;
      }

      if (unitPanel.getUnitType() == 3) {
        path += 2;
      }
      else if (unitPanel.getUnitType() == 2) {
      	if(this.arrayUnitType == 6) {
      		path += 2;
      	}
      	else {
      		path++;
      	}
      }
      // The path wraps in the same way as the copy methods, so path is always a valid numberBasic
      // index.
      if (path >= this.pathCnt) {
        path = 0;
        enc++;
      }
    }

    // モデルによって SATA ユニットの番号を補正する
    addNumber(vec);
  }

    /**
     * アレイユニットタイプ 7 の場合、2・4・6 番目の SATA ユニットの
     * 番号に 8 を加算する。
     *
     * @param vec SATAユニットのコレクション
     */
    private void addNumber(Vector vec) {

      UnitPanel unitPanel = null;
      int number = 0;

      // Only type 7 is changed. Entries 1, 3 and 5 of vec, which are the second, fourth and sixth
      // type-2 units in numbering order, are read with getUnitNumber(0x10) and written back 8
      // higher. With fewer than two entries nothing changes.
      if(this.arrayUnitType == 7) {
          if(vec.size() > 1) {
              unitPanel = (UnitPanel)vec.get(1);
              number = unitPanel.getUnitNumber(0x10) + 8 ;
              unitPanel.setUnitNumber(number);
          }
          if(vec.size() > 3) {
              unitPanel = (UnitPanel)vec.get(3);
              number = unitPanel.getUnitNumber(0x10) + 8 ;
              unitPanel.setUnitNumber(number);
          }
          if(vec.size() > 5) {
              unitPanel = (UnitPanel)vec.get(5);
              number = unitPanel.getUnitNumber(0x10) + 8 ;
              unitPanel.setUnitNumber(number);
          }
      }
    }


  /**
   * 定義済み構成(パターン)の初期パネル作成
   * @param unitCnt ユニット種別ごとの搭載数
   */
  public void createBase(int[] unitCnt){
    // unitFlag says for each dialog entry whether it is a type-3 (true) or type-2 unit, and
    // unitIndex gives its sub type.
    boolean[]  unitFlag = DfWiringConst.UNIT_FLAG_BASE_DIALOG[this.arrayUnitType];
    int[] unitIndex     = DfWiringConst.UNIT_INDEX_BASE_DIALOG[this.arrayUnitType];
    UnitPanel unitPanel = null;
    int path = 0;
    int enc  = 0;
    int unitType    = 0;
    int unitSubType = 0;

    // 論理レイヤを有効化
    this.dfWiringBean.getLogLayer().setVisible(true);
    // 論理レイヤパネル背景色再設定
    this.dfWiringBean.getLogPanel().setBackground(null);

    // 物理レイヤを有効化
    this.dfWiringBean.getPhyLayer().setVisible(true);
    // 物理レイヤパネル背景色再設定
    this.dfWiringBean.getPhyPanel().setBackground(null);

    // ユニット情報(論理構成)クリア
    clrUnitLog();
    // ユニット情報(物理構成)クリア
    clrUnitPhy();

    // 先頭ユニットの設定
    if (!this.isDFH) {
      // Apart from DFH, the head goes at (0,0) as in initPanel. On DFH the grid starts empty, and
      // copyLogToPhy supplies the central unit in slot 0 instead.
      unitPanel = this.dfWiringBean.getLogUnit(path, enc);
      unitPanel.setUnitKind(1);
      unitPanel.setUnitType(3);
      // The type is first set to 3 and then changed to 2 on DF700XS, which matches initPanel.
      if (this.isDF700XS) {
    	  unitPanel.setUnitType(2);
      }
      unitPanel.setUnitTypeSub(DfWiringConst.UNIT_INDEX_BASE[this.arrayUnitType][0]);
      unitPanel.setUnitName(
    		  this.cmnBean.unitNameReplace(
    				  DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0]));
      unitPanel.setBackColor(CommonConst.COLOR_PNL_WHITE);
      this.setUnitLogWidth(unitPanel);

      // The head always moves the path by two; a type-3 head covers two paths, and DF700XS moves
      // type 2 units by two as well. Just below, unitCnt[0] is lowered in the caller's array
      // itself, so the head counts toward entry 0.
      path += 2;
      if (path >= this.pathCnt) {
        path = 0;
        enc++;
      }
      // ↑で１台セットされてる為−１
      unitCnt[0]--;
    }
    // ユニット編集（論理構成）
    for (int idx0 = 0; idx0 < unitCnt.length; idx0++) {
      // Entries are placed in array order, and each entry's count is laid down one after another,
      // filling the grid as the copy methods walk it.
      for (int idx1 = 0; idx1 < unitCnt[idx0]; idx1++) {
          if (unitFlag[idx0] == true) {
            // ファイバユニット
            unitType = 3;
          }
          else {
            // SATAユニット
            unitType = 2;
          }
          // The sub type comes from the dialog index table, and the name is then looked up by that
          // sub type in UNIT_NAME_ALL.
          unitSubType = unitIndex[idx0];
          unitPanel = this.dfWiringBean.getLogUnit(path, enc);
          unitPanel.setUnitKind(1);
          unitPanel.setUnitType(unitType);
          unitPanel.setUnitTypeSub(unitSubType);
          unitPanel.setUnitName(
        		  this.cmnBean.unitNameReplace(DfWiringConst.UNIT_NAME_ALL[unitSubType]));
          unitPanel.setBackColor(CommonConst.COLOR_PNL_WHITE);
          this.setUnitLogWidth(unitPanel);
          if (unitType == 3) {
              path += 2;
          }
          else {
        	  if(this.isDF700XS) {
        		  path += 2;
        	  }
        	  else {
        		  path++;
        	  }
          }
          if (path >= this.pathCnt) {
            path = 0;
            enc++;
          }
      }
    }

    // ユニット番号設定
    createLogNumber();
    // ユニット情報をコピー→物理構成
    copyLogToPhy();
    // ユニット番号設定
    createPhyNumber();
  }

  /**
   * 構成パターン読込
   * @param fileName ファイル名
   * @param wtmData 構成パターンデータ
   * @return 読込結果
   */
  public boolean createLoad(String fileName, String wtmData) {
    // 論理構成の先頭行
    int pathFibre = 0;
    // 物理構成の先頭行
    int rackFibre = 15 * this.pathCnt;
    // Each element is one line split into trimmed fields: a row label, a unit text such as a name
    // followed by '#' and a number, and an optional third field.
    Vector rowVector = new Vector();
    StringTokenizer tokVal  = null;
    Vector itemVector = null;
    String[][] itemStr = null;

    String strUnit = "";

    // The text needs exactly 15 rows per path and 12 per rack, logical rows first. For example,
    // pathCnt 2 and rackCnt 2 need 30 + 24 = 54 lines.
    int row = 15 * this.pathCnt + 12 * this.rackCnt;
    String wkBaseName0 = DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][0];
    String wkBaseName1 = DfWiringConst.UNIT_NAME_BASE[this.arrayUnitType][1];
    String wkExtemed1  = DfWiringConst.UNIT_NAME_EXTEND[this.arrayUnitType][0];
    String wkExtemed2  = DfWiringConst.UNIT_NAME_EXTEND[this.arrayUnitType][1];
    // ユニットコード
    HashMap unitCodeMap = new HashMap();
    // The value is the code used both as the unit's sub type and as the column in
    // UNIT_CONNECT_CHECK_TABLE. The key is the part of the unit text before '#'.
    unitCodeMap.put("RKL(BD)", new Integer(1));
    unitCodeMap.put("RK(Fibre)", new Integer(2));
    unitCodeMap.put("RKH/RKHE", new Integer(3));
    unitCodeMap.put("RKXS(SATA)", new Integer(4));
    unitCodeMap.put("RKS(Fibre)", new Integer(5));
    unitCodeMap.put("RKM(Fibre)", new Integer(6));
    // Putting the same key a second time replaces the earlier value, so RKH/RKHE resolves to 7.
    unitCodeMap.put("RKH/RKHE", new Integer(7));
    unitCodeMap.put("RKH", new Integer(7));
    unitCodeMap.put("RKA(Fibre)", new Integer(8));
    unitCodeMap.put("RKA(J)(Fibre)", new Integer(8));
    unitCodeMap.put("RKAJ(Fibre)", new Integer(9));
    unitCodeMap.put("RKAATL(SATA)", new Integer(10));
    unitCodeMap.put("RKAAT(SATA)", new Integer(11));
    unitCodeMap.put("RKAJATL(SATA)", new Integer(12));
    unitCodeMap.put("RKAJAT(SATA)", new Integer(13));

    int cnt0 = 0;
    String key  = "";

    // A space is appended before splitting, so a line ending in a comma still yields a last token.
    // StringTokenizer skips empty fields: "P0,, " gives ["P0", ""], while "P0,RK #01, " gives
    // three fields.
    try {
      // 構成パターン取得
      BufferedReader br = new BufferedReader(new StringReader(wtmData));
      String stData;
      while ((stData = br.readLine()) != null) {
        // カンマ区切りで行を単語分離
        tokVal = new StringTokenizer(stData + " ", ",");
        itemVector = new Vector();
         while (tokVal.hasMoreTokens()) {
          itemVector.add(tokVal.nextToken().trim());
        }
        rowVector.add(itemVector);
      }
      br.close();
    } catch (Exception ex) {
      // A read failure returns false without any message.
      return false;
    }

    // A wrong line count is refused with message 106 before any field is examined.
    if (rowVector.size() != row) {
      // 定義行数が不一致
      this.msgDialog.msgDisp(106, "");
      return false;
    }

    itemStr = new String[row][3];
    for (int ikLoop = 0; ikLoop < row; ikLoop++) {
      itemVector = (Vector)rowVector.get(ikLoop);

      int max = itemVector.size();
      // Every row must have 2 or 3 fields. Each row array is sized to fit, so later code checks
      // its length before reading field 2.
      if (max != 2 && max != 3) {
          // 定義項目が不一致
          this.msgDialog.msgDisp(106, "");
          return false;
      }
      itemStr[ikLoop] = new String[max];
      itemVector.toArray(itemStr[ikLoop]);

    }

    // モデルによってユニット名称を置き換える
    if(this.arrayUnitType == 1) {
      // Model 1 accepts generic names. When the first logical or first physical row holds a "SATA
      // #00" entry, the first logical row takes base name 0, the first physical row takes base
      // name 1, and every other row takes extended name 0.
      if ((itemStr[pathFibre][1].indexOf("SATA #00") != -1)
               || (itemStr[rackFibre][1].indexOf("SATA #00") != -1)) {
        for (cnt0 = 0; cnt0 < row; cnt0++) {
          strUnit = itemStr[cnt0][1];
          if(cnt0 == pathFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("SATA", wkBaseName0);
          }
          else if(cnt0 == rackFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("SATA", wkBaseName1);
          }
          else { //Extended
            itemStr[cnt0][1] = strUnit.replaceAll("SATA", wkExtemed1);
          }
        }
      }
    }
    else if (this.arrayUnitType == 3) {
      // Model 3 does the same with "Fibre" and also replaces "SATA" with extended name 1 in every
      // row.
      if ((itemStr[pathFibre][1].indexOf("Fibre #00") != -1)
               || (itemStr[rackFibre][1].indexOf("Fibre #00") != -1)) {
        for (cnt0 = 0; cnt0 < row; cnt0++) {
          strUnit = itemStr[cnt0][1];
          if(cnt0 == pathFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("Fibre", wkBaseName0);
          }
          else if(cnt0 == rackFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("Fibre", wkBaseName1);
          }
          else { //Extended
            itemStr[cnt0][1] = strUnit.replaceAll("Fibre", wkExtemed1);
          }
          itemStr[cnt0][1] = itemStr[cnt0][1].replaceAll("SATA", wkExtemed2);
        }
      }
    }
    else if (this.arrayUnitType == 4) {
      // Model 4 first normalises the first rack row, then rewrites the names, with "Controller"
      // marking the first physical row.
      if(itemStr[rackFibre][1].indexOf("RKH/RKHE(Fibre)") != -1) {
        itemStr[rackFibre][1] = "RKH/RKHE";
      }
      if ((itemStr[pathFibre][1].indexOf("Fibre #00") != -1)
               || (itemStr[rackFibre][1].indexOf("Controller")   != -1)) {
        for (cnt0 = 0; cnt0 < row; cnt0++) {
          strUnit = itemStr[cnt0][1];
          if(cnt0 == pathFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("Fibre", wkBaseName0);
          }
          else if(cnt0 == rackFibre) {
            itemStr[cnt0][1] = strUnit.replaceAll("Controller", wkBaseName1);
          }
          else { //Extended
            itemStr[cnt0][1] = strUnit.replaceAll("Fibre", wkExtemed1);
          }
          itemStr[cnt0][1] = itemStr[cnt0][1].replaceAll("SATA", wkExtemed2);
        }
      }
    }
    else if (this.arrayUnitType == 9) {
    	// Model 9 only normalises a first physical row that contains RKH.
    	if(itemStr[rackFibre][1].indexOf("RKH") != -1) {
    		itemStr[rackFibre][1] = "RKH/RKHE";
    	}
    }

    // At least one of the two first rows must hold this model's base name. Otherwise the file is
    // taken to belong to another model.
    if ((itemStr[pathFibre][1].indexOf(wkBaseName0) == -1)
        && (itemStr[rackFibre][1].indexOf(wkBaseName1) == -1)) {
      this.msgDialog.msgDisp(106, "");
      return false;
    }
    // For model 9, the first logical row and the second physical row must each be empty or contain
    // RKAJ(Fibre).
    if (this.arrayUnitType == 9) {
      if (!"".equals(itemStr[pathFibre][1])
          && itemStr[pathFibre][1].indexOf("RKAJ(Fibre)") == -1) {
        this.msgDialog.msgDisp(106, "");
        return false;
      }
      if (!"".equals(itemStr[rackFibre + 1][1])
          && itemStr[rackFibre + 1][1].indexOf("RKAJ(Fibre)") == -1) {
        this.msgDialog.msgDisp(106, "");
        return false;
      }
    }

    // ユニットの接続可否チェック（論理構成）
    int index = 0;
    // A row is used only when its label equals the expected path name. A mislabelled row does not
    // advance index, so it is compared again against the labels that follow.
    for (int path = 0; path < this.pathCnt; path++) {
      for (int enc = 0; enc < 15; enc++) {
        if (DfWiringConst.PATH_NAME[path].equals(itemStr[index][0])) {
          strUnit = itemStr[index][1].trim();
          if (!"".equals(strUnit)) {
            // The key is the trimmed text before '#'. An unknown key, or one that the model's
            // connect table forbids, refuses the file.
            int sep = strUnit.indexOf("#");
            if (sep == -1) {
              key = strUnit.trim();
            }
            else {
              key = strUnit.substring(0, sep).trim();
            }
            Integer unitCode = (Integer)unitCodeMap.get(key);
            if (unitCode == null
                || !DfWiringConst.UNIT_CONNECT_CHECK_TABLE[this.arrayUnitType][unitCode.intValue()]) {
              this.msgDialog.msgDisp(106, "");
              return false;
            }
            // DF700XS はパス1を使用しない
            if (this.isDF700XS && path == 1) {
              this.msgDialog.msgDisp(106, "");
              return false;
            }
          }
          index++;
        }
      }
    }
    // ユニットの接続可否チェック（物理構成）
    for (int rack = 0; rack < this.rackCnt; rack++) {
      for (int slot = 0; slot < 12; slot++) {
        if (DfWiringConst.RACK_NAME[rack].equals(itemStr[index][0])) {
          strUnit = itemStr[index][1].trim();
          if (!"".equals(strUnit)) {
            int sep = strUnit.indexOf("#");
            if (sep == -1) {
              key = strUnit.trim();
            }
            else {
              key = strUnit.substring(0, sep).trim();
            }
            Integer unitCode = (Integer)unitCodeMap.get(key);
            if (unitCode == null
                || !DfWiringConst.UNIT_CONNECT_CHECK_TABLE[this.arrayUnitType][unitCode.intValue()]) {
              this.msgDialog.msgDisp(106, "");
              return false;
            }
          }
          index++;
        }
      }
    }
    //---------チェックここまで

    /******  ここからファイルの情報をPanelに展開  ******/

    // パネルを初期化
    clrUnitLog();
    // The panels are cleared only after every check has passed, so a refused file leaves the
    // current layout as it was.
    clrUnitPhy();

    String enclNum = "";
    UnitPanel  unitPanelSta = null;

    //論理構成
    index = 0;
    for (int path = 0; path < this.pathCnt; path++) {
      for (int enc = 0; enc < 15; enc++) {
        if (DfWiringConst.PATH_NAME[path].equals(itemStr[index][0])) {
          unitPanelSta = this.dfWiringBean.getLogUnit(path, enc);
          strUnit = itemStr[index][1].trim();
          // 色をクリア
          unitPanelSta.setBackColor(CommonConst.COLOR_PNL_WHITE);
          if(!"".equals(strUnit)) {
            int sep = strUnit.indexOf("#");
            enclNum = "";
            if (sep == -1) {
              key = strUnit.trim();
            }
            else {
              enclNum = strUnit.substring(sep).trim();
              key = strUnit.substring(0, sep).trim();
            }
            // The type is worked out from the key text: names with Fibre, RKL(BD) or RKH/RKHE
            // become type 3, and names with SATA become type 2. The map lookup below succeeds
            // because the same keys passed the checks above.
            if(key.indexOf("Fibre") != -1
                || key.indexOf("RKL(BD)") != -1
                || key.indexOf("RKH/RKHE") != -1) {
              unitPanelSta.setUnitType(3);
            }
            else if (key.indexOf("SATA") != -1) {
              unitPanelSta.setUnitType(2);
            }

            unitPanelSta.setUnitTypeSub(((Integer)unitCodeMap.get(key)).intValue());
            unitPanelSta.setUnitName(this.cmnBean.unitNameReplace(key));
            unitPanelSta.setUnitNumber(enclNum);
            unitPanelSta.setUnitKind(1);

            // 増設
            if(itemStr[index].length > 2 && itemStr[index][2].indexOf("Additional") != -1) {
              unitPanelSta.setUnitKind(2);
              unitPanelSta.setBackColor(CommonConst.COLOR_PNL_ORANGE);
            }
          }
          // The width is set once the type is known, so filled and empty grid positions get the
          // right size.
          this.setUnitLogWidth(unitPanelSta);
          index++;
        }
      }
    }

    //DF700XSの場合パス1を無効化する
    if (this.isDF700XS) {
    	this.disableUnitLog_Path1();
    }

    // 物理構成
    UnitPanel  unitPanelEnd = null;
    int unitType = 0;
    int path     = 0;  // 使用経路
    for (int rack = 0; rack < this.rackCnt; rack++) {
      for (int slot = 0; slot < 12; slot++) {
        // Each physical row goes to its own fixed slot rack * 12 + slot, so unlike copyLogToPhy
        // the file keeps any gaps between units.
        int unit = rack * 12 + slot;
        if (DfWiringConst.RACK_NAME[rack].equals(itemStr[index][0])) {
          unitPanelEnd = this.dfWiringBean.getPhyUnit(unit);
          strUnit = itemStr[index][1].trim();
          // 色をクリア
          unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_WHITE);
          if(!"".equals(strUnit)) {
            int sep = strUnit.indexOf("#");
            enclNum = "";
            if (sep == -1) {
              key = strUnit.trim();
            }
            else {
              enclNum = strUnit.substring(sep).trim();
              key = strUnit.substring(0, sep).trim();
            }
            if(key.indexOf("Fibre") != -1
                || key.indexOf("RKL(BD)") != -1
                || key.indexOf("RKH/RKHE") != -1) {
              unitType = 3;
            }
            else if (key.indexOf("SATA") != -1) {
              unitType = 2;
            }

            unitPanelEnd.setUnitType(unitType);
            unitPanelEnd.setUnitTypeSub(((Integer)unitCodeMap.get(key)).intValue());
            // 表示名称取得
            unitPanelEnd.setUnitName(this.cmnBean.unitNameReplace(key));
            unitPanelEnd.setUnitNumber(enclNum);
            // Slot 0 is marked on every path, like the DFH central unit in copyLogToPhy.
            if(unit == 0) {
              // 先頭ユニットは全経路を使用
              unitPanelEnd.setUnitKind(1);
              for (int cnt1 = 0; cnt1 < this.pathCnt; cnt1++) {
                unitPanelEnd.setUnitKindPath(cnt1, 1);
              }
              path += 2;
            }
            else {
              // Other units mark the path carried from the earlier filled slots, and a type-3 unit
              // also marks the next path.
              int unitKind = 1;
              // 増設
              if(itemStr[index].length > 2 && itemStr[index][2].indexOf("Additional") != -1) {
                unitKind = 2;
                unitPanelEnd.setBackColor(CommonConst.COLOR_PNL_ORANGE);
              }
              unitPanelEnd.setUnitKind(unitKind);
              unitPanelEnd.setUnitKindPath(path, unitKind);
              if (unitType == 3) {
                unitPanelEnd.setUnitKindPath(path + 1, unitKind);
              }
            }
            //ここでユニットタイプによって経路+=1/+2する
            if (unitType == 3) {
              path += 2;
            }
            else if (unitType == 2) {
              if(this.isDF700XS) {
                path += 2;
              }
              else {
                path++;
              }
            }
            // The path goes back to 0 without moving any enclosure, because only the path flags
            // are being set here.
            if (path >= this.pathCnt) {
              path = 0;
            }
          }
          index++;
        }
      }
    }

    // Rack limits are not stored in the file, so every rack goes back to 12.
    clrMaxUnit();

    //論理・物理レイヤ編集ボタン切り替え
    if ("".equals(itemStr[pathFibre][1].trim())) {
      // An empty first logical row selects editPhy and an empty first physical row selects
      // editLog; otherwise, whichever layer is currently hidden decides.
      this.editPhy();
    }else if ("".equals(itemStr[rackFibre][1].trim())) {
      this.editLog();
    }else if(!this.dfWiringBean.getLogLayer().isVisible()){
        this.editLog();
    }else if(!this.dfWiringBean.getPhyLayer().isVisible()){
        this.editPhy();
    }
    // Message 104, with the file name, reports success once the layout is shown.
    this.msgDialog.msgDisp(104, fileName);
    return true;
  }

  /**
   * 構成パターン保存
   *
   * @return 構成パターン保存結果
   */
  public String createSave() {
    // Writes the same rows that createLoad reads: every grid position path by path, then every
    // rack slot, each as label, unit text and third field.
    StringBuffer    buffer = new StringBuffer();
    String[][] itemStr;
    int index = 0;

    int row = 15 * this.pathCnt + 12 * this.rackCnt;
    UnitPanel unitPanel = null;
    int unitType = 0;

    // 論理構成セーブ用
    itemStr = new String[row][3];
    index = 0;

    for (int path = 0; path < this.pathCnt; path++) {
      for (int enc = 0; enc < 15; enc++) {
        unitPanel = this.dfWiringBean.getLogUnit(path, enc);
        itemStr[index][0] = DfWiringConst.PATH_NAME[path];
        unitType = unitPanel.getUnitType();
        if (unitType != 0) {
          // The unit text is the name, a space, then the number, so createLoad splits it again at
          // '#' when the number carries one.
          itemStr[index][1] = (unitPanel.getUnitName() + " "
                                  + unitPanel.getUnitNumber());
          if (unitPanel.getUnitKind() != 2 ) {
            // A single space fills the third field, so together with the space createLoad appends,
            // even an empty row still splits into exactly two fields.
            itemStr[index][2] = " ";
          }
          else {
            itemStr[index][2] = "Additional";
          }
        }
        else {
          itemStr[index][1] = "";
          itemStr[index][2] = " ";
        }
        index++;
      }
    }

    // 物理構成セーブ用
    int unit = 0;
    int unitKind = 0;
    for (int rack = 0; rack < this.rackCnt; rack++) {
      for (int slot = 0; slot < 12; slot++) {
        unit = rack * 12 + slot;
        unitPanel = this.dfWiringBean.getPhyUnit(unit);
        itemStr[index][0] = DfWiringConst.RACK_NAME[rack];
        unitType = unitPanel.getUnitType();
        if (unitType != 0) {
          itemStr[index][1] =
             (unitPanel.getUnitName() + " " + unitPanel.getUnitNumber());
          unitKind = unitPanel.getUnitKind();
          if (unitKind != 2) {
            itemStr[index][2] = " ";
          }
          else {
            itemStr[index][2] = "Additional";
          }
        }
        else {
          itemStr[index][1] = "";
          itemStr[index][2] = " ";
        }
        index++;
      }
    }

    // Each row ends with "\n", one line per row, so the line count matches what createLoad
    // expects.
    for (int rLoop0=0; rLoop0 < row; rLoop0++) {
      buffer.append(itemStr[rLoop0][0]);
      buffer.append(",");
      buffer.append(itemStr[rLoop0][1]);
      buffer.append(",");
      buffer.append(itemStr[rLoop0][2]);
      buffer.append("\n");
    }

    return buffer.toString();
  }

    /**
      * ユニットデータ設定
      *
      * @param bean ユニットデータＢｅａｎ
      */
    public void setUnitBean(UnitBean bean) {
      // Copies every physical slot's kind, path flags, name, number, type and sub type into the
      // bean.
      UnitPanel unitPanel = null;
      int unit = 0;
      for (unit = 0; unit < this.unitCnt; unit++) {
        unitPanel = this.dfWiringBean.getPhyUnit(unit);

        bean.setPhyUnitKind(unit, unitPanel.getUnitKind());
        for (int path = 0; path < this.pathCnt; path++) {
          bean.setPhyUnitKindPath(path, unit, unitPanel.getUnitKindPath(path));
        }
        bean.setPhyUnitName(unit, unitPanel.getUnitName());
        bean.setPhyUnitNumber(unit, unitPanel.getUnitNumber());
        bean.setPhyUnitType(unit, unitPanel.getUnitType());
        bean.setPhyUnitTypeSub(unit, unitPanel.getUnitTypeSub());
      }
      // After the loop, slot 0's type in the bean is set to 1, whatever the panel holds.
      bean.setPhyUnitType(0, 1);

    }
}
