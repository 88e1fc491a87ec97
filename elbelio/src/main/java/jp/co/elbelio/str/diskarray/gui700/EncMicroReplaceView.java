package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.ENCMicroRevision;

/**
 * The replace panel as EncMicroUpdatePanel2 drives it: EncMicroReplaceInternalPanel2, or the
 * EncMicroReplaceInternalPanel of DF types 2 and 3.
 */
public interface EncMicroReplaceView {
    void reset(ENCMicroRevision revision);

    void setMicroReplaceable(boolean enable);
}
