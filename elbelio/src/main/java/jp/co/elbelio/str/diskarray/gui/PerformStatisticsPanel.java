/*
 * Settings panel that shows one checkbox per kind of performance statistic and writes the chosen
 * kinds to the unit as a bit mask. Three parallel arrays, indexed by checkbox position, give each
 * kind its title, its bit and the revision it needs. reset loads the unit's mask into the boxes
 * and enables each box by revision. checkParameter builds the mask back from the boxes and asks
 * for confirmation when it is non-zero, and okPressed writes the mask and reads the unit again.
 * layoutInit must run before reset, because reset works on the checkbox panel that layoutInit
 * creates.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 性能情報収集ON/OFFを行うダイアログのクラス
 */
public class PerformStatisticsPanel extends ParamPanel{

    /**
     * Bit for each checkbox, in PFM_TITLE_ARRAY order, which is not ascending: e.g. the drive box
     * (index 4) uses 32 and the back-end box (index 6) uses 16.
     */
    private static final int[] PFM_BIT_ARRAY = {1,2,4,8,32,64,16};

    /** 収集する性能情報種類名(表示用) */
    private static final String[] PFM_TITLE_ARRAY =  {
        DiskArrayUtility.getLabelStr("PFM_STC_PORTINFO"),   //ポート情報
        DiskArrayUtility.getLabelStr("PFM_STC_LUINFO"),     //LU情報
        DiskArrayUtility.getLabelStr("PFM_STC_CACHE"),      //キャッシュ情報
        DiskArrayUtility.getLabelStr("PFM_STC_PROCESSOR"),  //プロセッサ情報
        DiskArrayUtility.getLabelStr("PFM_STC_DRIVE"),      //ドライブ情報
        DiskArrayUtility.getLabelStr("PFM_STC_DRIVE_OPR"),  //ドライブ稼働率情報
        DiskArrayUtility.getLabelStr("PFM_STC_BACKEND") }; //バックエンド情報

    /** 対応したRevision名(空文字は常に対応) */
    private static final String[] PFM_SUPMICRO_ARRAY =  {
        "",             //ポート情報
        "",             //LU情報
        "",             //キャッシュ情報
        "x6x7/A",       //プロセッサ情報
        "x6x7/A",       //ドライブ情報
        "x6x7/A",       //ドライブ稼働率情報
        "x6x7/A" }; //バックエンド情報

    private ScrollableCheckBoxPanel checkPanel;
    /**
     * Mask last read from the unit by reset, or built from the boxes by checkParameter and then
     * written by okPressed.
     */
    private int pfmStatus;

    /**
     * 上部文字列を返す。
     * @param        なし。
     * @return      String　タイトル文字列
     */
    public String getTitle(){
        return("Performance Statistics");
    }

    /**
     * レイアウト初期化。
     * @param        なし。
     * @return      なし。
     */
    public void layoutInit(){
        JPanel buttonPanel = new JPanel(new GridBagLayout());

        checkPanel = new ScrollableCheckBoxPanel(PFM_TITLE_ARRAY);

        // Keeps the preferred width but fixes the preferred height at 300 pixels, whatever the
        // number of boxes.
        Dimension prefSize = checkPanel.getPreferredSize();
        prefSize.height = 300;
        checkPanel.setPreferredSize(prefSize);

        buttonPanel.add(checkPanel,
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH,
                        new Insets(2, 2, 2, 2),
                        0,0));

        String[] title = {DiskArrayUtility.getLabelStr("PFM_STC_TITLE")};
        Component[] command = {buttonPanel};

        MakeTablePanel mtp = new MakeTablePanel();
        JPanel mtpan = mtp.makeTable(title,command);

        setLayout(new GridBagLayout());
        add(mtpan,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                   GridBagConstraints.NORTH,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0),
                                   0, 0));

        // An empty filler in row 1 takes all extra vertical space (weighty 1.0) and keeps the
        // table, whose row has weighty 0, at the top.
        add(new JPanel(),
            new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 0),
                                   0, 0));

        // Fills the new checkboxes from the unit straight away.
        reset();
    }

    /**
     * 情報再取得。
     * @param        なし
     * @return      なし。
     */
    public void reset(){
        pfmStatus = dfu.getPerformanceStatus();
        boolean enabled;

        for(int cnt=0;cnt<PFM_SUPMICRO_ARRAY.length;cnt++){
            String microrev = PFM_SUPMICRO_ARRAY[cnt];
            if(microrev.equals("")){
                enabled =true;
            }
            else{
                // Entries with a revision string are enabled only when the unit passes
                // checkRevision for it.
                enabled = dfu.checkRevision(microrev);
            }

            checkPanel.setCheckBoxEnabled(cnt,enabled);
        }

        for(int cnt=0;cnt<PFM_BIT_ARRAY.length;cnt++){
            // Each entry is a single bit, so the test holds exactly when that bit is set; e.g. a
            // mask of 37 (32+4+1) checks the port, cache and drive boxes.
            if((pfmStatus & PFM_BIT_ARRAY[cnt]) == PFM_BIT_ARRAY[cnt]){
                checkPanel.selectCheckBox(cnt, true);
            }
            else{
                checkPanel.selectCheckBox(cnt, false);
            }
        }
    }


    /**
     * OKPressedアクションの直前にダイアログ表示の設定を行います。
     * @param       なし
     * @return      エラーコード
     */
    public String checkParameter(){
        // Rebuilt from zero so that unchecked boxes clear their bits; the loop looks only at
        // selection and not at whether a box is enabled.
        this.pfmStatus = 0;
        for(int cnt=0;cnt<PFM_BIT_ARRAY.length;cnt++){
            if(checkPanel.isCheckBoxSelected(cnt)){
                this.pfmStatus |= PFM_BIT_ARRAY[cnt];
            }
        }

        // Confirmation is asked only when at least one kind is selected, so a mask of 0 proceeds
        // without a prompt. Cancelling returns the cancel key, and null lets the apply go ahead.
        if(pfmStatus != 0){
            String msg = DiskArrayUtility.getConfirmStr("SET_PERFORMSTATIS");
            if(MessageDialog.CANCEL_STATUS==MessageDialog.inquiry(parent, msg)){
                return "PARAMPANEL_APPLY_CANCELED";
            } 
        }
        return null;
    }

    /**
     * OKPressedアクションを行います。
     * @param                boolean applyFlag
     * @return               常にfalse
     */
    public boolean okPressed(boolean applyflg) throws DiskArrayException{
        // Writes the mask, then reads the unit again so the boxes show what it now reports.
        dfu.setPerformanceStatus(pfmStatus);
        reset();
        return false;
    }

    /**
     * 機能をサポートしているかを調べます。
     * @param                なし
     * @return               サポートしていればtrue
     */
    public boolean isSupport(){
        boolean support = false;
        switch(dfu.getDFType()){
            // Only DF600. A 600H qualifies unless the fourth character of its micro revision
            // is '4'; that charAt needs a revision of at least four characters. Other units need
            // revision "x6x3/E".
            case DFUnit.DF600:
                if(dfu.is600H()){
                    char targetchar = dfu.getMicroRevision().charAt(3);
                    if(targetchar != '4'){
                        support = true;
                    }
                }
                else if(dfu.checkRevision("x6x3/E")){
                    support = true;
                }
                break;
            default:
                break;
        }
        return support;
    }
    /**	
	 * ヘルプキーを返す
	 * @param        なし。
	 * @return      String　ヘルプキー
	 */
	public String getHelpKey(){
		return("");
	}
}
