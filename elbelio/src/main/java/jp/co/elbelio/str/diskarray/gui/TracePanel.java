/*
 * Maintenance panel that collects controller trace files, autonomous dumps and configuration text
 * files from a disk array unit into a user-chosen directory. createCenterPanel builds the
 * controller, output-type, trace-source and path widgets, and it must run before reset,
 * checkParameter or apply, which all read them. checkParameter turns the controller checkboxes
 * into the mode bit mask that apply then hands to the trace and dump writers. apply runs the trace
 * files, the TRACE2 file, the dumps and, on DF500, the RAID and system-parameter files in that
 * order, and it stops at the first step that returns an exception. That exception is stored in a
 * field so that getEndMessage and endApply can report it after apply returns. Which trace kinds
 * and file names are written depends on DF type and on revision checks.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *  トレース情報採取パネル
 */
public class TracePanel extends MaintePanel implements ItemListener {
    /**
     * Two controller checkboxes: index 0 is CTL0 and index 1 is CTL1. They are null until
     * createCenterPanel runs.
     */
    private JCheckBox ctlCheck[];
    /**
     * Index 0 selects trace output and index 1 selects dump output. Ticking index 0 also enables
     * the trace-source radio buttons.
     */
    private JCheckBox infoSelectCheck[];
    /**
     * Radio buttons in one ButtonGroup. Index 0 sends traceInfo 0 and index 1 sends traceInfo 1 to
     * DF_CreateTraceFile.
     */
    private JRadioButton traceInfoCheck[];
    private JTextField outPathField;

    /**
     * Controller bits in mode. Bit value minus one gives the controller number (1 becomes 0, 2
     * becomes 1), and outputDumpFiles tests bit ctr+1 for controller ctr.
     */
    private final int CTL0_SELECT = 0x01;
    private final int CTL1_SELECT = 0x02;
    /**
     * Both bits set (0x03) means each trace kind and each dump is written once per controller.
     */
    private final int DUAL_SELECT = (CTL0_SELECT | CTL1_SELECT);

    // 選択されたコントローラ
    private int mode;

    // 採取中に発生した例外
    private DiskArrayException exception = null;
    
    /**
     *  アプリケーション側が発行するログ
     */
    private static String appLogMessage[] = {
    	"Interrupt",
    	"HostCommand",
    	"DriveCommand",
    	"Module",
    	"SSB",
    	"Error Display",
    	"Obstacle",
    	"Down",
    	"Drive Detache",
    	"LU Change",
    	"SVP Panel",
    	"Job",
    	"Link Service Command",
    };

    /**
     * トレース情報種別
     * 
     * 1行目が通常用
     * 2行目が共通サポート(isCommonSupport)用
     */
    private static int kinds[][] = 
        {{ 
            0x00, 0x01, 0x02, 0x03, 0x05, 0x06, 0x07, 0x08, 0x0B, 0x09, 0x0A, 0x04, 0x0D,
        	0x0C, 
			0x0E,
			0x0F, 0x10,
			0x11,
			0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x19, 0x1A, 0x1B, 0x1C, 0x1D, 0x1E
		 },
         {
             0xFF, 0xFE, 0x1B, 0x1C
         }};	


    /**
     * トレースファイル名
     * 
     * 1行目がDFType 2以外用
     * 2行目がDFType 2用
     * 3行目が共通サポート(isCommonSupport)用
     */
    private static String fileNames[][] = 
        {{ 
            "Inter", "Host", "Drv", "Module", "Ssb", "Err", "Fail", "Down", "Detach", "Luc", "Svptrc", "Job", "Link"
          },
          {
            "s1inter",  "s1host", 		"s1drv", 		"s1module",   "s1ssb",   "s1err", "s1fail", "s1down", "s1detach", "s1luc", 	"s1onope",   "s1job",  "s1link",
          	"s1hard",   "s1fend",  		"s1bobs", 		"s1blink", 	  "s1bmodu", "s1fcint", "s1fcmodu",
          	"s1premf",  "s1gijif", 		"s1easyf",		"s1preof",	  "s1beasyf",
          	"s1ses", 	"s1share", 		"s1msgcom",     "s1msgfls",   "s1tcptrc", "s1serial"
            },
          {
              "s1pcktrc", "s1flstrc", "s1msgcom", "s1msgfls"
          }
        };

