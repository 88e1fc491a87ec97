/*
 * Lets the user set the disk array's real-time clock in the setup wizard, either by typing a date
 * and time or by letting the panel copy the PC clock. layoutInit builds the method radio buttons
 * and six date and time fields, then shows the device time stored through setTime. Choosing the
 * auto button starts a background thread that rewrites the fields from the PC clock every second.
 * Choosing manual, calling setWizard or calling ThreadStop ends that thread by clearing rtcThread.
 * setWizard records the mode and, in manual mode, runs checkParameter, which validates the fields
 * and builds settingTime; getTime then returns that value, or null in auto mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 初期設定ウィザードのRTC設定パネルクラス
 */
public class WZRTCSettingPanel extends WizardFunctionPanel implements ItemListener , Runnable
{
    /**
     * Index values for setMethodCheck and the values stored in mode: the manual button sits at
     * index 0 and the auto button at index 1.
     */
    static final int MODE_MANUAL = 0;
    static final int MODE_AUTO = 1;
    protected JRadioButton[] setMethodCheck;

    /**
     * Date and time inputs; checkParameter requires exactly four characters in yearField and at
     * most two in each of the others.
     */
    protected JTextField yearField;
    protected JTextField monthField;
    protected JTextField dayField;
    protected JTextField hourField;
    protected JTextField minuteField;
    protected JTextField secondField;

    /**
     * Device clock passed in through setTime; getManualValue shows it, or blanks every field when
     * it is null.
     */
    protected DFTime machineTime;
    /**
     * Built by checkParameter from the typed values in manual mode and returned by getTime.
     */
    protected DFTime settingTime;

    /** 自動時計合わせ用のスレッド */
    protected Thread rtcThread = null;

    /**
     * Assigned only in setWizard; until then it holds 0, which equals MODE_MANUAL.
     */
    protected int mode;

    /**
     * RTC設定パネルのUIを構築する。
     */
    public void layoutInit(){
        setMethodCheck = new JRadioButton[2];

        // The year field gets width 10 against 6 for the others; it is the only field that must
        // hold four characters.
        yearField = new CTextField( 10 );
        monthField = new CTextField( 6 );
        dayField = new CTextField( 6 );
        hourField = new CTextField( 6 );
        minuteField = new CTextField( 6 );
        secondField = new CTextField( 6 );

        setLayout( new BorderLayout() );

        // メソッド選択ラジオボタンの生成
        setMethodCheck[ MODE_MANUAL ] = new CRadioButton( DiskArrayUtility.getLabelStr("DRV_RES") );
        setMethodCheck[ MODE_AUTO ] = new CRadioButton( DiskArrayUtility.getLabelStr("AUTO") );
        // Both buttons report to itemStateChanged, which starts or stops the clock thread as the
        // selection moves.
        setMethodCheck[ MODE_MANUAL ].addItemListener( this );
        setMethodCheck[ MODE_AUTO ].addItemListener( this );


        // Three rows: the method buttons, the date fields and the time fields, each later paired
        // with a label name in makeTable.
        JPanel jpanelA[] = new JPanel[3];

        for( int i=0 ; i<3 ; i++ ){
            jpanelA[i] = new JPanel();
            jpanelA[i].setLayout( new FlowLayout( FlowLayout.LEFT ) );
            jpanelA[i].setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        }

        ButtonGroup group = new ButtonGroup();
        group.add( setMethodCheck[ 0 ] );
        group.add( setMethodCheck[ 1 ] );
        // The listeners are already attached, so selecting manual here also fires itemStateChanged
        // and runs getManualValue once.
        setMethodCheck[MODE_MANUAL].setSelected( true );

        for( int i=0 ; i<2 ; i++ ){
            jpanelA[0].add( setMethodCheck[ i ] );
            setMethodCheck[i].setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        }


        // Labels 0 and 1 use the SRA key and go between the date fields; labels 2 and 3 use the
        // CORON key and go between the time fields.
        JLabel[] label = new JLabel[4];
        for( int i=0 ; i<4 ; i++ ){
            if( i < 2  ){
                label[i] = new CLabel( DiskArrayUtility.getLabelStr("SRA") );
            }else{
                label[i] = new CLabel( DiskArrayUtility.getLabelStr("CORON") );
            }
        }

        jpanelA[1].add( yearField );
        jpanelA[1].add( label[0] );
        jpanelA[1].add( monthField );
        jpanelA[1].add( label[1] );
        jpanelA[1].add( dayField );

        jpanelA[2].add( hourField );
        jpanelA[2].add( label[2] );
        jpanelA[2].add( minuteField );
        jpanelA[2].add( label[3] );
        jpanelA[2].add( secondField );

        Component[] com = new Component[3];
        String[] name = new String[3];
        com[0] = jpanelA[0];
        com[1] = jpanelA[1];
        com[2] = jpanelA[2];

        name[0] = DiskArrayUtility.getLabelStr("METHOD");
        name[1] = DiskArrayUtility.getLabelStr("DATE");
        name[2] = DiskArrayUtility.getLabelStr("TIME");
        // makeTable pairs each name with the component at the same index, so name and com must
        // keep the same length and order.
        MakeTablePanel tmpmake = new MakeTablePanel();
        tmpmake.setPaddingSizeX( 160 );
        add( BorderLayout.NORTH , tmpmake.makeTable( name , com ) );


        // In this class reset and getWizard have empty bodies; getManualValue then fills the
        // fields from machineTime, so setTime must run before layoutInit for the device time to
        // appear instead of blanks.
        reset();
        getWizard();
        getManualValue();
    }


