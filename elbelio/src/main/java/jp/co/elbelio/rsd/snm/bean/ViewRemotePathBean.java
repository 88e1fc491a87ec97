package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTRemotePath;

/**
 * To view parameters of the remote path.
 *
 * Rsponsible for table.
 */
public class ViewRemotePathBean extends AbstractBean implements ListItemBean {

	/**
	 * Wrapped source of every value. Nothing is cached, so each getter reads this bean at call
	 * time.
	 */
	private RemotePathBean bean;

	/**
	 * The constructor.
	 *
	 * @param bean the RemotePathBean instance.
	 * @param locale the locale instance.
	 */
	public ViewRemotePathBean(RemotePathBean bean, Locale locale) {
		super(locale);
		this.bean = bean;
	}

	/**
	 * Obtains the serial number of OPPOSITE DKC.
	 *
	 * @return the serial number in String.
	 */
	public String getOtherSerialNo() {
		return bean.getOtherSerialNo();
	}

	/**
	 * Obtains the type of remote path.
	 *
	 * @return in remteText format.
	 */
	public String getRemotePathType() {
		return   DTRemotePath.getRemotePathType(bean.getPortType(), locale );
	}

	/**
	 * Obtains the status of path group - 0.
	 *
	 * @return in remteText format.
	 */
	public String getPathStatusPath0() {
		return   DTRemotePath.getRemotePathStatus(bean.getPathStatusPath0(), locale );
	}

	/**
	 * Obtains the status of path group - 1.
	 *
	 * @return in remteText format.
	 */
	public String getPathStatusPath1() {
		return   DTRemotePath.getRemotePathStatus(bean.getPathStatusPath1(), locale );
	}

	/**
	 * Obtains the line band of two DKCs.
	 *
	 * @return number in int.
	 */
	public int getLineBand() {
		return bean.getLineBand();
	}

	/**
	 * Obtains the IO port of local DKC on path group - 0.
	 *
	 * @return combination in String of number of control block and port name.
	 */
	public String getLocalPort0() {
		// The controller number and the port name are joined with no separator. With controller 0
		// and a port name "A" the text is "0A".
		return String.valueOf(bean.getSelfCtlNoPath0()) + DTRemotePath.getRemotePathPort(bean.getSelfPortNoPath0(),locale);
	}

	/**
	 * Obtains the IO port of local DKC on path group - 1.
	 *
	 * @return combination in String of number of control block and port name.
	 */
	public String getLocalPort1() {
		// Same joined format as getLocalPort0, for path group 1.
		return String.valueOf(bean.getSelfCtlNoPath1()) + DTRemotePath.getRemotePathPort(bean.getSelfPortNoPath1(),locale);
	}

	/**
	 * Obtains the IO port of OPPOSITE DKC on path group - 0.
	 *
	 * @return combination in String of number of control block and port name.
	 */
	public String getOtherPort0() {
		// Same joined format, built from the opposite side's controller and port numbers.
		return String.valueOf(bean.getOtherCtlNoPath0()) + DTRemotePath.getRemotePathPort(bean.getOtherPortNoPath0(),locale);
	}

	/**
	 * Obtains the IO port of OPPOSITE DKC on path group - 1.
	 *
	 * @return combination in String of number of control block and port name.
	 */
	public String getOtherPort1() {
		return String.valueOf(bean.getOtherCtlNoPath1()) + DTRemotePath.getRemotePathPort(bean.getOtherPortNoPath1(),locale);
	}
	/**
	 * @return remote path: serial number of other DKC.
	 */
	public String getRowID() {
		// The row ID is the opposite serial number alone. It identifies a row only while the list
		// holds one path per opposite storage.
		return getOtherSerialNo();
	}

}
