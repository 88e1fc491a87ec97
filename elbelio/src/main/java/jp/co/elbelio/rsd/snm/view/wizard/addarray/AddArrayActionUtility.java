/*
 * Prepares the list of arrays found by an add-array search for display. Search hits are first
 * merged so that at most one entry per unit name remains, choosing between LAN port kinds and
 * filling a missing controller address from the other entry. Each surviving entry's controller
 * addresses are then switched to IPv6 where the flags allow it. Entries that already match a
 * registered array are then dropped. The registered arrays come from the array controller for the
 * client model bound to the form's token, and getSameArrayName reads the same list to look up one
 * array by unit name.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

public class AddArrayActionUtility {

    /**
     * Scans the registered arrays in list order and returns the first whose unit name equals
     * unitName, or null when none does, including when the list is empty.
     */
    public static ArrayInfoBean getSameArrayName(String unitName,
    		BaseForm baseForm,
    		Locale locale)
    throws SNMException{
        ArrayInfoBean bean = null;

        CommonController commonController =
                CommonController.getInstance();
        ClientController clientController =
                ClientController.getInstance();

        //登録されているアレイ一覧を取得
        List arrayInfoBeanList = commonController.getCommonModel().getArrayController().getArrayInfoBeanList(clientController.getClientModel(baseForm.getHssoToken()), locale);

        ArrayInfoBean arrayInfoBean;

        for (int i=0;i<arrayInfoBeanList.size();i++) {
            arrayInfoBean = (ArrayInfoBean)arrayInfoBeanList.get(i);
            if (arrayInfoBean.getUnitName().equals(unitName)) {
                bean = arrayInfoBean;
                break;
            }
        }

        return bean;
    }

    /**
     * Returns a new list, but the beans in it are the input beans and may be modified, since
     * controller data is copied into them and convertGlobalAddress rewrites their address fields.
     * Example: hits [A with LAN port kind 1, A with kind 0] first store A(1); then A(0) finds
     * A(1), removes it and appends itself, giving [A(0)]. In the reverse order, A(1) is simply
     * ignored.
     */
    public static List<ArrayInfoBean> getSearchArrayResult(
    		List<ArrayInfoBean> searchArrayBeanArray,
    		BaseForm baseForm,
    		Locale locale)
    throws SNMException{
    	//「ユニット名」が同じ場合は1つの情報とみなす
        int insertPoint = 0;
        List<ArrayInfoBean> searchArrayList = new ArrayList<ArrayInfoBean>();
        for (int i=0;i<searchArrayBeanArray.size();i++) {
            ArrayInfoBean targetInfo = searchArrayBeanArray.get(i);
            // existPoint holds the index to overwrite, -1 to append or -2 to drop the hit;
            // deletePoint holds the index of an entry to remove before appending.
            int existPoint = -1;
            int deletePoint = -1;
	        //SANMaryのみ対象とする
	        if ((targetInfo.getDfType() >= 3) &&
	        		(targetInfo.getLanPortKind() != -1)) {
		        // The loop index is shared with the outer scope and stops at the first entry with
		        // the same unit name, so each hit is merged with at most one existing entry. Hits
		        // that fail the type check above are never added.
		        for (insertPoint=0;insertPoint<searchArrayList.size();insertPoint++) {
		            ArrayInfoBean exstingInfo = searchArrayList.get(insertPoint);
		            if (targetInfo.getUnitName().equals(exstingInfo.getUnitName())) {
		                // Kind 0 replaces kind 1, and kind 1 never replaces kind 0; any other
		                // pairing, such as equal kinds, is merged below.
		                if ((targetInfo.getLanPortKind() == 0)
		                		&& (exstingInfo.getLanPortKind() == 1)) {
		                    //既存を削除し、新規に追加
		                    deletePoint = insertPoint;
		                } else if ((targetInfo.getLanPortKind() == 1)
		                		&& (exstingInfo.getLanPortKind() == 0)) {
		                    //何もしない
		                    existPoint = -2;
		                } else {
		                    //LANポート種別が同じ場合、N/Aでない方のコントローラ情報を既存の情報で補完する
		                    if (!targetInfo.getCtl0ip().equals("N/A")
		                    		&& exstingInfo.getCtl0ip().equals("N/A")) {
		                    	// The hit has controller 0 and the existing entry lacks it, so the
		                    	// hit takes controller 1 data from the existing entry and then
		                    	// replaces it.
		                    	targetInfo.setCtl1ip(exstingInfo.getCtl1ip());
		                    	targetInfo.setCtl1IPv6Address(exstingInfo.getCtl1IPv6Address());
		                    	targetInfo.setCtl1IPv6AddressValid(exstingInfo.getCtl1IPv6AddressValid());
		                    } else if (!targetInfo.getCtl1ip().equals("N/A")
		                    		&& exstingInfo.getCtl1ip().equals("N/A")) {
		                    	targetInfo.setCtl0ip(exstingInfo.getCtl0ip());
		                    	targetInfo.setCtl0IPv6Address(exstingInfo.getCtl0IPv6Address());
		                    	targetInfo.setCtl0IPv6AddressValid(exstingInfo.getCtl0IPv6AddressValid());
		                    } else {
		                    	// When neither side fills a gap, the existing entry is kept and
		                    	// the hit is discarded.
		                    	targetInfo = exstingInfo;
		                    }
		                    existPoint = insertPoint;
		                }
		                break;
		            }
		        }
	            // An existPoint of -2 matches neither branch, so the hit is neither stored nor
	            // removes anything.
	            if (existPoint > -1) {
	                // 一致するものがある場合は置き換え
	            	searchArrayList.set(existPoint,targetInfo);
	            } else if (existPoint == -1) {
	                // 一致するものが無かった場合は追加
	                if (deletePoint != -1) {
	                    searchArrayList.remove(deletePoint);
	                }
	                searchArrayList.add(targetInfo);
	            }
	        }
        }

        CommonController commonController =
                CommonController.getInstance();
        ClientController clientController =
                ClientController.getInstance();
        //登録されているアレイ一覧を取得
        List arrayInfoBeanList = commonController.getCommonModel().getArrayController().getArrayInfoBeanList(clientController.getClientModel(baseForm.getHssoToken()), locale);

        // Iterates backwards so that remove(i) does not shift the indices of entries not yet
        // visited.
        for (int i=searchArrayList.size() - 1;i>=0;i--) {
            //グローバルアドレスへの切り替え
        	ArrayInfoBean tmpSearchArrayInfo = searchArrayList.get(i);
        	// The bean is changed in place, so both the comparison below and the returned list see
        	// IPv6 addresses wherever they were chosen.
        	tmpSearchArrayInfo = convertGlobalAddress(tmpSearchArrayInfo);

            ArrayInfoBean arrayInfoBean;
            // A hit is dropped when it matches a registered array on unit name, serial,
            // configuration and SSL use. An empty controller 0 address on the hit counts as a
            // match, and so does an empty controller 1 address or a single-controller
            // configuration.
            for (int j=0;j<arrayInfoBeanList.size();j++) {
                arrayInfoBean = (ArrayInfoBean)arrayInfoBeanList.get(j);

                //アレイ名・シリアル番号・構成・SSL使用有無・IPアドレスが同じ場合は対象から除外
                if (tmpSearchArrayInfo.getUnitName().equals(arrayInfoBean.getUnitName())
                		&& tmpSearchArrayInfo.getSerialValue().equals(arrayInfoBean.getSerialValue())
                		&& tmpSearchArrayInfo.getUnitConfValue() == arrayInfoBean.getUnitConfValue()
                		&& tmpSearchArrayInfo.getSslUsedValue() == arrayInfoBean.getSslUsedValue()
                		&& (tmpSearchArrayInfo.getCtl0ipValue().length() <= 0
                		|| tmpSearchArrayInfo.getCtl0ipValue().equals(arrayInfoBean.getCtl0ipValue()))
                		&& (tmpSearchArrayInfo.getCtl1ipValue().length() <= 0
                		|| tmpSearchArrayInfo.getUnitConf().equals(
                		        		SNMMessageUtil.getLabel(
                		        				"arrayinfo.unitconf.single",
                		        				locale))
                		|| tmpSearchArrayInfo.getCtl1ipValue().equals(arrayInfoBean.getCtl1ipValue()))){
                    searchArrayList.remove(i);
                }
            }
        }

        return searchArrayList;
    }
	/**
	 * グローバルアドレスの情報で上書きします。
	 * @param searchArrayInfoBean 対象のアレイ情報
	 * @return 上書き後のアレイ情報
	 */
	private static ArrayInfoBean convertGlobalAddress(ArrayInfoBean searchArrayInfoBean) {
		// When both controllers are present, both switch to IPv6 only if both valid flags are 1;
		// if only one flag is 1, neither address changes. When only one controller is present,
		// only its own flag is checked. When both are N/A, nothing changes, and the same instance
		// is returned in every case.
		if (!searchArrayInfoBean.getCtl0ip().equals("N/A") && !searchArrayInfoBean.getCtl1ip().equals("N/A")) {
			if (searchArrayInfoBean.getCtl0IPv6AddressValid() == 1 && searchArrayInfoBean.getCtl1IPv6AddressValid() == 1) {
				//両方ValidかつＩＰｖ６アドレスを特定できた場合はＩＰｖ６アドレスに切り替え
				searchArrayInfoBean.setCtl0ip(searchArrayInfoBean.getCtl0IPv6Address());
				searchArrayInfoBean.setCtl1ip(searchArrayInfoBean.getCtl1IPv6Address());
			}
		} else
        // すでにＣＴＬ０がＩＰｖ４アドレスで
        // ＩＰｖ６アドレスを特定できた場合はＩＰｖ６アドレスに切り替え
        if (!searchArrayInfoBean.getCtl0ip().equals("N/A") && searchArrayInfoBean.getCtl1ip().equals("N/A")) {
			if (searchArrayInfoBean.getCtl0IPv6AddressValid() == 1) {
				searchArrayInfoBean.setCtl0ip(searchArrayInfoBean.getCtl0IPv6Address());
			}
		} else
        // すでにＣＴＬ１がＩＰｖ４アドレスで
        // ＩＰｖ６アドレスを特定できた場合はＩＰｖ６アドレスに切り替え
        if (searchArrayInfoBean.getCtl0ip().equals("N/A") && !searchArrayInfoBean.getCtl1ip().equals("N/A")) {
			if (searchArrayInfoBean.getCtl1IPv6AddressValid() == 1) {
				searchArrayInfoBean.setCtl1ip(searchArrayInfoBean.getCtl1IPv6Address());
			}
		}
		return searchArrayInfoBean;
	}

}