    /**
     * 選択の状態が変化した際に呼び出される
     */
    public void itemStateChanged( ItemEvent evt ){
        // Only the button that has just become selected acts; the deselection event from the other
        // button fails its isSelected test and does nothing.
        try{
            Object _selected = evt.getSource();
            if( _selected == setMethodCheck[ MODE_MANUAL ]
            && setMethodCheck[ MODE_MANUAL ].isSelected() ){
                getManualValue();
            }else if( _selected == setMethodCheck[ MODE_AUTO ]
                 && setMethodCheck[ MODE_AUTO ].isSelected() ){
                getAutoValue();
            }
        }catch( Exception _e ){}
    }


    /**
     * ウィザードの表示ができる状態ならtrueを返す。
     *
     * @return 表示ならtrue。でないならfalse
     */
    public boolean isWZSupport(){
        return true;
    }


    /**
     * ウィザード上でのパネル名称を返す。
     *
     * @return 名称
     */
    public String getWZTitleString(){
        return "RTC Setting";
    }


    /**
     * ヘルプ用キーを返す。
     *
     * @return null
     */
    public String getHelpKey(){
        return null;
    }


    /**
     * パネルのタイトルを返す。
     *
     * @return null
     */
    public String getTitle(){
        return null;
    }


    /**
     * ウィザード用パラメータを設定する。
     *
     * @exception DiskArrayException
     * @return 入力値が正しければtrue
     */
    public boolean setWizard() throws DiskArrayException{
        // Stops the auto thread first so the fields no longer change while the mode is read and,
        // in manual mode, validated.
        ThreadStop();

        // メソッド選択ラジオボタン
        if( setMethodCheck[ MODE_MANUAL ].isSelected() ){
            mode = MODE_MANUAL;
            // In auto mode checkParameter is not called here, and getTime returns null because of
            // mode. Any non-null code from checkParameter shows the INVALID_DATA message and
            // returns false.
            if( checkParameter() != null ){
                MessageDialog.displayError( parent , "INVALID_DATA" );
                return false;
            }
        }else{
            mode = MODE_AUTO;
        }

        return true;
    }


    /**
     * 表示しているパラメータと、サーバから取得したパラメータを比較する。
     *
     * @return true
     */
    public boolean equals(){
        return true;
    }


    /**
     * ウィザードの現在の状態をGUIに反映するメソッドを呼び出す。
     */
    public void getWizard(){
    }


    /**
     * 画面表示で機器RTCの値を取得する。
     */
    public void getManualValue(){
        // Ends any running auto thread before writing the fields, so the thread cannot overwrite
        // the device time that is about to be shown.
        ThreadStop();

        if( machineTime == null ){
            yearField.setText( "" );
            monthField.setText( "" );
            dayField.setText( "" );
            hourField.setText( "" );
            minuteField.setText( "" );
            secondField.setText( "" );
        }else{
            setCalenderTimes( machineTime );
        }

        // Manual mode re-enables the fields that getAutoValue disabled.
        setEnabledAll( true );
    }


    /**
     * 自動でPC時計を取得し画面表示を更新し続ける。
     */
    public void getAutoValue(){
        // A null rtcThread means no thread is running, so repeated auto selections start at most
        // one; ThreadStop clears the field so that a new one can start.
        if( rtcThread == null ){
            setEnabledAll( false );
            // The thread object is stored in rtcThread before start, so run finds itself as the
            // current rtcThread on its first check.
            rtcThread = new Thread( this );
            rtcThread.start();
        }
    }


