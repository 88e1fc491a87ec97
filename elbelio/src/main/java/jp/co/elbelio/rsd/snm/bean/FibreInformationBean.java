package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTFibreInformation;
import jp.co.elbelio.str.diskarray.FibreInformation;

/**
 * 10-01 [概要-ホストインタフェース情報]のBeanクラスです。
 */
public class FibreInformationBean extends AbstractBean implements ListItemBean {

    public static final int FIBRE_TOPOLOGY_LOOP = 1;

    public static final int FIBRE_TOPOLOGY_PTOP = 2;


    /**
     * Fibre トポロジー リンクダウン
     */
    public static final int FIBRE_TOPOLOGY_LINK_DOWN = 0;
    /**
     * Fibre トポロジー プライベートループ
     */
    public static final int FIBRE_TOPOLOGY_PRIVATE_LOOP = 1;
    /**
     * Fibre トポロジー パブリックループ
     */
    public static final int FIBRE_TOPOLOGY_PUBLIC_LOOP = 2;
    /**
     * Fibre トポロジー N ポート
     */
    public static final int FIBRE_TOPOLOGY_N_PORT_ACCESS = 3;
    /**
     * Fibre トポロジー F ポート
     */
    public static final int FIBRE_TOPOLOGY_F_PORT_ACCESS = 4;
    /**
     * Fibre トポロジー リンク障害
     */
    public static final int FIBRE_TOPOLOGY_LINK_FAILURE = 5;
    /**
     * Fibre トポロジー ポートIDスタンバイ
     */
    public static final int FIBRE_TOPOLOGY_PORT_ID_STANDBY = 6;
    /**
     * Fibre トポロジー ループポートバイパス
     */
    public static final int FIBRE_TOPOLOGY_LOOP_PORT_BYPASS = 7;

    /**
     * Fibre IFBOARD_NONE
     */
    public static final int FIBRE_IF_BOARD_NONE    = 0;
    /**
     * Fibre IFBOARD_TACH_TS
     */
    public static final int FIBRE_IF_BOARD_TACH_TS   = 1;
    /**
     * Fibre IFBOARD_TACH_XL2
     */
    public static final int FIBRE_IF_BOARD_TACH_XL2  = 2;
    /**
     * Fibre IFBOARD_TACH_DX2
     */
    public static final int FIBRE_IF_BOARD_TACH_DX2  = 3;
    /**
     * Fibre IFBOARD_TACH_DX4_PLUS
     */
    public static final int FIBRE_IF_BOARD_TACH_DX4_PLUS  = 4;
    /**
     * Fibre IFBOARD_TACH_DE4
     */
    public static final int FIBRE_IF_BOARD_TACH_DE4  = 5;
    /**
     * Fibre IFBOARD_TACH_QE4
     */
    public static final int FIBRE_IF_BOARD_TACH_QE4  = 6;

    /**
     * ホストインタフェース使用可能スピード 1Gbps
     */
    public static final int FIBRE_SUPPORT_SPEED_1GBPS  = 0x01;
    /**
     * ホストインタフェース使用可能スピード 2Gbps
     */
    public static final int FIBRE_SUPPORT_SPEED_2GBPS  = 0x02;
    /**
     * ホストインタフェース使用可能スピード 4Gbps
     */
    public static final int FIBRE_SUPPORT_SPEED_4GBPS  = 0x04;
    /**
     * ホストインタフェース使用可能スピード 自動
     */
    public static final int FIBRE_SUPPORT_SPEED_AUTO      = 0x80;

    /**
     * ホストインターフェース 使用可能スピード 1Gbps
     */
    public static final int FIBRE_SPEED_1GBPS      = 0x0;
    /**
     * ホストインターフェース 使用可能スピード 2Gbps
     */
    public static final int FIBRE_SPEED_2GBPS      = 0x1;
    /**
     * ホストインターフェース 使用可能スピード 4Gbps
     */
    public static final int FIBRE_SPEED_4GBPS      = 0x2;
    /**
     * ホストインターフェース 使用可能スピード 自動
     */
    public static final int FIBRE_SPEED_AUTO      = 0x80;

public static final int PORT_ADDRESS_LENGTH = 6;

    /**
     * 制御部No
     */
    private int ctlNo;
    /**
     * ポートNo
     */
    private int portNo;

    /**
     * ホストインタフェース情報
     */
    private FibreInformation fibre;