    // TRACE2のメッセージログ種別
    private static int[] vrsKinds = {
        0x00
    };

    // TRACE2の出力ファイル名
    private static String[] vrsfileNames = {
        "vrs"
    };

    /**
     * Widgets are not built here. createCenterPanel creates them later.
     */
    public TracePanel() {
    }

    /**
     * Returns four titled rows (controllers, output type, trace source, output path) built by
     * MakeTablePanel. It also registers this panel as the item listener of the output-type
     * checkboxes.
     */
    public JPanel createCenterPanel() {
        JPanel buttonPanel, panel[];
        ButtonGroup radioValueGroup;
        JPanel tablePanel;
        String titleStrings[];
        Component components[];
        GridBagLayout gb;
        GridBagConstraints gbc;
        int i;

        buttonPanel = new JPanel();
        panel = new JPanel[4];

        radioValueGroup = new ButtonGroup();

        ctlCheck = new CCheckBox[2];
        infoSelectCheck = new CCheckBox[2];
        traceInfoCheck = new CRadioButton[2];

        ctlCheck[0] = new CCheckBox(DiskArrayUtility.getLabelStr("CTL0"));
        ctlCheck[1] = new CCheckBox(DiskArrayUtility.getLabelStr("CTL1"));

        infoSelectCheck[0] = new CCheckBox(DiskArrayUtility.getLabelStr("TRACE"));
        infoSelectCheck[1] = new CCheckBox(DiskArrayUtility.getLabelStr("DUMP"));

        traceInfoCheck[0] = new CRadioButton(DiskArrayUtility.getLabelStr("CUR_MEM_INF"));
        traceInfoCheck[1] = new CRadioButton(DiskArrayUtility.getLabelStr("SYS_DRV_INF"));

        outPathField = new CTextField();

        // Runs ctlCheck.length times, which is 2, for all three arrays; this works because each
        // array holds exactly two widgets.
        for (i = 0; i < this.ctlCheck.length; i++) {
            this.ctlCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            this.infoSelectCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            this.traceInfoCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            // The group lets only one trace source be selected at a time.
            radioValueGroup.add(traceInfoCheck[i]);
        }

        gb = new GridBagLayout();
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(2, 4, 2, 4);

        for (i = 0; i < panel.length; i++) {
            panel[i] = new JPanel();
            panel[i].setLayout(gb);
        }

        // REMAINDER ends the grid row after each checkbox or radio button, so the entries in each
        // panel stack vertically.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(this.ctlCheck[0], gbc);
        panel[0].add(this.ctlCheck[0]);
        gb.setConstraints(this.ctlCheck[1], gbc);
        panel[0].add(this.ctlCheck[1]);

        gb.setConstraints(this.infoSelectCheck[0], gbc);
        panel[1].add(this.infoSelectCheck[0]);
        gb.setConstraints(this.infoSelectCheck[1], gbc);
        panel[1].add(this.infoSelectCheck[1]);

        gb.setConstraints(this.traceInfoCheck[0], gbc);
        panel[2].add(this.traceInfoCheck[0]);
        gb.setConstraints(this.traceInfoCheck[1], gbc);
        panel[2].add(this.traceInfoCheck[1]);

        // Only the path field stretches horizontally. gridwidth is reset to 1 because the field is
        // the only component in its row.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;

        gb.setConstraints(this.outPathField, gbc);
        panel[3].add(this.outPathField);

        titleStrings = new String[4];
        components = new Component[4];

        titleStrings[0] = DiskArrayUtility.getLabelStr("CTL_INFO");
        titleStrings[1] = DiskArrayUtility.getLabelStr("OUTPUT_INFO");
        titleStrings[2] = DiskArrayUtility.getLabelStr("OUT_TRACE_INFO");
        titleStrings[3] = DiskArrayUtility.getLabelStr("FILE_INFO");

        for (i = 0; i < components.length; i++) {
            components[i] = panel[i];
        }

        MakeTablePanel makeTable = new MakeTablePanel();
        tablePanel = makeTable.makeTable(titleStrings, components);

        // Only the TRACE and DUMP checkboxes are listened to. Toggling TRACE enables or disables
        // the trace-source buttons through itemStateChanged.
        this.infoSelectCheck[0].addItemListener(this);
        this.infoSelectCheck[1].addItemListener(this);

        return tablePanel;
    }

