package jp.co.elbelio.rsd.snm.comparator;

import java.util.Comparator;

import jp.co.elbelio.rsd.snm.bean.PortSecurityBean;

/**
 * ポートセキュリティテーブルコンポレーター
 */
public class PortSecurityComparator implements Comparator<PortSecurityBean> {

    /**
     * 行IDによる大小比較
     *
     * @param bean1 PortSecurityBeanビーン 1
     * @param bean2 PortSecurityBeanビーン 2
     * @return 比較結果
     */
	public int compare(PortSecurityBean bean1, PortSecurityBean bean2) {
		// Always ascending by row ID; no SortCondition is consulted. A null row ID on bean1 throws
		// NullPointerException.
		return bean1.getRowID().compareTo(bean2.getRowID());
	}
}
