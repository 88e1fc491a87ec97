/*
 * Turns Fibre Channel port codes into localized labels for topology, topology reference and
 * transfer speed, and builds the port icon path and port names. Each code is a public int paired
 * with a label key. The switch methods map known codes to their keys through SNMMessageUtil and
 * return "---" for any other code.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 *
 * ＦＣホスト　情報に関しての文字列変換クラスです.
 *
 */
public class DTFibreInformation {
    // アイテム
    private static final String ITEM_NA = "---";

    // トポロジー
    public static final int FIBRE_TOPOLOGY_LOOP = 1;
    public static final String TOPOLOGY_LOOP = "fibreinformation.topology.loop";
    public static final int FIBRE_TOPOLOGY_PTOP = 2;
    public static final String TOPOLOGY_PTOP = "fibreinformation.topology.ptop";

    // トポロジー参照
    public static final int FIBRE_TOPOLOGY_LINK_DOWN = 0;
    /**
     * Reference codes 0 to 7 form their own set: 1 here is private loop, while 1 in the topology
     * set is loop, so pass each code only to its own method.
     */
    private static final String TOPOLOGY_LINK_DOWN =
        "fibreinformation.topologyref.linkdown";
    public static final int FIBRE_TOPOLOGY_PRIVATE_LOOP = 1;
    private static final String TOPOLOGY_PRIVATE_LOOP =
        "fibreinformation.topologyref.privateloop";
    public static final int FIBRE_TOPOLOGY_PUBLIC_LOOP = 2;
    private static final String TOPOLOGY_PUBLIC_LOOP =
        "fibreinformation.topologyref.publicloop";
    public static final int FIBRE_TOPOLOGY_N_PORT_ACCESS = 3;
    private static final String TOPOLOGY_N_PORT_ACCESS =
        "fibreinformation.topologyref.nportaccess";
    public static final int FIBRE_TOPOLOGY_F_PORT_ACCESS = 4;
    private static final String TOPOLOGY_F_PORT_ACCESS =
        "fibreinformation.topologyref.fportaccess";
    public static final int FIBRE_TOPOLOGY_LINK_FAILURE = 5;
    private static final String TOPOLOGY_LINK_FAILURE =
        "fibreinformation.topologyref.linkfailure";
    public static final int FIBRE_TOPOLOGY_PORT_ID_STANDBY = 6;
    private static final String TOPOLOGY_PORT_ID_STANDBY =
        "fibreinformation.topologyref.portidstandby";
    public static final int FIBRE_TOPOLOGY_LOOP_PORT_BYPASS = 7;
    private static final String TOPOLOGY_LOOP_PORT_BYPASS =
        "fibreinformation.topologyref.loopportbypass";

    // 転送速度
    public static final int FIBRE_SPEED_1GBPS = 0;
    public static final String SPEED_1GBPS = "fibreinformation.speed.1gbps";
    public static final int FIBRE_SPEED_2GBPS = 1;
    public static final String SPEED_2GBPS = "fibreinformation.speed.2gbps";
    public static final int FIBRE_SPEED_4GBPS = 2;
    public static final String SPEED_4GBPS = "fibreinformation.speed.4gbps";
    /**
     * Auto is 128, outside the 0 to 2 range of fixed speeds; other values, such as 3, show "---".
     */
    public static final int FIBRE_SPEED_AUTO = 128;
    public static final String SPEED_AUTO = "fibreinformation.speed.auto";

    //ファイバポートNO　ALPHABET
    public static final String PORT_NO_ALPHABETS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    

    /**
     * トポロジーの文字列を返します。
     * 
     * @param topology FibreTopology
     * @param loc
     * @return topology
     */
    public static String getTopologyString(int topology, Locale loc) {

        // Only 1 (loop) and 2 (point-to-point) have labels; 0 and any other code fall to the empty
        // default and give "---".
        String retValue = ITEM_NA;

        switch (topology) {
            case FIBRE_TOPOLOGY_LOOP:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_LOOP, loc);
                break;
            case FIBRE_TOPOLOGY_PTOP:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_PTOP, loc);
                break;
            default:
        }
        return retValue;
    }

    /**
     * トポロジー参照の文字列を返します。
     * 
     * @param topologyRef Fibre Topology Ref.
     * @param loc
     * @return トポロジー参照の文字列
     */
    public static String getTopologyRefString(int topologyRef, Locale loc) {
        // Each code from 0 to 7 has a label; values outside that range return "---".
        String retValue = ITEM_NA;

        switch (topologyRef) {
            case FIBRE_TOPOLOGY_LINK_DOWN:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_LINK_DOWN, loc);
                break;
            case FIBRE_TOPOLOGY_PRIVATE_LOOP:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_PRIVATE_LOOP, loc);
                break;
            case FIBRE_TOPOLOGY_PUBLIC_LOOP:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_PUBLIC_LOOP, loc);
                break;
            case FIBRE_TOPOLOGY_N_PORT_ACCESS:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_N_PORT_ACCESS, loc);
                break;
            case FIBRE_TOPOLOGY_F_PORT_ACCESS:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_F_PORT_ACCESS, loc);
                break;
            case FIBRE_TOPOLOGY_LINK_FAILURE:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_LINK_FAILURE, loc);
                break;
            case FIBRE_TOPOLOGY_PORT_ID_STANDBY:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_PORT_ID_STANDBY, loc);
                break;
            case FIBRE_TOPOLOGY_LOOP_PORT_BYPASS:
                retValue = SNMMessageUtil.getLabel(TOPOLOGY_LOOP_PORT_BYPASS, loc);
                break;
            default:
        }
        return retValue;
    }

    /**
     * 転送速度の文字列を返します。
     * 
     * @param speed FibreSpeed
     * @param loc
     * @return 転送速度の文字列
     */
    public static String getSpeedString(int speed, Locale loc) {
        // e.g. speed 1 gives the 2 Gbps label and 128 gives the auto label.
        String retValue = ITEM_NA;

        switch (speed) {
            case FIBRE_SPEED_1GBPS:
                retValue = SNMMessageUtil.getLabel(SPEED_1GBPS, loc);
                break;
            case FIBRE_SPEED_2GBPS:
                retValue = SNMMessageUtil.getLabel(SPEED_2GBPS, loc);
                break;
            case FIBRE_SPEED_4GBPS:
                retValue = SNMMessageUtil.getLabel(SPEED_4GBPS, loc);
                break;
            case FIBRE_SPEED_AUTO:
                retValue = SNMMessageUtil.getLabel(SPEED_AUTO, loc);
                break;
            default:
        }
        return retValue;
    }

    /**
     * ポート情報のアイコン名を取得します。
     *
     * @return イメージ名
     */
    public static String getPrtIconName() {
       return SNMUrlResolver.getInstance().getImagePath() + "/icons/port.gif";
    }
    
    /**
     * ポート番号を取得します。
     * 
     * @param DevNo ホストグループのディスク番号
     * @param NoNo ホストグループのNO番号
     * @param loc ユーザー情報
     * @return ポート番号
     */
     public static String getPortNoName(int DevNo, int NoNo, Locale loc) {
         // The port name is the device number followed by the letter at index NoNo; e.g. DevNo 0
         // and NoNo 1 give "0B".
         StringBuffer sb = new StringBuffer();
         
         // NoNo must be below 26 to get a letter; 26 or more returns an empty string, not a
         // partial name.
         if(PORT_NO_ALPHABETS.length() > NoNo) {
             sb.append(DevNo).append(PORT_NO_ALPHABETS.charAt(NoNo));
         }
         
         return sb.toString();
     }

}
