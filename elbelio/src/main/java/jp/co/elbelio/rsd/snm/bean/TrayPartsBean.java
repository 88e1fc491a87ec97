/*
 * Abstract base for the tray-part beans. It holds the raw part ID, type and status numbers plus an
 * optional tray number and CTU flag, and it declares the display getters that each subclass fills
 * in through its own datatype helper. Callers build a subclass and may call setUnitNo to attach
 * tray details. They then read display strings, compare beans by raw number for sorting, and build
 * row keys. getComponentStatusIcon passes the subclass's getComponentStatus value to
 * DTComponentStatus. getRowID joins the type prefix from getRowID1 with a suffix built from unitNo
 * and partsID.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTComponentStatus;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.datatype.DTTrayParts;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHostConnector;

/**
 * トレイ情報の各部品情報格納クラスです。
 * <p>
 * 各部品の情報を保持するBeanクラスが継承します。
 * 必要に応じて、格納している変数を取り出します。
 * <p>
 *
 */
public abstract class TrayPartsBean extends AbstractBean
        implements ComponentStatusBean, ListItemBean {

    /**
     * 部品ID
     */
    protected int partsID;

    /**
     * 部品種別
     */
    protected int partsType;

    /**
     * 部品状態
     */
    protected int partsStatus;
    
    /**
     * 項目欄とトレイ部品ダイアログを連動させるための一意のキー
     * （ドライブのIDのように項目間で被りが生じる可能性のあるものに下記２つの情報を追加して一意とする）
     * トレイ番号（トレイ番号が無い場合、未設定の値はトレイ番号0とはしないため-1を設定）
     */
    protected int unitNo = -1;
    
    /**
     * 項目欄とトレイ部品ダイアログを連動させるための一意のキー
     * （ドライブのIDのように項目間で被りが生じる可能性のあるものに下記２つの情報を追加して一意とする）
     * CTUの有効性（トレイ番号が無い場合、未設定としてfalseを設定）
     */
    protected boolean ctuValid = false;

    /**
     * 部品ID、部品種別、部品状態、ロケール情報
     */
    public TrayPartsBean(int partsID, int partsType, int partsStatus, Locale locale) {
        // The locale is handed to AbstractBean, and subclasses read it back as this.locale for
        // their string helpers.
        super(locale);
        // Raw values are stored as given with no range check, so decoding them is left to the
        // helper classes.
        this.partsID = partsID;
        this.partsType = partsType;
        this.partsStatus = partsStatus;
    }

    /**
     * 部品IDを返します。
     */
    public int getPartsID() {
        return partsID;
    }
    
    /**
     * 部品種別を返します。
     */
    public int getPartsType() {
        return partsType;
    }
    
    /**
     * 部品状態を返します。
     */
    public int getPartsStatus() {
        return partsStatus;
    }

    /**
     * 部品のステータスアイコン名を返します。
     * @return ステータスアイコン名
     */
    public abstract String getTrayPartsIconName(); 
    
    /**
     * 部品IDの表示文字列を返します。
     * @return 部品IDの表示文字列
     */
    public abstract String getTrayPartsID();

    /**
     * 部品種別の表示文字列を返します。
     * @return 部品種別の表示文字列
     */
    public abstract String getTrayPartsType();
    
    /**
     * 部品状態の表示文字列を返します。
     * @return 部品状態の表示文字列
     */
    public abstract String getTrayPartsStatus();

    /**
     * トレイ番号、CTUの有効性を設定します。
     * @param trayNo トレイ番号
     * @param ctuValid CTUの有効性
     */
    public  void setUnitNo(int trayNo, boolean ctuValid) {
        // Until this is called, unitNo stays -1 and ctuValid stays false. getUnitName then returns
        // "---", and getRowID passes -1 to the row helper.
        this.unitNo = trayNo;
        this.ctuValid = ctuValid;
    }
    
    /**
     * ユニット情報（トレイ情報）を返します。
     * @return　ユニット名
     */
    public String getUnitName() {
        // A negative tray number means none was set. For example, unitNo -1 yields "---" whatever
        // ctuValid holds.
        if( this.unitNo < 0 ) {
            return "---";
            
        } else if( this.ctuValid ) {
            // When a tray number is set and CTU is valid, the CTU name wins and the tray number
            // itself is not used.
            return DTTray.getCtuTrayNameString(this.locale);
            
        } else {
            // For example, unitNo 2 with ctuValid false gives the HDU tray name for tray 2.
            return DTTray.getHduTrayNameString(this.unitNo, this.locale);
        }
    }
    
    /**
     * 部品IDの比較
     * @param bean 比較対象(TrayPartsBean)
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareTrayPartsID(TrayPartsBean bean) {
        // Compares raw IDs, not the getTrayPartsID text, so the sort follows the numbers.
        return super.doCompare(this.getPartsID(), bean.getPartsID());
    }

    /**
     * 部品種別の比較
     * @param bean 比較対象(TrayPartsBean)
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareTrayPartsType(TrayPartsBean bean) {
        // Compares the raw type numbers, not the type text.
        return super.doCompare(this.getPartsType(), bean.getPartsType());
    }
    
    /**
     * 部品状態の比較
     * @param bean 比較対象(TrayPartsBean)
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareTrayPartsStatus(TrayPartsBean bean) {
        // Compares the raw status numbers, so ordering follows status codes rather than their
        // labels.
        return super.doCompare(this.getPartsStatus(), bean.getPartsStatus());
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatusIcon()
     */
    public String getComponentStatusIcon () {
        // コンポーネント情報の状態値を取得します。
        final int componentStatus = this.getComponentStatus();
        // 指定した状態値に対応するコンポーネント状態アイコン名を返します。
        return DTComponentStatus.getComponentStatusIcon(componentStatus);
    }

    /**
     * 行ID : Nameを返します。
     * @return 行ID : Name
     */
    public String getRowID() {
        // Adding unitNo to partsID keeps parts with equal IDs in different trays apart. The cache,
        // controller and host connector beans override this method with their own suffix.
        return this.getRowID1() 
            + DTTrayPartsHostConnector.getBasicRowID2(this.unitNo ,this.partsID);
    }

    /**
     * 行ID1 : Nameを返します。
     * <p>
     * 本メソッドをオーバーライドしている子クラスはなし。
     * @return 行ID1 : Name
     */
    protected String getRowID1() {
        // The prefix depends only on partsType. Subclasses reuse it through super.getRowID1 in
        // their own getRowID.
        return DTTrayParts.getRowID1(this.getPartsType());
    }
    
}