    /**
     * コンストラクタ
     * @param ctlNo 制御部No
     * @param portNo ポートNo
     * @param fibre ホストインタフェース情報
     * @param locale ロケール
     */
    public FibreInformationBean(int ctlNo, int portNo, FibreInformation fibre, Locale locale) {
        super(locale);
        this.ctlNo =ctlNo;
        this.portNo =portNo;
        // fibre must not be null. The bean keeps the object returned by copy(). Every
        // FibreInformation call below is indexed by portNo. ctlNo is only used for the row ID.
        this.fibre = fibre.copy();
    }

    /**
     * 制御部Noを取得します。
     * @return 制御部Noを返します。
     */
    public int getCtlNo() {
        return ctlNo;
    }

    /**
     * ポートNoを取得します。
     * @return ポートNoを返します。
     */
    public int getPortNo() {
        return portNo;
    }

    /**
     * Topologyを設定します。
     * @param topology 設定値
     */
    public void setTopologyValue(int topology) {
        // This writes the setting for portNo only. The reference topology is read separately and
        // is not changed here.
        this.fibre.setTopology(portNo, topology);
    }

    /**
     * Topologyを取得します。
     * @return Topologyを返します。
     */
    public String getTopology() {
        // This returns localized text for display. Sorting by topology uses the int value in
        // doCompareTopology.
        return DTFibreInformation.getTopologyString(getTopologyValue(), this.locale);
    }
        
    /**
     * Topologyを取得します。
     * @return Topologyを返します。
     */
    public int getTopologyValue() {
        return this.fibre.getTopology(portNo);
    }

    /**
     * Topology[参照]を取得します。
     * @return Topology[参照]を返します。
     */
    public int getTopologyRefValue() {
        return this.fibre.getTopologyRef(portNo);
    }

    /**
     * Topology[参照]を取得します。
     * @return Topology[参照]を返します。
     */
    public String getTopologyRef() {
        return DTFibreInformation.getTopologyRefString(getTopologyRefValue(), this.locale);
    }

    /**
     * Node Nameを取得します。
     * @return Node Nameを返します。
     */
    public String getNodeName() {
        return this.fibre.getNodeName(portNo);
    }

    /**
     * Port Nameを取得します。
     * @return Port Nameを返します。
     */
    public String getPortName() {
        return this.fibre.getPortName(portNo);
    }

    /**
     * N Port IDを設定します。
     * @param addr N Port IDを設定します。
     */
    public void setNportID(String addr) {
        this.fibre.setN_Port_Id(portNo, addr);
    }

    /**
     * N Port IDを取得します。
     * @return N Port IDを返します。
     */
    public String getNportID() {
        return this.fibre.getN_Port_Id(portNo);
    }


    /**
     * Get Addressを取得します。
     * @return Get Addressを返します。
     */
    public String getGetAddress() {
        return this.fibre.getAddress(portNo);
    }

    /**
     * IF Boardを取得します。
     * @return IF Boardを返します。</br>
     *  FIBRE_IF_BOARD_NONE            </br>
     *  FIBRE_IF_BOARD_TACH_TS         </br>
     *  FIBRE_IF_BOARD_TACH_XL2        </br>
     *  FIBRE_IF_BOARD_TACH_DX2        </br>
     *  FIBRE_IF_BOARD_TACH_DX4_PLUS   </br>
     */
    public int getIfBoard() {
        return this.fibre.getFibreIfBoard(portNo);
    }

    /**
     * 使用可能スピードを取得します。
     * @return 使用可能スピードを返します。</br>
     *  FIBRE_SUPPORT_SPEED_1GBPS      </br>
     *  FIBRE_SUPPORT_SPEED_2GBPS      </br>
     *  FIBRE_SUPPORT_SPEED_4GBPS      </br>
     *  FIBRE_SUPPORT_SPEED_AUTO       </br>
     */
    public int getSupportSpeed() {
        // The support-speed constants are separate bits: 1Gbps 0x01, 2Gbps 0x02, 4Gbps 0x04, auto
        // 0x80. The set-speed codes run 0x0, 0x1, 0x2, 0x80. 2Gbps is 0x02 in one group and 0x1 in
        // the other, so the two groups must not be mixed.
        return this.fibre.getSupportSpeed(portNo);
    }

    /**
     * Set Speedを設定します。
     * @param value Set Speedを設定します。</br>
     *  FIBRE_SPEED_1GBPS              </br>
     *  FIBRE_SPEED_2GBPS              </br>
     *  FIBRE_SPEED_AUTO               </br>
     */
    public void setSetSpeedValue(int value) {
        // This takes FIBRE_SPEED_* codes, not FIBRE_SUPPORT_SPEED_* values.
        this.fibre.setFibreSpeed(portNo, value);
    }