    public void reset() {
        enabledItems();
    }

    /**
     * Restores defaults: both controllers selected, the first trace source chosen, trace on, dump
     * off and an empty path. It then disables whatever the unit cannot use. The calls here only
     * disable widgets and never re-enable them.
     */
    private void enabledItems() {
        this.ctlCheck[0].setSelected(true);
        this.ctlCheck[1].setSelected(true);

        traceInfoCheck[0].setSelected(true);

        infoSelectCheck[0].setSelected(true);
        infoSelectCheck[1].setSelected(false);

        outPathField.setText("");

        // When the unit config is 0, only CTL0 stays selected and both controller boxes are
        // locked, so checkParameter always yields CTL0_SELECT.
        if (dfu.getUnitConfig() == 0) {
            ctlCheck[0].setEnabled(false);
            ctlCheck[1].setEnabled(false);
            ctlCheck[1].setSelected(false);
        }

        // Dump output can stay enabled only on DF500, and only when checkRevision("0502") is true.
        if (dfu.getDFType() == DFUnit.DF500) {
            if (!dfu.checkRevision("0502")) {
                infoSelectCheck[1].setEnabled(false);
            }
        } else {
            infoSelectCheck[1].setEnabled(false);
        }

        enabledTraceInfo(true);
    }

    /***************************************************************************
     * トレース情報種別のラジオボタンの有効・無効を切り替える
     * 
     * @param b 有効にするか
     **************************************************************************/
    private void enabledTraceInfo(boolean b) {
        traceInfoCheck[0].setEnabled(b);
        traceInfoCheck[1].setEnabled(b);
    }

    /**
     * Ignores which item changed and reads the TRACE checkbox directly. Clearing it greys out both
     * trace-source buttons.
     */
    public void itemStateChanged(ItemEvent e) {
        if (this.infoSelectCheck[0].isSelected()) {
            enabledTraceInfo(true);
        } else {
            enabledTraceInfo(false);
        }
    }

    public String getTitle() {
        return "Trace";
    }

    public void refresh() throws DiskArrayException {
        // No implementation
    }

    /**
     * 採取対象の選択を検証し、対象コントローラを決定する。
     * 不正な選択のときはメッセージキーを返す。
     */
    public String checkParameter() {
        // 情報採取を実行初期化時にログを出力しておく

        DiskArrayUtility.putAppLog("Trace Information: " + "Information Output");
        
        // mode is cleared first, so on either error return it stays 0 and no controller bit is
        // set.
        mode = 0;
        String res = null;

        // The missing-output check runs before the controller check. With nothing ticked at all,
        // "SELECT_TRACE" is returned and not "CTL_NOTSELECT".
        if (infoSelectCheck[0].isSelected() == false && infoSelectCheck[1].isSelected() == false) {
            res = ("SELECT_TRACE");
            return res;
        }

        if (ctlCheck[0].isSelected() && ctlCheck[1].isSelected()) {
            this.mode = DUAL_SELECT;
        } else if (ctlCheck[0].isSelected()) {
            this.mode = CTL0_SELECT;
        } else if (ctlCheck[1].isSelected()) {
            this.mode = CTL1_SELECT;
        } else {
            res = ("CTL_NOTSELECT");
        }

        return res;
    }