    /**
     * PC時刻を画面に反映しつづけるスレッド処理
     */
    public void run(){
        // The loop runs only while rtcThread still refers to this thread; once ThreadStop clears
        // it, or a later getAutoValue stores a new thread, this one ends after finishing its
        // current pass and sleep.
        Thread _currentThread = Thread.currentThread();

        while( rtcThread == _currentThread ){
            GregorianCalendar _calendar = new GregorianCalendar();

            DFTime _time;
            // For these two types the DFTime is built with makeDFTimeYearMinus2000, matching the
            // getYearPlus2000 read in setCalenderTimes; other types use the plain constructor and
            // getYear.
            if( dfu.getDFType() == DFUnit.DF700
            || dfu.getDFType() == DFUnit.DF800 ){

                _time = DFTime.makeDFTimeYearMinus2000( _calendar.getTimeInMillis() );

            }else{
                _time = new DFTime( _calendar.getTimeInMillis() );
            }

            setCalenderTimes( _time );

            // An interrupt only cuts the wait short; the loop condition, not interruption, ends
            // the thread.
            try{
                Thread.sleep( 1000 );
            }catch( InterruptedException _e ){
            }
        }
    }


    // 引数の時刻で入力フィールドを更新します。
    public void setCalenderTimes( DFTime t ){
        // This year branch mirrors run and checkParameter: the same two types pair
        // makeDFTimeYearMinus2000 with getYearPlus2000, and every other type pairs the plain
        // constructor with getYear.
        if( dfu.getDFType() == DFUnit.DF700
        || dfu.getDFType() == DFUnit.DF800 ){

            yearField.setText( Integer.toString( t.getYearPlus2000() ) );
        }else{
            yearField.setText( Integer.toString( t.getYear() ) );
        }
        monthField.setText( StringTools.fitLength( Integer.toString( t.getMon() ) , 2 , 2 ) );
        dayField.setText( StringTools.fitLength( Integer.toString( t.getMday() ) , 2 , 2 ) );
        hourField.setText( StringTools.fitLength( Integer.toString( t.getHour() ) , 2 , 2 ) );
        minuteField.setText( StringTools.fitLength( Integer.toString( t.getMin() ) , 2 , 2 ) );
        secondField.setText( StringTools.fitLength( Integer.toString( t.getSec() ) , 2 , 2 ) );
    }


    // 各フィールドに引数の肯否を設定します。
    public void setEnabledAll( boolean b ){
        // Disabled while auto mode runs, so typing cannot mix with the clock updates written by
        // run.
        yearField.setEnabled( b );
        monthField.setEnabled( b );
        dayField.setEnabled( b );
        hourField.setEnabled( b );
        minuteField.setEnabled( b );
        secondField.setEnabled( b );
    }


    /**
     * 画面に設定されたパラメーター値に間違いがないかチェックする。
     */
    public String checkParameter(){
        // In auto mode the fields hold the PC clock written by run, so field validation is skipped
        // and only the confirmation remains.
        if( setMethodCheck[ MODE_AUTO ].isSelected() ){
            // 自動で設定する場合は確認へ
            return showMessage();
        }

        // An empty year fails here; an empty month, day or time field passes this length test and
        // is rejected instead when parseInt throws on the empty string.
        if( yearField.getText().length() != 4
        ||  monthField.getText().length() > 2
        ||  dayField.getText().length() > 2
        ||  hourField.getText().length() > 2
        ||  minuteField.getText().length() > 2
        ||  secondField.getText().length() > 2 ){
            return "INVALID_DATA";
        }

        // Integer.parseInt also accepts non-ASCII digits such as full-width ones, so any character
        // above 0x7F is rejected before parsing.
        if( !isInputTextFieldCheck() ){
            return "INVALID_DATA";
        }

        int _year;
        int _month;
        int _day;
        int _hour;
        int _minute;
        int _second;
        // A space, a letter or another non-digit makes parseInt throw, which maps to INVALID_DATA;
        // a value such as "-1" for month parses and is then rejected by the range checks.
        try{
            _year = Integer.parseInt( yearField.getText() );
            _month = Integer.parseInt( monthField.getText() );
            _day = Integer.parseInt( dayField.getText() );
            _hour = Integer.parseInt( hourField.getText() );
            _minute = Integer.parseInt( minuteField.getText() );
            _second = Integer.parseInt( secondField.getText() );
        }catch( NumberFormatException _e ){
            return "INVALID_DATA";
        }

        // The same two types appear again in the conversion below, so the year window and the
        // DFTime conversion always change together.
        if( dfu.getDFType() == DFUnit.DF700
        || dfu.getDFType() == DFUnit.DF800 ){
            // 西暦2000年〜2099年
            if( _year < 2000 || _year > 2099 ){
                return "INVALID_DATA";
            }
        }else{
            // 西暦1990年〜2089年
            if( _year < 1990 || _year > 2089 ){
                return "INVALID_DATA";
            }
        }

        // Day is only checked against 31 here; month lengths and leap years are left to the
        // calendar comparison below.
        if( _month < 1 || _month > 12 ){
            return "INVALID_DATA";
        }else if( _day < 1 || _day > 31 ){
            return "INVALID_DATA";
        }else if( _hour < 0 || _hour > 23 ){
            return "INVALID_DATA";
        }else if( _minute < 0 || _minute > 59 ){
            return "INVALID_DATA";
        }else if( _second < 0 || _second > 59 ){
            return "INVALID_DATA";
        }

        // Month is passed minus one because GregorianCalendar months start at 0. For example,
        // month 4 with day 31 is rolled by the lenient calendar to month 5, day 1, the rebuilt
        // fields differ from the input, and INVALID_DATA is returned.
        GregorianCalendar _gciv = new GregorianCalendar( _year , _month - 1 , _day , _hour , _minute , _second );

        // 存在しない日時は補正されるので、入力値と一致するか確認する
        if( dfu.getDFType() == DFUnit.DF700
        || dfu.getDFType() == DFUnit.DF800 ){

            // Built with the same conversion that run uses for these types, then read back with
            // getYearPlus2000 so that it can be compared with the four-character year that was
            // typed in.
            settingTime = DFTime.makeDFTimeYearMinus2000( _gciv.getTimeInMillis() );
            if( settingTime.getYearPlus2000() != _year
            || settingTime.getMon() != _month
            || settingTime.getMday() != _day
            || settingTime.getHour() != _hour
            || settingTime.getMin() != _minute
            || settingTime.getSec() != _second ){

                return "INVALID_DATA";
            }
        }else{
            settingTime = new DFTime( _gciv.getTimeInMillis() );
            if( settingTime.getYear() != _year
            || settingTime.getMon() != _month
            || settingTime.getMday() != _day
            || settingTime.getHour() != _hour
            || settingTime.getMin() != _minute
            || settingTime.getSec() != _second ){

                return "INVALID_DATA";
            }
        }

        // Even valid input still goes through the confirmation, which can turn success into
        // PARAMPANEL_APPLY_CANCELED.
        return showMessage();
    }


