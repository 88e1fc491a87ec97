/*
 * Presents one cache partition record for display, giving the controller, partition number and
 * segment size as raw ints. The item name combines partition number, partition size and segment
 * size through DTCachePartitionDetail in the bean's locale. The record is kept by reference, so
 * changes made to it elsewhere show here.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTCachePartitionDetail;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;

public class CachePartitionBean extends AbstractBean {

    private CachePartitionDetail cachePartition ;


    public CachePartitionBean (
            CachePartitionDetail cachePartition, Locale locale) {

        super(locale);
        this.cachePartition = cachePartition;

    }

    public int getSegmentSizeValue() {
        return cachePartition.getSegmentSize();
    }

    public int getPrtNoValue() {
        return cachePartition.getPrtNo();
    }

    /**
     * Partition size is read straight from the record because this class has no getter for it.
     */
    public String getCachePartitionItemName() {

        return DTCachePartitionDetail.getCachePartitionItemName(
                this.getPrtNoValue(), this.cachePartition.getPartitionSize(), this.getSegmentSizeValue(), this.locale);
    }

    public int getCTLNoValue() {
        return cachePartition.getCtl();
    }
}
