/*
 * Sets SCSI rate values for controller modules 0 and 1, shown side by side, in the wizard or in a
 * parameter dialog. OK checks and setWizard delegate to the two ScsiCtlPanel objects, and
 * controller 1 is written only when the unit is not single. When isNeedReboot holds,
 * checkParameter asks the frame of the owning dialog whether and when to reboot, and stores the
 * answer in rebootTiming for getRebootTiming. The page is shown only for non-fibre units whose
 * type is not DF350.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ウィザード用SCSIレートパラメータを設定するクラス。
 */
public class WZSCSIRatePanel extends WizardFunctionPanel
{
    /** コントローラモジュール 0, 1 のSCSIレートパラメータ設定パネル */
    ScsiCtlPanel[] ctlpanel;

    /** 再起動タイミング 0:再起動なし 1:即時 2:後回し*/
    private int rebootTiming = 0;


    /**
     * SCSIレートの設定を行う初期パネルを構築する。
     */
    public void layoutInit(){
        ctlpanel  = new ScsiCtlPanel[2];


        GridBagLayout _gbl = new GridBagLayout();

        GridBagConstraints _gbc = new GridBagConstraints();
        _gbc.weightx = 1;
        _gbc.weighty = 1;
        _gbc.insets = new Insets( 2 , 5 , 2 , 2 );
        _gbc.anchor = GridBagConstraints.NORTHWEST;

        // A null wparam stretches the sub-panels horizontally only; otherwise they fill in both
        // directions.
        if( wparam == null ){
            _gbc.fill = GridBagConstraints.HORIZONTAL;
        }else{
            _gbc.fill = GridBagConstraints.BOTH;
        }


        // 両コントローラのパネルを横に並べる
        JPanel _panel = new JPanel();
        // One row and two columns with 5-pixel gaps, so controller 0 appears on the left and
        // controller 1 on the right.
        _panel.setLayout( new GridLayout( 1 , 2 , 5 , 5 ) );


        this.setLayout( _gbl );
        ctlpanel[0] = new ScsiCtlPanel( 0 , dfu , wparam );
        _gbl.setConstraints( ctlpanel[0] , _gbc );
        _panel.add( ctlpanel[0] );

        ctlpanel[1] = new ScsiCtlPanel( 1 , dfu , wparam );
        _gbl.setConstraints( ctlpanel[1] , _gbc );

        _panel.add( ctlpanel[1] );

        _gbl.setConstraints( _panel , _gbc );
        add( _panel );

        reset();
    }


    /**
     * ヘルプ用ページのキーを取得する。
     *
     * @return ヘルプページに対応するキー
     */
    public String getHelpKey(){
        return "";
    }


    /**
     * パネルのタイトルを返す
     *
     * @return タイトル
     */
    public String getTitle(){
        return "SCSI";
    }


    /**
     * OKボタンを押下された場合のチェック
     *
     * @param check 呼び出し元確認
     * @return OKの場合true
     */
    public boolean okPressed(boolean check) throws DiskArrayException{
        // The || short-circuits, so when controller 0 fails, pushokcheck is never called on
        // controller 1; the check argument is passed to both panels as it was received.
        if ((ctlpanel[0].pushokcheck(check) == false) || (ctlpanel[1].pushokcheck(check) == false)) {
            return false;
        }

        return true;
    }


    /**
     *  再起動メッセージ取得
     *
     *@return 再起動が必要な場合の表示文言
     */
    public String getRebootString()
    {
        return  DiskArrayUtility.getConfirmStr( "SCSI_TITLE" );
    }

    /**
     *  再起動の必要性の有無をチェックする
     *
     *@return 無効/有効
     */
    public boolean isNeedReboot()
    {
        // A reboot is needed only when checkRevision accepts "0502"; this result decides whether
        // checkParameter asks the user anything.
        if( dfu.checkRevision( "0502" ) ){
            return true;
        }
        return  false;
    }

    /**
     * WZ用パラメーターが変化したかを確認する。
     *
     * @exception DiskArrayException
     * @return false
     */
    public boolean equals()
        throws DiskArrayException{
        return false;
    }


    /**
     * ウィザード用パラメータを設定する。
     *
     * panelから取得。
     *
     * @exception DiskArrayException
     * @return 設定に成功した場合true
     */
    public boolean setWizard()
        throws DiskArrayException{
        boolean _ctl0OK = true, _ctl1OK = true;

        _ctl0OK = ctlpanel[0].setWizard();
        // Controller 1 is written only on non-single units; otherwise its flag stays true.
        if( !dfu.isSingle() ){
            _ctl1OK = ctlpanel[1].setWizard();
        }
        if( _ctl0OK && _ctl1OK ){
            return true;
        }
        return false;
    }


    /**
     * ウィザード上での表記を設定するためのメソッド。
     *
     * @return  true 表示対象のモデルならtrue。
     */
    public boolean isWZSupport(){
        return isSupport();
    }


    /**
     * SCSIレートのパネルを表すかどうかを判断する。
     *
     * @return  true or false
     */
    public boolean isSupport(){
        if( dfu.isFibre() ){
            return false;
        }

        if( dfu.getDFType() == DFUnit.DF350 ){
            return false;
        }
        return true;
    }


    /**
     * ウィザード上での表記を設定するためのメソッド。
     * パネル名称を返す。
     *
     * @return ウィザード上で表記するパネル名称
     */
    public String getWZTitleString(){
        return "SCSI";
    }


    /**
     * 画面のリセットを行う。
     */
    public void reset(){
        ctlpanel[0].reset();
        ctlpanel[1].reset();
    }


    /**
     * Always returns true, so the caller always performs the FD save check.
     */
    public boolean needFDCheck(){
        // FD保存確認
        return true;
    }


    public String checkParameter(){
        // SCSIレートの再起動確認
        if( isNeedReboot() ){
            // Requires parent to be a ParamTabDialog; any other parent type makes this cast throw
            // ClassCastException.
            UnitDetailFrameBase uFrame = ((ParamTabDialog) parent).getUFrame();

            // 再起動が必要な場合、その旨のメッセージを表示して確認を取る
            int doMainte = uFrame.confirmReboot( parent );

            // キャンセルされた場合は、処理を中断
            if( 0 == doMainte ){
                // A 0 from confirmReboot cancels the apply and resets rebootTiming, so no earlier
                // choice carries over.
                rebootTiming = 0;
                return "PARAMPANEL_APPLY_CANCELED";

            }else if( 1 == doMainte ){
                // 即時再起動の同意を確認
                if( 0 == uFrame.agreeReboot( parent , true , null ) ){
                    // Declining the immediate-reboot agreement also cancels and resets to 0;
                    // agreeing records 1, and any confirmReboot value other than 0 or 1 records 2.
                    rebootTiming = 0;
                    return "PARAMPANEL_APPLY_CANCELED";

                }else{
                    // 即時再起動OK
                    rebootTiming = 1;
                }

            }else{
                // 後回し
                rebootTiming = 2;

            }
        }
        // Returns null so the apply continues, both when no reboot is needed, leaving rebootTiming
        // untouched, and after a choice of 1 or 2.
        return null;
    }


    /**
     * 再起動タイミングを取得します。
     *
     * @return　0:再起動なし、1:即時再起動、2:後回し
     */
    public int getRebootTiming(){
        return rebootTiming;
    }


    /**
     * 設定後メッセージを取得する
     *
     * 上位インターフェースからの取得用
     *
     * @return　設定後メッセージ
     */
    public String getConpleteString(){
        return  DiskArrayUtility.getConfirmStr( "SCSI_CONPLETE" );
    }
}
