/*
 * Holds one host connector part, identified by its controller's partsID plus a port and a
 * connector number. The ID text uses partsID and port. The row key adds the connector so that each
 * connector gets its own row. The controller text is obtained by passing partsID to the controller
 * helper, and the status and type getters delegate to DTTrayPartsHostConnector.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHostConnector;

/**
 * Host Connectorの情報を保持するBeanです。
 * 
 *
 */
public class TrayPartsHostConnectorBean extends TrayPartsBean {

    /**
     * ポート番号
     */
    protected int port;
    
    /**
     * コネクタ番号
     */
    protected int connector;

    /**
     * コンストラクタ
     */
    public TrayPartsHostConnectorBean(int partsID, int port, int connector,
                              int partsType, int partsStatus, Locale locale) {
        // Note the argument order: port and connector come between partsID and partsType, unlike
        // the base constructor.
        super(partsID, partsType, partsStatus, locale);
        this.port = port;
        // Connector appears only in getRowID, not in any display string.
        this.connector = connector; 
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsHostConnector.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        // The ID text is built from partsID and port; the connector number is not included.
        return DTTrayPartsHostConnector.getTrayPartsIDString(partsID, port, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so the type text does not vary with partsType.
        return DTTrayPartsHostConnector.getTrayPartsTypeString(locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsHostConnector.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        return DTTrayPartsHostConnector.getTrayPartsStatusIconEnum(partsStatus);
    }

    /**
     * ＜コントローラ＞<br>
     * コントローラの表示文字列を返します。
     * @return コントローラの表示文字列
     */
    public String getTrayPartsController() {
        // Reuses the controller's ID text, passing this part's partsID to DTTrayPartsController.
        return DTTrayPartsController.getTrayPartsIDString(this.partsID, this.locale);
    }

    /**
     * 行ID : コントローラ + PORT + CONECTORを返します。
     * @return 行ID : コントローラ + PORT + CONECTOR
     */
    public String getRowID() {
            // Overrides the base key with a partsID, port and connector suffix. Two connectors on
            // the same port therefore get different row IDs, and unitNo is not used.
            return super.getRowID1() 
            + DTTrayPartsHostConnector.getRowID2(this.getPartsID() , this.port , this.connector);
    }
}
