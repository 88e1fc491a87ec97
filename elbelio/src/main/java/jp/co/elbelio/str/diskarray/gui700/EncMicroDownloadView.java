package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.ENCMicroInformation;

/**
 * The download panel as EncMicroUpdatePanel2 drives it: EncMicroDownloadInternalPanel2, or the
 * EncMicroDownloadInternalPanel of DF types 2 and 3.
 */
public interface EncMicroDownloadView {
    void initialize();

    void reset(ENCMicroInformation information);

    void setMicroRemovable(boolean enable);

    void setMicroDownloadable(boolean enable);
}
