/*
 * Scans a range of IPv4 addresses one at a time, asking DiskArrayUtility to discover a disk array
 * unit at each address. It reports progress to an optional SearchUnitListener and logs every step.
 * start() probes every address in the range. startCEM() first builds a list, which an option may
 * thin out, and uses an extended discovery call that can also record devices that are not array
 * units. Both runs share the same begin, per-address start/end and finish notifications, and they
 * number found units in order with a running counter passed through each probe. When a listener is
 * present, it can stop the scan between addresses through doContinue().
 */
package jp.co.elbelio.str.diskarray.gui;

import java.util.ArrayList;

import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.IPAddressInfo;
import jp.co.elbelio.str.diskarray.StringTools;

public class SearchUnitProcess {

  DiskArrayUtility dau;
  SearchUnitListener listener;
  IPAddressInfo addressStart;
  IPAddressInfo addressEnd;
  private SearchUnitProcessOption option;

  public SearchUnitProcess(DiskArrayUtility dau, SearchUnitListener listener,
                           IPAddressInfo ipAddressStart, IPAddressInfo ipAddressEnd) {
    this.dau = dau;
    this.listener = listener;
    this.addressStart = ipAddressStart;
    this.addressEnd   = ipAddressEnd;
  }

  public void start() {

    fireSearchBegined();

    // Only the last octet varies, and the range size is end minus start plus one, so .10 to .12
    // gives three addresses. If end is below start, the count is zero or less and no address is
    // probed, though the begin and finish events still fire.
    int addrLength = addressEnd.getOctet(3) - addressStart.getOctet(3) + 1;
    // The copy lets the loop advance the last octet without changing addressStart.
    IPAddressInfo ipaddr = addressStart.copy();
    int discoveredCount = 0;
    for (int i = 0; i < addrLength; ++i) {
      // The stop request is checked before each address, so it takes effect only after the current
      // probe has finished and its end event has fired.
      if (!isAllowContinue()) break;

      discoveredCount = discoverUnit(ipaddr, discoveredCount);

      ipaddr.setOctet(3, ipaddr.getOctet(3) + 1);
    }

    fireSearchFinished();
  }

  /**
   * CEM 制御
   */
  public void startCEM(SearchUnitProcessOption option) {

    // The option must be stored before the list is built and before probing, because
    // makeSearchIPAddressCEM and discoverUnitCEM both read it.
    this.option = option;

    fireSearchBegined();

    ArrayList list = makeSearchIPAddressCEM();

    int discoveredCount = 0;
    for (int i = 0; i < list.size(); ++i) {
      if (!isAllowContinue()) break;

      discoveredCount = discoverUnitCEM((IPAddressInfo)list.get(i), discoveredCount);
    }

    fireSearchFinished();
  }

  /**
   * 検出用のIPアドレスのArrayListを生成する(CEM用)。
   *
   * @return 生成したArrayList
   */
  private ArrayList makeSearchIPAddressCEM() {

    ArrayList list = new ArrayList();

    int addrLength = addressEnd.getOctet(3) - addressStart.getOctet(3) + 1;
    IPAddressInfo ipaddr = addressStart.copy();
    for (int i = 0; i < addrLength; ++i) {
      // With skip search on, only addresses whose last octet ends in 6 or 7 are kept; for .10 to
      // .29 that is .16, .17, .26 and .27.
      if (option.isSkipSearch()) {
        switch (ipaddr.getOctet(3) % 10) {
          case 6 :
          case 7 :
            // A copy is stored because ipaddr is reused and advanced on every pass.
            list.add(ipaddr.copy());
            break;
        }
      } else {
        list.add(ipaddr.copy());
      }
      ipaddr.setOctet(3, ipaddr.getOctet(3) + 1);
    }

    return list;
  }