    /**
     * Always returns true, even on failure; the outcome is carried only by the exception field. It
     * relies on mode having been set by an earlier checkParameter call.
     */
    public boolean apply() throws DiskArrayException {
        String basePath;
        String separator;

        exception = null;
        basePath = outPathField.getText();

        if (basePath == null) {
            basePath = "";
        }

        separator = System.getProperty("file.separator");

        // Appends a separator only to a non-empty path that lacks one. For example, with separator
        // "/", "out" becomes "out/", while an empty path stays empty so plain file names are
        // passed on.
        if (basePath != null && !basePath.endsWith(separator) && basePath.length() > 0) {
            basePath += separator;
        }

        // TRACE2 output is attempted only if every ordinary trace kind succeeded.
        if (infoSelectCheck[0].isSelected() == true) {
            exception = outputTraceFiles(mode, basePath);
            if (exception == null) {
                exception = outputVrsInformation(basePath);
            }
        }

        if (exception == null && infoSelectCheck[1].isSelected() == true) {
            exception = outputDumpFiles(mode, basePath);
        }

        // The RAID and system-parameter files are written only on DF500, after trace and dump
        // steps that raised no exception.
        if (exception == null && dfu.getDFType() == DFUnit.DF500) {
            exception = outputConstituteFile(basePath);
        }

        return true;
    }

    /**
     * On failure this returns an empty string, and the error is shown by endApply instead.
     */
    public String getEndMessage() {
        String endMsg = "";

        if (exception == null) {
            endMsg = DiskArrayUtility.getConfirmStr("TRACE_END");
        }

        return endMsg;
    }

    /** 
     * 情報採取完了・失敗メッセージをエラー表示ウィンドウで表示する
     */
    public void endApply() {
        if (exception != null) {
            MessageDialog.display(getParent(), exception);
        } else {
            MessageDialog.display(getParent(), DiskArrayUtility.getConfirmStr("TRACE_END"));
        }
    }

    /***************************************************************************
     * GUIで指定された情報種別に基づいて、各コントローラのトレース情報を一つずつ採取する。
     * 
     * @param mode trace情報取得対象コントローラ
     * @param basePath trace info path
     **************************************************************************/
    private DiskArrayException outputTraceFiles(int mode, String basePath) {
        // This local variable hides the exception field. It keeps the first error seen across all
        // trace kinds, while later kinds are still attempted.
        DiskArrayException exception = null;
        int ctr;
        String fileName;
        int traceInfo;
        int ctlNo;
        int maxTraceInfo;

        ctlNo = 0;
        traceInfo = 0;

        maxTraceInfo = getTraceMaxCount();

        // If neither radio button is selected, traceInfo stays at its default of 0.
        if (traceInfoCheck[0].isSelected()) {
            traceInfo = 0;
        } else if(traceInfoCheck[1].isSelected()) {
            traceInfo = 1;
        }

        for (ctr = 0; ctr < maxTraceInfo; ctr++) {
            int kind;
            kind = ctr;
            // The file name is fetched before the kind. A null name means the kind is skipped for
            // this unit, so getKind's value is then unused.
            fileName = getFileName(ctr);
            kind = getKind(kind);							// トレースタイプの取得

            if (fileName != null) {
            	DiskArrayException e = null;
            	DiskArrayException e2 = null;
            	
            	// ユーザーが２面（DUALを選択）をした場合
                // ctl0とctl1の両方をログ採取するので２回繰り返し
                if (mode == DUAL_SELECT) {

                	// Both controllers are always attempted. If both fail, CTL1's exception
                	// replaces CTL0's for this kind.
                	e = putTraceData(traceInfo, kind, 0, fileName, basePath); 
                    e2 = putTraceData(traceInfo, kind, 1, fileName, basePath); 
                    if (e2 != null){
                    	e = e2;
                    }
                    
                } else {
                	// mode - 1 maps CTL0_SELECT (1) to controller 0 and CTL1_SELECT (2) to
                	// controller 1.
                	e = putTraceData(traceInfo, kind, mode - 1, fileName, basePath); 
                }
                if (exception == null){
                	exception = e;
                }
            }
            fileName = null;
        }

        return exception;
    }