    /**
     * Set Speedを取得します。
     * @return Set Speedを返します。</br>
     *  FIBRE_SPEED_1GBPS              </br>
     *  FIBRE_SPEED_2GBPS              </br>
     *  FIBRE_SPEED_AUTO               </br>
     */
    public String getSetSpeed() {
        return DTFibreInformation.getSpeedString(getSetSpeedValue(), this.locale);
    }
        
    /**
     * Set Speedを取得します。
     * @return Set Speedを返します。</br>
     *  FIBRE_SPEED_1GBPS              </br>
     *  FIBRE_SPEED_2GBPS              </br>
     *  FIBRE_SPEED_AUTO               </br>
     */
    public int getSetSpeedValue() {
        return this.fibre.getFibreSpeed(portNo);
    }
        
    /**
     * Refer Speedを取得します。
     * @return Refer Speedを返します。</br>
     *  FIBRE_SPEED_1GBPS              </br>
     *  FIBRE_SPEED_2GBPS              </br>
     *  FIBRE_SPEED_AUTO               </br>
     */
    public int getReferSpeedValue() {
        return this.fibre.getFibreSpeedRef(portNo);
    }

    /**
     * Refer Speedを取得します。
     * @return Refer Speedを返します。</br>
     *  FIBRE_SPEED_1GBPS              </br>
     *  FIBRE_SPEED_2GBPS              </br>
     *  FIBRE_SPEED_AUTO               </br>
     */
    public String getReferSpeed() {
        return DTFibreInformation.getSpeedString(getReferSpeedValue(), this.locale);
    }

    /**
     * ホストインタフェース情報を取得します。
     * @return ホストインタフェース情報を返します。
     */
    public FibreInformation getFibreInformation() {
        return this.fibre;
    }

    /**
     * ポート アイコン
     */
    public String getPortIconName() {
        return DTFibreInformation.getPrtIconName();
    }

    /**
     * 選択行のIDを返します。
     * @return 選択行のID
     */
    public String getRowID() {
        // The ID is built from both controller and port number, and its text depends on the
        // locale.
        return DTFibreInformation.getPortNoName(getCtlNo(), getPortNo(), this.locale);
    }



    /**
     * 選択行のIDを比較します。
     * @return 比較結果
     */
    public int doCompareRowID(FibreInformationBean ite) {
        // This compares the row ID strings, so the order is text order.
        return super.doCompare(getRowID(), ite.getRowID());
    }


    /**
     * Refer Speedを比較します。
     * @return 比較結果
     */
    public int doCompareReferSpeed(FibreInformationBean ite) {
        // This compares the raw codes. For example, auto 0x80 sorts after 4Gbps 0x2.
        return super.doCompare(getReferSpeedValue(), ite.getReferSpeedValue());
    }

    /**
     * Set Speedを比較します。
     * @return 比較結果
     */
    public int doCompareSetSpeed(FibreInformationBean ite) {
        return super.doCompare(getSetSpeedValue(), ite.getSetSpeedValue());
    }

    /**
     * Topologyを比較します。
     * @return 比較結果
     */
    public int doCompareTopology(FibreInformationBean ite) {
        return super.doCompare(getTopologyValue(), ite.getTopologyValue());
    }

    /**
     * Topology[参照]を比較します。
     * @return 比較結果
     */
    public int doCompareTopologyRef(FibreInformationBean ite) {
        // Unlike doCompareTopology, this compares the localized strings. The order follows the
        // text and can differ between locales.
        return super.doCompare(getTopologyRef(), ite.getTopologyRef());
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString(){
        StringBuffer buf =new StringBuffer();
        buf.append("[bean:").append("FibreInformationBean").append(" ");
        buf.append("ctlNo").append("=").append(ctlNo);
        buf.append(",").append("portNo").append("=").append(portNo);
        // ctlNo and portNo are always written. The port fields are only appended when fibre is
        // set.
        if (this.fibre != null) {
            buf.append(",").append("referSpeed").append("=").append(getReferSpeedValue());
            buf.append(",").append("setSpeed").append("=").append(getSetSpeedValue());
            buf.append(",").append("topology").append("=").append(getTopologyValue());
            buf.append(",").append("topologyRef").append("=").append(getTopologyRefValue());
            buf.append(",").append("nodeName").append("=").append(getNodeName());
            buf.append(",").append("getAddress").append("=").append(getGetAddress());
            buf.append(",").append("nportID").append("=").append(getNportID());
        }
        buf.append("]");
        return buf.toString();
    }

}
