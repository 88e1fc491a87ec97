/*
 * Holds a background task that probes storage systems over IPv4 and, optionally, IPv6, and records
 * the ones that answer. doTask first walks the parameter's IPv4 address list and passes each entry
 * to the array controller's discovery call. If the IPv6 option is on, it then asks for the
 * neighbouring nodes and probes each of their IPv6 addresses the same way. Progress is published
 * through the shared SearchArrayTaskStatus: the phase code, the address being probed, and the IPv6
 * counters. The stop flag is checked before each probe so a running search can end between
 * lookups.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.List;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverEntryBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverNeighborNodeBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverNeighborNodeIPBean;
import jp.co.elbelio.rsd.snm.bean.SearchArrayTaskParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.CommonController;

/**
 * 指定されたアドレスのストレージシステムを検索するタスク。
 * 
 */
public class SearchArrayTask extends BaseTask {

    /**
     * {@inheritDoc}
     * 
     * 
     */
    protected BaseTaskStatus createStatus() {
        return new SearchArrayTaskStatus();
    }

    /**
     * {@inheritDoc}
     * 
     * 
     */
    public void doTask() {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "doTask", null); 
        
        // The task parameter must be a SearchArrayTaskParamBean, and its IPv4 list must hold
        // DiscoverEntryBean items, or the casts below throw.
        SearchArrayTaskParamBean searchArrayTaskParam = (SearchArrayTaskParamBean)param;
        List ipv4SearchAddress = searchArrayTaskParam.getIpv4SearchAddress();
        
        SearchArrayTaskStatus searchArrayTaskStatus = (SearchArrayTaskStatus)status;
        
        try {
            // The controller is fetched once and reused for every probe; an SNMException here
            // skips both phases and reaches the outer catch at the bottom.
            ArrayController wizController = CommonController.getInstance().getCommonModel().getArrayController();
            
            //IPv4アドレスリスト検索
            for (int i = 0; i < ipv4SearchAddress.size(); i++) {
                
                // The phase is set on every pass, so it also reads as the IPv4 phase while the
                // stop check below runs.
                searchArrayTaskStatus.setSearchStatus(
                        SearchArrayTaskStatus.SEARCH_STATUS_SEARCH_IPV4);
                
                // The stop request is honoured between probes only; any arrays already added to
                // the status stay there.
                if (isStopFlg()) {
                    SNMMgrLogger.printMethodEndMsgLevelLog(
                            this.getClass().getName(), "doTask", Void.TYPE); 
                    return;
                }
                
                DiscoverEntryBean addressEntry = (DiscoverEntryBean)ipv4SearchAddress.get(i);
                
                // The address is published before the blocking discovery call, so a status reader
                // can see which host is being probed.
                searchArrayTaskStatus.setSearchArrayIP(addressEntry.getIpdev());
                // A failed probe is skipped and the loop moves on, so one unreachable address does
                // not end the search.
                try {
                    ArrayInfoBean arrayInfo
                    = wizController.discoverArrayInformation(addressEntry, locale);
                    
                    searchArrayTaskStatus.addSearchArray(arrayInfo);
                } catch (SNMException snme) {
                   //検索に失敗したストレージシステムは無視
                   continue;
                }
            }
            
            // The stop flag is checked again between the two phases, so a stop raised during the
            // last IPv4 probe also skips neighbour discovery.
            if (isStopFlg()) {
                SNMMgrLogger.printMethodEndMsgLevelLog(
                        this.getClass().getName(), "doTask", Void.TYPE); 
                return;
            }
            
            //IPv6
            if (searchArrayTaskParam.isIpv6Search()) {
                
                searchArrayTaskStatus.setSearchStatus(SearchArrayTaskStatus.SEARCH_STATUS_NEIGHBORNODE);
                //近隣ホスト検索
                DiscoverNeighborNodeBean neighborNodeList;
                
                try {
                    // If neighbour discovery fails, the error is logged and the method returns
                    // without its end log, and IPv4 results already found are kept.
                    neighborNodeList = wizController.discoverNeighborNode(getLocale());
                    
                } catch (SNMException snme) {
                    //何もせずに終了
                    SNMMgrLogger.printErrorLog(
                            this.getClass().getName(), "doTask", snme);
                    return;
                }
                //取得した近隣ホスト数分のIPv6アドレスを検索
                List ipv6AddressList
                 = neighborNodeList.getIpaddressList();

                
                // The total comes from the node count reported by the bean, not from the size of
                // its address list.
                searchArrayTaskStatus.setIpv6TotalCount(neighborNodeList.getNodeCount());

                searchArrayTaskStatus.setSearchStatus(
                        SearchArrayTaskStatus.SEARCH_STATUS_SEARCH_IPV6);
                for (int nodeCount = 0;
                    nodeCount < neighborNodeList.getNodeCount();
                    nodeCount++) {

                    // The counter holds the zero-based index of the node about to be probed; with
                    // three nodes it reads 0, 1, then 2.
                    searchArrayTaskStatus.setIpv6SearchCount(nodeCount);
                    //1件の近隣ホストIPアドレスを検索
                    if (isStopFlg()) {
                        SNMMgrLogger.printMethodEndMsgLevelLog(
                                this.getClass().getName(), "doTask", Void.TYPE); 
                        return;
                    }
                    
                    // The address list is indexed up to getNodeCount, so it is expected to hold at
                    // least that many DiscoverNeighborNodeIPBean entries.
                    DiscoverNeighborNodeIPBean neighborNodeIP = (DiscoverNeighborNodeIPBean)ipv6AddressList.get(nodeCount);
                    
                    // Each neighbour's IPv6 address is wrapped in a new entry, with the fixed
                    // values 17 and "" passed through as given.
                    DiscoverEntryBean addressEntry = new DiscoverEntryBean(
                            17, neighborNodeIP.getIpaddressIPv6(), "", getLocale());
                    
                    searchArrayTaskStatus.setSearchArrayIP(addressEntry.getIpdev());
                    
                    try {
                        ArrayInfoBean arrayInfo
                            = wizController.discoverArrayInformation(addressEntry, locale);
                        //取得したArrayのユニット名にIPv6検出のラベルを付加
                        String unitNameOld = arrayInfo.getUnitName();
                        // A localized label is appended to the unit name, so arrays found through
                        // IPv6 can be told apart in the result list from those found by IPv4
                        // address.
                        arrayInfo.setUnitName(
                                unitNameOld + SNMMessageUtil.getLabel("AddArrayWizard.IPv6.Name", getLocale()));
                        
                        searchArrayTaskStatus.addSearchArray(arrayInfo);
                        
                    } catch (SNMException snme) {
                       //検索に失敗したストレージシステムは無視
                       continue;
                    }
                }
            }
        } catch (SNMException snme) {
            // Only errors from outside the per-address probes arrive here; they are stored as the
            // task exception rather than rethrown.
            setTaskException(snme);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(
                this.getClass().getName(), "doTask", Void.TYPE); 
    }


    /**
     * {@inheritDoc}
     * 
     * 
     */
    public String getExclusionErrorMessageID() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "getExclusionErrorMessageID", null); 
        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "getExclusionErrorMessageID", null); 
        // This task supplies no exclusion error message ID.
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * 
     */
    public int getExclusionType() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "getExclusionErrorMessageID", null); 
        
        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "getExclusionErrorMessageID", new Integer(0));
        // Exclusion type 0 is returned here, where SimpleDRTask returns 2.
        return 0;

    }
}