    private DiskArrayException putTraceData(int traceInfo, int kind, int ctlNo, String fileNamePrefix, String basePath) {
    	
        DiskArrayException exception = null;
        String filePath;
        StringBuffer buff = new StringBuffer();

        // The controller number becomes the suffix. For example, prefix "Host", controller 1 and
        // base "out/" give "out/Host.01".
        buff.append(fileNamePrefix);
        buff.append(".0");
        buff.append(ctlNo);
        fileNamePrefix = buff.toString();

        filePath = basePath + fileNamePrefix;

            try {
				dfu.getUtility().DF_CreateTraceFile(dfu, traceInfo, kind, ctlNo, filePath);
			} catch (DiskArrayException ex) {
				exception = ex;
			}

        return exception;
    }

    /***************************************************************************
     * VRS情報(TRACE2)をファイルに出力する。
     * 
     * @return 例外
     **************************************************************************/
    private DiskArrayException outputVrsInformation(String basePath) {
        // Writes at most one TRACE2 file, because getVrsMaxCount returns 0 or 1. If a later
        // iteration failed, its exception would overwrite an earlier one.
        int trace2Kind;
        String fileName;
        DiskArrayException exception = null;
        int maxFileNum;
        int i;

        trace2Kind = 0;
        maxFileNum = 1;
        maxFileNum = getVrsMaxCount();

        for (i = 0; i < maxFileNum; i++) {
            try {
                trace2Kind = getTrace2Kind(i);
                // The kind value itself is used as the index into vrsfileNames. Kind 0 selects
                // "vrs", which is written as basePath + "vrs".
                fileName = getTrace2Filename(trace2Kind);
                DiskArrayUtility.putAppLog("trace2 out: " + fileName);

                dfu.getUtility().DF_CreateTraceFile2(dfu, trace2Kind, basePath + fileName);
            } catch (DiskArrayException ex) {
                exception = ex;
            }
        }

        return exception;
    }

    private int getVrsMaxCount() {
        int count = 0;
        // TRACE2 output exists only when checkRevision("x5x8") is true; otherwise the loop in
        // outputVrsInformation does not run.
        if (dfu.checkRevision("x5x8")) {
            count = 1;
        }

        return count;
    }

    private int getTrace2Kind(int index) {
        return vrsKinds[index];
    }

    private String getTrace2Filename(int index) {
        return vrsfileNames[index];
    }

    /***************************************************************************
     * 該当するコントローラの自律ダンプを採取する。
     * 
     * @param mode 対象コントローラ
     * @param basePath 出力先ベースパス
     * @return 例外
     **************************************************************************/
    private DiskArrayException outputDumpFiles(int mode, String basePath) {
        // Writes "ctlfdump.00" for controller 0 and "ctlfdump.01" for controller 1. Each dump is
        // tried on its own, and the exception from the last failing controller is returned.
        DiskArrayException exception = null;
        String filePath;
        String basePath2;
        int ctr;

        basePath2 = basePath;

        for (ctr = 0; ctr < 2; ctr++) {
            // ctr+1 is the controller's bit: ctr 0 tests 0x01 and ctr 1 tests 0x02. For
            // DUAL_SELECT (0x03) both pass.
            if ((mode & (ctr+1)) == (ctr+1)) {
                filePath = basePath2 + "ctlfdump.0" + ctr;
                                    
                    try {
						dfu.getUtility().DF_OutputAutoDump(dfu, ctr, filePath);
					} catch (DiskArrayException ex) {
						exception = ex;
					}
            }

            filePath = null;
        }

        return exception;
    }

    /***************************************************************************
     * 現在のraid群の状態とシステムパラメータをファイルに書き出す
     * 
     * @param basePath
     * @return 例外
     **************************************************************************/
    private DiskArrayException outputConstituteFile(String basePath) {
        // If raidlu.txt fails, sysprm.txt is not attempted, because both writes share one try
        // block.
        DiskArrayException exception = null;
        String filePath;
        
        filePath = basePath;
        
        try {
            // raidlu.txt 現在のraid群の状態を出力
            dfu.outputRaidLu(filePath + "raidlu.txt");

            // sysprm.txt sysprmをraidlu.txtと同じディレクトリに出力
            int sysKind = 0;
            // The flag is the negation of English mode, so 1 is passed when ConmanMode is not in
            // English mode and 0 when it is.
            boolean englishMode = (!ConmanMode.isEnglishMode());
            dfu.outputSystemParameter(filePath + "sysprm.txt", 1, englishMode?1:0);
            
        } catch(DiskArrayException de) {
            exception = de;
        }

        return exception;
    }