    /**
     * Returns null when no confirmation is needed or the user agrees; only the two types ask, and
     * any answer other than OK_STATUS gives PARAMPANEL_APPLY_CANCELED.
     */
    private String showMessage(){
        // 特定の機種の場合は確認ダイアログを表示
        if( dfu.getDFType() == DFUnit.DF700
        || dfu.getDFType() == DFUnit.DF800 ){

            String message = DiskArrayUtility.getConfirmStr( "RTC_INQUIRY" );
            int agree = MessageDialog.inquiry( parent , message );
            if ( agree != MessageDialog.OK_STATUS ){
                // キャンセルを選択
                return "PARAMPANEL_APPLY_CANCELED";
            }
        }
        return null;
    }


    // 各フィールドに0x7Fを超える文字が含まれないことを確認します。
    public boolean isInputTextFieldCheck(){
        if( !isNumberDisableCheck( yearField.getText() ) ){
            return false;
        }
        if( !isNumberDisableCheck( monthField.getText() ) ){
            return false;
        }
        if( !isNumberDisableCheck( dayField.getText() ) ){
            return false;
        }
        if( !isNumberDisableCheck( hourField.getText() ) ){
            return false;
        }
        if( !isNumberDisableCheck( minuteField.getText() ) ){
            return false;
        }
        if( !isNumberDisableCheck( secondField.getText() ) ){
            return false;
        }

        return true;
    }


    /**
     * Returns true for an empty string, leaving empty input to the length check and parseInt in
     * checkParameter.
     */
    public boolean isNumberDisableCheck( String str ){
        char _ch[] = new char[ str.length() ];
        char[] _checkStr = str.toCharArray();

        for( int i = 0; i < str.length(); i++ ){
            // 0x7Fを超える文字があればfalse
            if( _checkStr[ i ] > '\u007f' ){
                return false;
            }
        }
        return true;
    }


    /**
     * PC時刻取得の処理を終了する。
     */
    public void ThreadStop(){
        // Only clears the reference; the thread is not interrupted and ends when its loop next
        // compares rtcThread with itself, which can take up to the one-second sleep.
        if( rtcThread != null ){
            // 終了フラグを立てる
            rtcThread = null;
        }
    }


    /**
     * 画面の設定値をリセットする
     */
    public void reset(){
    }


    /**
     * 現在の機器時刻を設定する。
     * @param machineTime 機器時刻
     */
    public void setTime( DFTime machineTime ){
       // Only stores the value; the fields change when getManualValue next runs, as it does in
       // layoutInit or when manual is selected again.
       this.machineTime = machineTime;
    }


    /**
     * 実際に登録されたDFTimeを返す
     * 自動時刻合わせを選択した場合は、nullを返す。
     * @return 登録されたDFTimeか、nullか。
     */
    public DFTime getTime(){
        // mode is set by setWizard, so before that call this returns settingTime, which stays null
        // until checkParameter has built a value.
        if( mode == MODE_AUTO ){
            return null;
        }else{
            return settingTime;
        }
    }
}
