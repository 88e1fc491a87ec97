/*
 * Reads the cache partition settings of the subsystem from its ArrayAllInformation object and
 * turns each valid partition detail into a bean bound to the user's locale.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.CachePartitionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * キャッシュ区分Controller
 *
 *
 */
public class CachePartitionController extends BaseController {

	/**
	 *
	 * コンストラクタ
	 * @param subsystemModel サブシステムオブジェクト
	 * @param unitName 選択しているサブシステムの提供情報
	 * @param locale ログインユーザのロケール
	 */
	public CachePartitionController(SubsystemModel subsystemModel, String unitName, Locale locale) {
		super(subsystemModel, unitName, locale);
	}


	/**
	 * 有効なキャッシュパーティションのリストを取得する。
	 *
	 * @return キャッシュパーティションBeanのリスト
	 * @throws SNMException
	 */
	public List getCachePartionList() throws SNMException {
		// The list is raw and holds only CachePartitionBean objects; it is empty when no detail
		// reports a valid partition.
		List list = new ArrayList();
		CachePartition cachePartition = null;
		try{
			cachePartition = this.getArrayAllInfo().getCachePartitionEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}
		// purgeData is called on the fetched object before its current details are read.
		cachePartition.purgeData();
		CachePartitionDetail[] cachePartitionDetails = cachePartition.getCurrentCacheDetail();
		for(int i=0; i<cachePartitionDetails.length; i++){
			// Invalid entries are skipped, so list positions need not match detail indexes; for
			// example, valid details 0 and 2 become list entries 0 and 1.
			if(cachePartitionDetails[i].isPartitionValid()){
				CachePartitionBean bean = new CachePartitionBean(cachePartitionDetails[i], locale);
				list.add(bean);
			}
		}
		return list;
	}

}