    /**
     * Maps a trace index to its kind code. Row 1 of kinds is used under common support and row 0
     * otherwise. For example, index 4 gives 0x05 and index 11 gives 0x04 from row 0, while index 2
     * gives 0x1B from row 1.
     */
    private int getKind(int ctr) {
        int kind = 0;

        if (this.isCommonSupport()) {
            kind = kinds[1][ctr];
        } else {
            kind = kinds[0][ctr];
        }

        return kind;
    }

    /**
     * トレース種別に対応するファイル名を返す。採取対象外のときはnull
     */
    private String getFileName(int ctr) {
        // Returns null to skip a trace index. Any exception, including one from a revision check,
        // also leads to null, so that kind is silently left out.
        try {
            // Index 12 is the "Link"/"s1link" entry. It is written only when the unit reports link
            // service trace support.
            if (ctr == 12 && !dfu.isLinkServiceTraceSupport()) {
                return null;
            }

            // DF500 uses row 2 names under common support and row 1 names otherwise. Row 1 names
            // in the range 25 to 30 also need the listed revision checks to pass.
            if (dfu.getDFType() == DFUnit.DF500) {
                if (this.isCommonSupport()) {
                    return fileNames[2][ctr];
                } else {
                	if (ctr == 25 && !dfu.checkRevision("0503")) {
                        return null;
                    }
                	
                	if (ctr == 26 && !dfu.checkRevision("0504")) {
                        return null;
                    }
                	
                	if (ctr == 27 && !dfu.checkRevision("0504")) {
                        return null;
                    }
                	
                	if (ctr == 28 && !dfu.checkRevision("0504")) {
                        return null;
                    }
                	
                	if (ctr == 29 && !dfu.checkRevision("x5x9")) {
                		return null;
                	}
                	if (ctr == 30 && !dfu.checkRevision("x5x9")) {
                		return null;
                	}
                    
                    return fileNames[1][ctr];
                }
            } else {
            	// DF400 writes every row 0 name. Other types skip index 8 ("Detach") unless
            	// drive-detach tracing is supported, and they always skip 9 ("Luc") and 10
            	// ("Svptrc").
            	if (dfu.getDFType() == DFUnit.DF400) 	{
            	    return fileNames[0][ctr];           
            	} else {
                    if (ctr == 8 && !dfu.isDriveDetachedTraceSupport()) {
                        return null;
                    }
                    
                    if (ctr == 9) {
                        return null;
                    }
                    
                    if (ctr == 10) {
                        return null;
                    }
                    
            	    return fileNames[0][ctr];
            	}
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * The counts match the lengths of the rows used. Common support uses 4 (kinds[1] and
     * fileNames[2]), other DF500 units use 31 (kinds[0] and fileNames[1]), and all other types use
     * 13 (fileNames[0]).
     */
    private int getTraceMaxCount() {
        int count = 0;

        if (dfu.getDFType() == DFUnit.DF500) {
            if (this.isCommonSupport()) {
                count = 4;
            } else {
                count = 31;
            }
        } else {
            count = 13;
        }

        return count;
    }

    /***************************************************************************
     * 共通の枠組みを使うサポートのDFか
     **************************************************************************/
    private boolean isCommonSupport() {
        // Decides whether the four-entry kinds[1] and fileNames[2] tables are used in place of the
        // full ones.
        return dfu.checkRevision("x5xD");
    }

    /**
     * このパネルを表示可能なモードか。
     */
    public boolean isSupport(ConmanMode mode) {
        // The mode argument is not consulted. The panel is hidden for any DF type numerically at
        // or above DF600.
        boolean support = true;
        if(dfu.getDFType() >= DFUnit.DF600) {
            support = false;
        }
        return support;
    }
}