  private int discoverUnit(IPAddressInfo ipaddr, int discoveredCount) {

    String ipaddrstr = ipaddr.geIPtAddressString();

    fireDiscoverUnitStart(ipaddrstr);

    DiscoverEntry entry = new DiscoverEntry(
                              17,
                              ipaddrstr);

    DiscoverUnit discoverInfo = null;
    try {
      discoverInfo = dau.DF_DiscoverUnitInformation(entry);
      // Each unit is numbered by how many units were found before it, so the first success gets 0.
      // A failed probe leaves the count unchanged, and the end event receives null.
      discoverInfo.initialize(discoveredCount);
      ++discoveredCount;

    } catch (DiskArrayException exception) {
      // 何らかの理由により、検出に失敗
      DiskArrayUtility.putAppLog("[AutoUnitAdd] discover failed. (error:" + exception.getMessage() + ")");
    }

    fireDiscoverUnitEnd(ipaddrstr, discoverInfo);

    return discoveredCount;
  }

  /**
   * CEM 用
   */
  private int discoverUnitCEM(IPAddressInfo ipaddr, int discoveredCount) {

    String ipaddrstr = ipaddr.geIPtAddressString();

    fireDiscoverUnitStart(ipaddrstr);

    DiscoverEntry entry = new DiscoverEntry(
                              17,
                              ipaddrstr);

    DiscoverUnit discoverInfo = null;
    try {
      discoverInfo = dau.DF_DiscoverUnitInformationEx(entry);
      discoverInfo.initialize(discoveredCount);
      ++discoveredCount;

    } catch (DiskArrayException exception) {
      // A device that answers but is not an array unit is counted only when detect-all is set. It
      // is then reported as a plain DiscoverUnit built from its address and initialized with
      // false; otherwise it is logged like any other failure.
      if (exception.isDetectNotArrayUnitError()) {
        // ＤｉｓｋＡｒｒａｙ ｕｎｉｔで無い機器を検出
        if (option.isDetectAll()) {
          DiskArrayUtility.putAppLog("[AutoUnitAdd (CEM)] discovered not array unit. (code:" + StringTools.toHexString(exception.getCode(), 8) + ")");
          discoverInfo = new DiscoverUnit(ipaddrstr);
          discoverInfo.initialize(discoveredCount, false);
          ++discoveredCount;
        } else {
          DiskArrayUtility.putAppLog("[AutoUnitAdd (CEM)] discover failed. (error:" + exception.getMessage() + ")");
        }
      } else {
        // 何らかの理由により、検出に失敗
        DiskArrayUtility.putAppLog("[AutoUnitAdd (CEM)] discover failed. (error:" + exception.getMessage() + ")");
      }
    }

    fireDiscoverUnitEnd(ipaddrstr, discoverInfo);

    return discoveredCount;
  }

  private void fireDiscoverUnitStart(String ipaddr) {
    DiskArrayUtility.putAppLog("[AutoUnitAdd] discovering start. (address:" + ipaddr + ")");
    if (null == listener) return;
    listener.discoverUnitStart(ipaddr);
  }

  private void fireDiscoverUnitEnd(String ipaddr, DiscoverUnit discoverInfo) {
    // A failed probe is logged with the text "null" in place of the unit.
    String strDiscoverInfo = (null != discoverInfo) ? discoverInfo.toString() : "null";
    DiskArrayUtility.putAppLog("[AutoUnitAdd] discovering end. (address:" + ipaddr + ", unit:" + strDiscoverInfo + ")");
    if (null == listener) return;
    listener.discoverUnitEnd(ipaddr, discoverInfo);
  }

  private void fireSearchBegined() {
    DiskArrayUtility.putAppLog("[AutoUnitAdd] search begined.");
    if (null == listener) return;
    listener.searchBegined();
  }

  private void fireSearchFinished() {
    DiskArrayUtility.putAppLog("[AutoUnitAdd] search finished.");
    if (null == listener) return;
    listener.searchFinished();
  }

  private boolean isAllowContinue() {
    // With no listener, the scan never stops early.
    if (null == listener) return true;
    return listener.doContinue();
  }

}
